// Stand-in for Minecraft (not the game's code): a "domain:path" name, domain "minecraft" by default.
package net.minecraft.util;

public class ResourceLocation {
	final String domain;
	final String path;

	public ResourceLocation(String name) {
		// A name starting with ":" gets an empty domain here; Minecraft keeps "minecraft" for it.
		this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.contains(":") ? name.substring(name.indexOf(':') + 1) : name);
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain.toLowerCase();
		this.path = path.toLowerCase();
	}

	public String getResourceDomain() {
		return domain;
	}

	public String getResourcePath() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
