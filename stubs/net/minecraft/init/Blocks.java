// Stand-in for Minecraft (not the game's code).
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = Block.func_149684_b("air");
}
