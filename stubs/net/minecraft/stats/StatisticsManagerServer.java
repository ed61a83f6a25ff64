// Stand-in for Minecraft (not the game's code): the server's statistic values of a player.
package net.minecraft.stats;

public class StatisticsManagerServer extends StatisticsManager {
}
