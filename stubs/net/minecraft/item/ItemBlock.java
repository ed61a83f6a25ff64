// Stand-in for Minecraft (not the game's code): the item that places a block; its meta is the
// block's meta.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	final Block block;

	public ItemBlock(Block block) {
		super(0);
		this.block = block;
		hasSubtypes = true;
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public String getDisplayName() {
		return block.func_149732_F();
	}
}
