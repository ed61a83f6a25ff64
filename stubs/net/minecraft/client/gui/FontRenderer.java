// Stand-in for Minecraft (not the game's code): records the texts it draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text + " at " + x + " " + y);
		return x + text.length() * 6;
	}
}
