package scavenge.api;

import com.google.gson.JsonObject;

/**
 * Default Implementation for {@link IJEIResource}.<br>
 * Reads the optional "show_JEI" flag.
 */
public abstract class BaseResourceProperty implements IJEIResource {
	boolean showJEIInfo;

	public BaseResourceProperty(JsonObject obj) {
		// Without a "show_JEI" key the flag is false; it is read only once, here.
		showJEIInfo = obj.has("show_JEI") ? obj.get("show_JEI").getAsBoolean() : false;
	}

	protected final boolean shouldShowJEIInfo() {
		return showJEIInfo;
	}
}
