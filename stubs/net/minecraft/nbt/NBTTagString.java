// Stand-in for Minecraft (not the game's code): a text tag.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	final String value;

	public NBTTagString(String value) {
		this.value = value;
	}

	@Override
	public NBTBase copy() {
		return this;
	}

	@Override
	public String toString() {
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
