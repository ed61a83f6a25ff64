// Stand-in for Minecraft (not the game's code): a list of tags of one kind.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	final List<NBTBase> tags = new ArrayList<NBTBase>();

	public void add(NBTBase tag) {
		tags.add(tag);
	}

	@Override
	public NBTBase copy() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags)
			copy.add(tag.copy());
		return copy;
	}

	@Override
	public String toString() {
		return tags.toString().replace(", ", ",");
	}
}
