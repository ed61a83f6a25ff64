// Stand-in for Minecraft and Forge (not the game's code): a thing in a world, with a position,
// sneaking and Forge's entity data.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double posX, posY, posZ;
	boolean sneaking;
	final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world) {
		field_70170_p = world;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public String func_70005_c_() {
		return EntityList.func_191302_a(EntityList.func_191306_a(getClass()));
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}
}
