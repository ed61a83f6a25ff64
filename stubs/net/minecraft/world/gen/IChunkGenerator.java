// Stand-in for Minecraft (not the game's code).
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
