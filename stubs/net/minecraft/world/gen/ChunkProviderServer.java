// Stand-in for Minecraft (not the game's code): holds a server world's chunk generator.
package net.minecraft.world.gen;

public class ChunkProviderServer {
	public final IChunkGenerator field_186029_c;

	public ChunkProviderServer(IChunkGenerator generator) {
		field_186029_c = generator;
	}
}
