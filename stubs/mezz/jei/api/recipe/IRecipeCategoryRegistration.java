// Stand-in for the JEI API (not its code).
package mezz.jei.api.recipe;

import mezz.jei.api.IJeiHelpers;

public interface IRecipeCategoryRegistration {
	IJeiHelpers getJeiHelpers();

	void addRecipeCategories(IRecipeCategory<?>... categories);
}
