// Stand-in for the JEI API (not its code).
package mezz.jei.api.gui;

import java.util.List;

public interface ITooltipCallback<T> {
	void onTooltip(int slotIndex, boolean input, T ingredient, List<String> tooltip);
}
