// Stand-in for Minecraft (not the game's code): the client, here only its font renderer.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;

public class Minecraft {
	public final FontRenderer field_71466_p = new FontRenderer();
}
