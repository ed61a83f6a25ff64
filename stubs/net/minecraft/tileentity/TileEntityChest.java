// Stand-in for Minecraft (not the game's code): a chest's 27 slots, its item handler on every side.
package net.minecraft.tileentity;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TileEntityChest extends TileEntity implements IItemHandler {
	public final ItemStack[] items = new ItemStack[27];

	public TileEntityChest() {
		Arrays.fill(items, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return items.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return items[slot];
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// The chest serves as its own item handler here; Forge returns a separate wrapper over the
		// chest's inventory.
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? (T) this : null;
	}
}
