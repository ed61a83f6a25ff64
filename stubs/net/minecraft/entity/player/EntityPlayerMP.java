// Stand-in for Minecraft (not the game's code): the player on the server, with its advancements
// and statistics.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.stats.StatisticsManagerServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	final PlayerAdvancements advancements = new PlayerAdvancements();
	final StatisticsManagerServer stats = new StatisticsManagerServer();

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public StatisticsManagerServer func_147099_x() {
		return stats;
	}
}
