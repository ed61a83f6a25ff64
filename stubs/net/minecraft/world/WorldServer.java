// Stand-in for Minecraft (not the game's code): a world on the server, with its chunk provider.
package net.minecraft.world;

import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
	final ChunkProviderServer provider = new ChunkProviderServer(new ChunkGeneratorOverworld());

	public WorldServer(MapStorage storage) {
		super(storage);
	}

	public ChunkProviderServer func_72863_F() {
		return provider;
	}
}
