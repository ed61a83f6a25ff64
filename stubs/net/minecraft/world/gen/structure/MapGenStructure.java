// Stand-in for Minecraft (not the game's code): one kind of structure, with the boxes it has
// generated.
package net.minecraft.world.gen.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class MapGenStructure {
	final String name;
	final List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();

	public MapGenStructure(String name) {
		this.name = name;
	}

	public String func_143025_a() {
		return name;
	}

	/** Generates one structure over the blocks from min to max, both included. */
	public void generate(BlockPos min, BlockPos max) {
		boxes.add(new AxisAlignedBB(min.func_177958_n(), min.func_177956_o(), min.func_177952_p(), max.func_177958_n() + 1, max.func_177956_o() + 1, max.func_177952_p() + 1));
	}

	public boolean func_175795_b(BlockPos pos) {
		for (AxisAlignedBB box : boxes)
			if (box.contains(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()))
				return true;
		return false;
	}
}
