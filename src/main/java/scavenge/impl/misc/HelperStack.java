package scavenge.impl.misc;

import net.minecraft.item.ItemStack;

public class HelperStack {

	/**
	 * True for null and for an empty stack.
	 */
	public static boolean isStackNull(ItemStack stack) {
		return stack == null || stack.func_190926_b();
	}

	public static int getStackSize(ItemStack stack) {
		return stack.func_190916_E();
	}
}
