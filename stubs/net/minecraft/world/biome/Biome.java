// Stand-in for Minecraft (not the game's code): a biome, with or without snow.
package net.minecraft.world.biome;

public class Biome {
	public final String name;
	final boolean snow;

	public Biome(String name, boolean snow) {
		this.name = name;
		this.snow = snow;
	}

	public boolean func_76746_c() {
		return snow;
	}
}
