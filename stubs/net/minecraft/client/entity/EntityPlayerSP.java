// Stand-in for Minecraft (not the game's code): the player on the client, with its statistics.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	final StatisticsManager stats = new StatisticsManager();

	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}

	public StatisticsManager func_146107_m() {
		return stats;
	}
}
