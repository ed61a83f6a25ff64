package scavenge.api;

import net.minecraft.item.ItemStack;

/**
 * A loot function, named in the "functions" of a drop. Register the class with
 * {@link LootRegistry#registerDropLootProperty(String, Class)}; it needs a public constructor that
 * takes only the function's JsonObject.
 */
public interface ILootProperty {

	/**
	 * Changes the stack of the drop, each time it drops.
	 * 
	 * @param stack
	 *            the stack made for this roll
	 * @return the stack that drops
	 */
	ItemStack applyProperty(ItemStack stack);
}
