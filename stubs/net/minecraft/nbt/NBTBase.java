// Stand-in for Minecraft (not the game's code): a value of NBT, written as text by toString.
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract NBTBase copy();

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
