// Stand-in for Forge (not its code).
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public void registerServerCommand(ICommand command) {
		// Aliases are not registered here, unlike Minecraft's command handler.
		server.commands.put(command.func_71517_b(), command);
	}
}
