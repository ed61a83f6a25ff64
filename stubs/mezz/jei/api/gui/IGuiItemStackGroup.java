// Stand-in for the JEI API (not its code).
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IGuiItemStackGroup {
	void init(int slotIndex, boolean input, int xPosition, int yPosition);

	void set(int slotIndex, List<ItemStack> ingredients);

	void addTooltipCallback(ITooltipCallback<ItemStack> tooltipCallback);
}
