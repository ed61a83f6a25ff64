// Stand-in for Minecraft (not the game's code): a block with its meta.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block func_177230_c();
}
