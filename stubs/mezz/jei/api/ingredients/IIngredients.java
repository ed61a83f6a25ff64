// Stand-in for the JEI API (not its code).
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
	<T> void setInputLists(Class<T> ingredientClass, List<List<T>> input);

	<T> void setOutputLists(Class<T> ingredientClass, List<List<T>> output);
}
