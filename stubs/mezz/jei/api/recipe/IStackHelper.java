// Stand-in for the JEI API (not its code).
package mezz.jei.api.recipe;

public interface IStackHelper {
}
