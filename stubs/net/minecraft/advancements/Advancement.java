// Stand-in for Minecraft (not the game's code): an advancement.
package net.minecraft.advancements;

public class Advancement {
}
