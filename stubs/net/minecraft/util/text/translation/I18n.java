// Stand-in for Minecraft (not the game's code): the translation table, filled by what registers
// a name; an unknown key stays as it is.
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

public class I18n {
	public static final Map<String, String> LANGUAGE = new HashMap<String, String>();

	public static String func_74838_a(String key) {
		return LANGUAGE.getOrDefault(key, key);
	}
}
