/*
 * Tells JEI how to show IBlockResource recipes: each is placed in the "scavenge.click" category
 * and wrapped in a ScavengeWrapper.
 */
package scavenge.core.jei;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import scavenge.impl.resource.IBlockResource;
import scavenge.plugins.ScavengeWrapper;

public class ScavengeRecipeHandler implements IRecipeHandler<IBlockResource> {

	/**
	 * Returns the same uid as the per-recipe overload, so both lookups agree.
	 */
	public String getRecipeCategoryUid() {
		return "scavenge.click";
	}

	@Override
	public String getRecipeCategoryUid(IBlockResource recipe) {
		return "scavenge.click";
	}

	@Override
	public Class<IBlockResource> getRecipeClass() {
		return IBlockResource.class;
	}

	@Override
	public IRecipeWrapper getRecipeWrapper(IBlockResource recipe) {
		return new ScavengeWrapper(recipe);
	}

	@Override
	public boolean isRecipeValid(IBlockResource recipe) {
		// No resource is rejected.
		return true;
	}

}
