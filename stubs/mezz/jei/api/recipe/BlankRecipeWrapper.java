// Stand-in for the JEI API (not its code).
package mezz.jei.api.recipe;

public abstract class BlankRecipeWrapper implements IRecipeWrapper {
}
