// Stand-in for Minecraft (not the game's code): bad NBT text.
package net.minecraft.nbt;

public class NBTException extends Exception {
	public NBTException(String message, String text, int index) {
		super(message + " at: " + text.substring(0, Math.min(index, text.length())) + "<--[HERE]");
	}
}
