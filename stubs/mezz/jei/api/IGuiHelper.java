// Stand-in for the JEI API (not its code).
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
	IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height);

	IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight);
}
