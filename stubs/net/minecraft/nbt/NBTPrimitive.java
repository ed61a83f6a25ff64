// Stand-in for Minecraft (not the game's code): a number tag, byte, short, int, long, float or
// double, as the Number it holds.
package net.minecraft.nbt;

public class NBTPrimitive extends NBTBase {
	final Number value;

	public NBTPrimitive(Number value) {
		this.value = value;
	}

	@Override
	public NBTBase copy() {
		return this;
	}

	@Override
	public String toString() {
		String suffix = value instanceof Byte ? "b" : value instanceof Short ? "s" : value instanceof Long ? "L" : value instanceof Float ? "f" : value instanceof Double ? "d" : "";
		return value + suffix;
	}
}
