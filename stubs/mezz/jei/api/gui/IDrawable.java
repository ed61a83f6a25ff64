// Stand-in for the JEI API (not its code).
package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

public interface IDrawable {
	void draw(Minecraft minecraft, int xOffset, int yOffset);
}
