// Stand-in for Minecraft (not the game's code): the 36 slots of a player; the selected one of the
// first nine is the main hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public final ItemStack[] mainInventory = new ItemStack[36];
	public int field_70461_c;

	public InventoryPlayer() {
		Arrays.fill(mainInventory, ItemStack.field_190927_a);
	}

	public ItemStack getCurrentItem() {
		return mainInventory[field_70461_c];
	}

	/**
	 * Fills stacks of the same item first, then empty slots. True when all of it went in; else
	 * what is left stays in the given stack.
	 */
	public boolean func_70441_a(ItemStack stack) {
		int limit = stack.func_77973_b().getItemStackLimit();
		for (int i = 0; i < mainInventory.length && !stack.func_190926_b(); i++) {
			ItemStack slot = mainInventory[i];
			if (!slot.func_190926_b() && slot.canStackWith(stack)) {
				int moved = Math.max(0, Math.min(stack.func_190916_E(), limit - slot.func_190916_E()));
				slot.func_190920_e(slot.func_190916_E() + moved);
				stack.func_190920_e(stack.func_190916_E() - moved);
			}
		}
		for (int i = 0; i < mainInventory.length && !stack.func_190926_b(); i++) {
			if (mainInventory[i].func_190926_b()) {
				mainInventory[i] = stack.func_77946_l();
				mainInventory[i].func_190920_e(Math.min(stack.func_190916_E(), limit));
				stack.func_190920_e(stack.func_190916_E() - mainInventory[i].func_190916_E());
			}
		}
		return stack.func_190926_b();
	}

	/** Takes up to count items out of the slot. */
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = mainInventory[index];
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(count, stack.func_190916_E()));
		stack.func_190920_e(stack.func_190916_E() - taken.func_190916_E());
		if (stack.func_190926_b())
			mainInventory[index] = ItemStack.field_190927_a;
		return taken;
	}
}
