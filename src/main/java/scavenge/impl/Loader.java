/*
 * Turns a JSON text of drop pools into resources and adds each one to ScavengeHandler.INSTANCE.
 * loadLoot splits the text into pool objects, and createLoot fills one IResourceBuilder per pool
 * with block properties, drops (each through its own LootBuilder) and messages. Properties of both
 * kinds are made by LootRegistry.INSTANCE from the id in their JSON. Failures are mostly caught
 * per entry and their message added to errors, so a bad entry is skipped while the rest still
 * loads.
 */
package scavenge.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLLog;

import scavenge.api.LootRegistry;
import scavenge.impl.loot.LootBuilder;
import scavenge.impl.misc.ScavengeHandler;
import scavenge.impl.resource.IResourceBuilder;

public class Loader {
	/**
	 * One parser is made in the constructor and reused for every call to loadLoot.
	 */
	JsonParser parser;

	public Loader() {
		parser = new JsonParser();
	}

	/**
	 * A top level that is not an object, or a drop_pools value that is neither an array nor an
	 * object, throws out of this method; a failure inside one pool is caught per pool, so the
	 * other pools still load.
	 */
	public void loadLoot(String json, List<String> errors) throws Exception {
		JsonElement el = parser.parse(json);
		if (!el.isJsonObject())
			throw new RuntimeException("First Layer has to be a JsonObject! " + el.getClass().getSimpleName());

		JsonElement pool = el.getAsJsonObject().get("drop_pools");
		if (pool.isJsonArray()) {
			for (JsonElement ele : pool.getAsJsonArray()) {
				if (ele.isJsonObject()) {
					try {
						createLoot(ele.getAsJsonObject(), errors);
					} catch (Exception e) {
						e.printStackTrace();
						errors.add(e.getMessage());
					}
				} else {
					// Array elements that are not objects are only logged, not added to errors.
					FMLLog.getLogger().info("Didn't load: " + ele + " because it isn't a JsonObject");
				}
			}
		} else if (pool.isJsonObject()) {
			try {
				createLoot(pool.getAsJsonObject(), errors);
			} catch (Exception e) {
				e.printStackTrace();
				errors.add(e.getMessage());
			}
		} else
			throw new RuntimeException("Pool has to be an object or array");
	}

	private void createLoot(JsonObject obj, List<String> errors) {
		String id = obj.get("name").getAsString();
		// The type object picks the builder; null fails the whole pool with its name in the
		// message.
		IResourceBuilder builder = IResourceBuilder.createBuilder(obj.getAsJsonObject("type"));
		if (builder == null)
			throw new RuntimeException(id + ": Couldn't create a resource since id Block isn't valid");
		builder.setName(id);
		// Without the blocks_rightclick key the builder is given true.
		builder.setBlockRightClick(obj.has("blocks_rightclick") ? obj.get("blocks_rightclick").getAsBoolean() : true);
		if (obj.has("properties"))
			addBlockProperties(obj.get("properties"), builder, errors);

		if (obj.has("drops")) {
			JsonElement el = obj.get("drops");
			if (el.isJsonArray()) {
				// Each drop is tried on its own: a drop whose item can't be found adds its message
				// to errors while the others are still added, and elements that are not objects
				// are skipped without any message.
				for (JsonElement element : el.getAsJsonArray()) {
					try {
						if (element.isJsonObject()) {
							addLoot(element.getAsJsonObject(), builder, errors);
						}
					} catch (Exception e) {
						e.printStackTrace();
						errors.add(e.getMessage());
					}
				}
			} else if (el.isJsonObject()) {
				try {
					addLoot(el.getAsJsonObject(), builder, errors);
				} catch (Exception e) {
					e.printStackTrace();
					errors.add(e.getMessage());
				}
			}
		}

		if (obj.has("messages")) {
			JsonElement el = obj.get("messages");
			if (el.isJsonArray()) {
				for (JsonElement element : el.getAsJsonArray()) {
					try {
						if (element.isJsonObject()) {
							addMessages(element.getAsJsonObject(), builder, errors);
						}
					} catch (Exception e) {
						e.printStackTrace();
						errors.add(e.getMessage());
					}
				}
			} else if (el.isJsonObject()) {
				try {
					addMessages(el.getAsJsonObject(), builder, errors);
				} catch (Exception e) {
					e.printStackTrace();
					errors.add(e.getMessage());
				}
			}
		}

		// Checked only after all drops and messages are in; when it fails, nothing of this pool
		// reaches ScavengeHandler, not even its properties.
		if (!builder.isValid())
			throw new RuntimeException("Builder is missing Drops. So not continued");

		ScavengeHandler.INSTANCE.addResource(builder.create());
	}

	private void addMessages(JsonObject el, IResourceBuilder builder, List<String> errors) {
		builder.addMessage(el.get("id").getAsString(), el.get("message").getAsString());
	}

	private void addLoot(final JsonObject el, IResourceBuilder builder, List<String> errors) {
		ItemStack stack = createStack(el);
		if (stack == null)
			throw new RuntimeException("Couldn't create Lootable Item!");
		LootBuilder lootBuilder = new LootBuilder(stack);
		if (el.has("properties")) {
			JsonElement element = el.get("properties");
			if (!element.isJsonObject())
				throw new RuntimeException("Entry: " + element + " isn't a Json Object!");
			JsonObject obj = element.getAsJsonObject();
			// The type is compared ignoring case, and any value other than set_weight reads chance
			// and an optional max_rolls, e.g. {"type":"chance","chance":25,"max_rolls":3} gives
			// setPercent(25) and setMaxRolls(3).
			boolean weight = obj.get("type").getAsString().equalsIgnoreCase("set_weight");
			if (weight) {
				lootBuilder.setWeight(obj.get("weight").getAsInt());
			} else {
				lootBuilder.setPercent(obj.get("chance").getAsInt());
				if (obj.has("max_rolls"))
					lootBuilder.setMaxRolls(obj.get("max_rolls").getAsInt());
			}
		} else {
			// A drop with no properties object gets 100 percent.
			lootBuilder.setPercent(100);
		}

		if (el.has("functions"))
			addLootProperties(el.get("functions"), lootBuilder, errors);

		builder.addDrop(lootBuilder.create());
	}

	private void addLootProperties(JsonElement el, LootBuilder builder, List<String> errors) {
		if (el.isJsonArray()) {
			for (JsonElement element : el.getAsJsonArray()) {
				try {
					if (element.isJsonObject()) {
						JsonObject obj = element.getAsJsonObject();
						builder.addProperty(LootRegistry.INSTANCE.createLootProperty(obj.get("function").getAsString(),
								obj));
					}
				} catch (Exception e) {
					e.printStackTrace();
					// createLootProperty builds the property by reflection, so an exception thrown
					// in its constructor arrives wrapped in an InvocationTargetException and the
					// cause holds the useful message; an unknown function id throws directly and
					// has no cause.
					errors.add(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
				}
			}
		} else if (el.isJsonObject()) {
			try {
				if (el.isJsonObject()) {
					JsonObject obj = el.getAsJsonObject();
					builder.addProperty(
							LootRegistry.INSTANCE.createLootProperty(obj.get("function").getAsString(), obj));
				}
			} catch (Exception e) {
				e.printStackTrace();
				errors.add(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
			}
		}
	}

	private ItemStack createStack(JsonObject object) {
		// A type of block, in any case, looks the name up in the block registry; every other type
		// value looks it up as an item.
		boolean isBlock = object.get("type").getAsString().equalsIgnoreCase("block");
		if (isBlock) {
			Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(object.get("name").getAsString()));
			// A missing block and the Blocks.field_150350_a entry both give null, which addLoot
			// turns into an error.
			if (block == null || block == Blocks.field_150350_a)
				return null;
			return new ItemStack(block);
		} else {
			Item item = Item.func_111206_d(object.get("name").getAsString());
			if (item == null)
				return null;
			return new ItemStack(item);
		}
	}

	private void addBlockProperties(JsonElement el, IResourceBuilder builder, List<String> errors) {
		if (el.isJsonArray()) {
			for (JsonElement element : el.getAsJsonArray()) {
				try {
					if (element.isJsonObject()) {
						JsonObject obj = element.getAsJsonObject();
						// The type key selects the registered class, and the whole object is
						// passed to its JsonObject constructor.
						builder.addProperty(LootRegistry.INSTANCE.createBlockProperty(obj.get("type").getAsString(),
								obj));
					}
				} catch (Exception e) {
					e.printStackTrace();
					errors.add(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
				}
			}
		} else if (el.isJsonObject()) {
			if (el.isJsonObject()) {
				try {
					JsonObject obj = el.getAsJsonObject();
					builder.addProperty(LootRegistry.INSTANCE.createBlockProperty(obj.get("type").getAsString(), obj));
				} catch (Exception e) {
					e.printStackTrace();
					errors.add(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
				}
			}
		}
	}
}
