package scavenge.api;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry creates new objects. If you've made Modifications you should
 * register you classes here
 */
public final class LootRegistry {

	/**
	 * Instance of {@link LootRegistry}
	 */
	public final static LootRegistry INSTANCE = new LootRegistry();
	Map<String, Class<? extends ILootProperty>> prop;
	Map<String, Class<? extends IResourceProperty>> blockProp;

	public LootRegistry() {
		prop = new HashMap<String, Class<? extends ILootProperty>>();
		blockProp = new HashMap<String, Class<? extends IResourceProperty>>();
	}

	/**
	 * Register new {@link ILootProperty} for Loot.<br>
	 * The ILootProperty needs a constructor which has only a JsonObject as
	 * Parameter!
	 * 
	 * @param id
	 *            the Id. Needs to be lower script!
	 * @param prop
	 *            the Class
	 */
	public void registerDropLootProperty(String id, Class<? extends ILootProperty> prop) {
		// A null or empty id or a null class is ignored without any error.
		if (id == null || id.isEmpty() || prop == null)
			return;

		// Registering an id twice replaces the earlier class.
		this.prop.put(id, prop);
	}

	/**
	 * Same as {@link #registerDropLootProperty(String, Class)} but for Block
	 * Properties
	 * 
	 * @param id
	 *            the Id
	 * @param prop
	 *            the Class
	 */
	public void registerBlockProperty(String id, Class<? extends IResourceProperty> prop) {
		if (id == null || id.isEmpty() || prop == null)
			return;

		// As with loot properties, a later registration under the same id wins.
		this.blockProp.put(id, prop);
	}

	public ILootProperty createLootProperty(String id, JsonObject object) throws Exception {
		Class<? extends ILootProperty> props = prop.get(id);
		if (props == null)
			throw new RuntimeException("LootProperty " + id + " doesn't exist");

		// getConstructor only finds a public constructor taking exactly one JsonObject, so a class
		// without one throws here. Exceptions thrown inside that constructor come out wrapped by
		// reflection, which is why the Loader reports their cause.
		return props.getConstructor(new Class[] { JsonObject.class }).newInstance(new Object[] { object });
	}

	public IResourceProperty createBlockProperty(String id, JsonObject object) throws Exception {
		Class<? extends IResourceProperty> props = blockProp.get(id);
		if (props == null)
			throw new RuntimeException("Resource Property " + id + " doesn't exist");

		// Same public JsonObject constructor rule as createLootProperty.
		return props.getConstructor(new Class[] { JsonObject.class }).newInstance(new Object[] { object });
	}
}
