// Stand-in for Minecraft (not the game's code): a biome, with or without snow.
package net.minecraft.world.biome;

public class Biome {
	final boolean snow;

	public Biome(boolean snow) {
		this.snow = snow;
	}

	public boolean func_76746_c() {
		return snow;
	}
}
