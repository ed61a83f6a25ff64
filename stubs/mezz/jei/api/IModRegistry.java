// Stand-in for the JEI API (not its code).
package mezz.jei.api;

import java.util.Collection;

import mezz.jei.api.recipe.IRecipeWrapperFactory;

public interface IModRegistry {
	<T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String categoryUid);

	void addRecipes(Collection<?> recipes, String categoryUid);
}
