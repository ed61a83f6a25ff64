/*
 * Hooks the mod into JEI. registerCategories adds one ScavengeCategory. register wraps each
 * IBlockResource in a ScavengeWrapper and feeds every resource from ScavengeHandler.INSTANCE into
 * that category. The other callbacks do nothing.
 */
package scavenge.plugins;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;

import scavenge.impl.misc.ScavengeHandler;
import scavenge.impl.resource.IBlockResource;

@JEIPlugin
public class ScavegenJEI implements IModPlugin
{

	@Override
	public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
	{

	}

	@Override
	public void register(IModRegistry registry)
	{

		// The id "scavenge.click" here and on the addRecipes call must equal
		// ScavengeCategory.getUid(), or JEI cannot tie this wrapper factory and these recipes to
		// the category.
		registry.handleRecipes(IBlockResource.class, new IRecipeWrapperFactory<IBlockResource>()
		{

			@Override
			public IRecipeWrapper getRecipeWrapper(IBlockResource recipe)
			{
				return new ScavengeWrapper(recipe);
			}
		}, "scavenge.click");
		registry.addRecipes(ScavengeHandler.INSTANCE.getAllResources(),"scavenge.click");
	}

	@Override
	public void registerIngredients(IModIngredientRegistration ingredientRegistry)
	{

	}

	@Override
	public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry)
	{

	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry)
	{
		IJeiHelpers helper = registry.getJeiHelpers();
		// The category takes JEI's GUI helper to build its drawables and keeps the stack helper.
		registry.addRecipeCategories(new ScavengeCategory(helper.getGuiHelper(),helper.getStackHelper()));
	}

}
