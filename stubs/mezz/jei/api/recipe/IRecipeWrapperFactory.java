// Stand-in for the JEI API (not its code).
package mezz.jei.api.recipe;

public interface IRecipeWrapperFactory<T> {
	IRecipeWrapper getRecipeWrapper(T recipe);
}
