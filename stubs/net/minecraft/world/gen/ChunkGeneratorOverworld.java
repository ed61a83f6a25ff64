// Stand-in for Minecraft (not the game's code): the overworld's generator; it declares its
// structure generators as fields and generates no terrain.
package net.minecraft.world.gen;

import net.minecraft.world.gen.structure.MapGenStructure;

public class ChunkGeneratorOverworld implements IChunkGenerator {
	public final MapGenStructure villageGenerator = new MapGenStructure("Village");
	public final MapGenStructure strongholdGenerator = new MapGenStructure("Stronghold");
	public final MapGenStructure mineshaftGenerator = new MapGenStructure("Mineshaft");
	public final MapGenStructure scatteredFeatureGenerator = new MapGenStructure("Temple");
	public final MapGenStructure oceanMonumentGenerator = new MapGenStructure("Monument");
	public final MapGenStructure woodlandMansionGenerator = new MapGenStructure("Mansion");
}
