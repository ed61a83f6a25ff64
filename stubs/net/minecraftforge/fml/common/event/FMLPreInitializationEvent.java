// Stand-in for Forge (not its code).
package net.minecraftforge.fml.common.event;

import java.io.File;

/**
 * Unlike Forge's event, this stub offers only the configuration directory.
 */
public class FMLPreInitializationEvent {
	final File configDirectory;

	public FMLPreInitializationEvent(File configDirectory) {
		this.configDirectory = configDirectory;
	}

	public File getModConfigurationDirectory() {
		return configDirectory;
	}
}
