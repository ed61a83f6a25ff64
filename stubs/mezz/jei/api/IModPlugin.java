// Stand-in for the JEI API (not its code).
package mezz.jei.api;

import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

/**
 * Every method is abstract in this stub, unlike JEI, which gives them empty defaults.
 */
public interface IModPlugin {
	void registerItemSubtypes(ISubtypeRegistry subtypeRegistry);

	void registerIngredients(IModIngredientRegistration registry);

	void registerCategories(IRecipeCategoryRegistration registry);

	void register(IModRegistry registry);

	void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
