// Stand-in for the JEI API (not its code).
package mezz.jei.api.recipe;

/** The older way to make wrappers for a recipe class. */
public interface IRecipeHandler<T> {
	Class<T> getRecipeClass();

	String getRecipeCategoryUid(T recipe);

	IRecipeWrapper getRecipeWrapper(T recipe);

	boolean isRecipeValid(T recipe);
}
