// Stand-in for the JEI API (not its code).
package mezz.jei.api.recipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

public interface IRecipeWrapper {
	void getIngredients(IIngredients ingredients);

	default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
	}

	/**
	 * This stub returns a new mutable list, where JEI's default returns an immutable empty list.
	 */
	default List<String> getTooltipStrings(int mouseX, int mouseY) {
		return new ArrayList<String>();
	}
}
