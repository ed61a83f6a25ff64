// Stand-in for the JEI API (not its code).
package mezz.jei.api.recipe;

import java.util.List;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

/**
 * getIcon, drawExtras and getTooltipStrings are abstract in this stub, unlike JEI, which gives
 * them defaults.
 */
public interface IRecipeCategory<T extends IRecipeWrapper> {
	String getUid();

	String getTitle();

	String getModName();

	IDrawable getBackground();

	IDrawable getIcon();

	void drawExtras(Minecraft minecraft);

	List<String> getTooltipStrings(int mouseX, int mouseY);

	void setRecipe(IRecipeLayout recipeLayout, T recipeWrapper, IIngredients ingredients);
}
