// Stand-in for Minecraft (not the game's code): its key checks read the keys the host holds down.
package net.minecraft.client.gui;

public class GuiScreen {
	public static boolean ctrlDown, shiftDown;

	public static boolean func_146271_m() {
		return ctrlDown;
	}

	public static boolean func_146272_n() {
		return shiftDown;
	}
}
