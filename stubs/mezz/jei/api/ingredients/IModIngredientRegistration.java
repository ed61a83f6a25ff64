// Stand-in for the JEI API (not its code).
package mezz.jei.api.ingredients;

public interface IModIngredientRegistration {
}
