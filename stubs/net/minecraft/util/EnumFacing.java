// Stand-in for Minecraft (not the game's code): the six faces of a block.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int x, y, z;

	EnumFacing(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The face of that name, or null. */
	public static EnumFacing func_176739_a(String name) {
		for (EnumFacing facing : values())
			if (facing.func_176610_l().equalsIgnoreCase(name))
				return facing;
		return null;
	}

	public String func_176610_l() {
		return name().toLowerCase();
	}

	@Override
	public String toString() {
		return func_176610_l();
	}
}
