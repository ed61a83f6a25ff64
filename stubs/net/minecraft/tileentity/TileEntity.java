// Stand-in for Minecraft and Forge (not the game's code): a block's tile entity, with Forge's
// tile data and capabilities.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class TileEntity {
	final NBTTagCompound tileData = new NBTTagCompound();

	public NBTTagCompound getTileData() {
		return tileData;
	}

	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return getCapability(capability, facing) != null;
	}

	/** The capability's handler, or null. */
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return null;
	}
}
