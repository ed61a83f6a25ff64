// Stand-in for JEI (not its code): JEI's part of the host. It finds each @JEIPlugin class, has it
// register its categories and recipes, makes each recipe's wrapper through its factory, has the
// category lay it out and the wrapper draw, and writes each page as text: the outputs that JEI finds
// the page by, the slots' stacks with the tooltip lines of the callbacks, and the texts drawn.
package host;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ITooltipCallback;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.api.recipe.IStackHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class JeiHost implements IRecipeCategoryRegistration, IModRegistry, IJeiHelpers, IGuiHelper, IStackHelper, IRecipeLayout, IGuiItemStackGroup, IIngredients {
	final List<IRecipeCategory> categories = new ArrayList<IRecipeCategory>();
	final Map<Class, IRecipeWrapperFactory> factories = new LinkedHashMap<Class, IRecipeWrapperFactory>();
	final Map<String, List<Object>> recipes = new LinkedHashMap<String, List<Object>>();
	/** The layout of the page being made: the stacks by slot, and the tooltip callbacks. */
	Map<Integer, List<ItemStack>> slots = new TreeMap<Integer, List<ItemStack>>();
	List<ITooltipCallback<ItemStack>> callbacks = new ArrayList<ITooltipCallback<ItemStack>>();
	List<List<ItemStack>> outputs = new ArrayList<List<ItemStack>>();
	/** What the drawables drew. */
	public final List<String> drawn = new ArrayList<String>();

	/** Every page of every category, with Ctrl and Shift held or not. */
	public static String pages(boolean ctrl, boolean shift) throws ReflectiveOperationException {
		GuiScreen.ctrlDown = ctrl;
		GuiScreen.shiftDown = shift;
		JeiHost jei = new JeiHost();
		List<IModPlugin> plugins = new ArrayList<IModPlugin>();
		for (Class<?> plugin : Host.annotated(JEIPlugin.class))
			plugins.add((IModPlugin) plugin.newInstance());
		for (IModPlugin plugin : plugins)
			plugin.registerCategories(jei);
		for (IModPlugin plugin : plugins)
			plugin.register(jei);
		StringBuilder out = new StringBuilder();
		for (IRecipeCategory category : jei.categories) {
			out.append(category.getTitle()).append('\n');
			int page = 0;
			for (Object recipe : jei.recipes.getOrDefault(category.getUid(), new ArrayList<Object>())) {
				IRecipeWrapper wrapper = null;
				for (Map.Entry<Class, IRecipeWrapperFactory> factory : jei.factories.entrySet())
					if (factory.getKey().isInstance(recipe))
						wrapper = factory.getValue().getRecipeWrapper(recipe);
				jei.slots.clear();
				jei.callbacks.clear();
				jei.outputs.clear();
				wrapper.getIngredients(jei);
				category.setRecipe(jei, wrapper, jei);
				out.append("Page ").append(++page).append('\n');
				out.append("  outputs: ").append(jei.outputs).append('\n');
				for (Map.Entry<Integer, List<ItemStack>> slot : jei.slots.entrySet()) {
					if (slot.getValue().isEmpty())
						continue;
					out.append("  slot ").append(slot.getKey()).append(": ").append(slot.getValue()).append('\n');
					List<String> tooltip = new ArrayList<String>();
					for (ITooltipCallback<ItemStack> callback : jei.callbacks)
						callback.onTooltip(slot.getKey(), slot.getKey() < 2, slot.getValue().get(0), tooltip);
					for (String line : tooltip)
						out.append("    ").append(line).append('\n');
				}
				Minecraft minecraft = new Minecraft();
				wrapper.drawInfo(minecraft, 168, 158, 0, 0);
				for (String text : minecraft.field_71466_p.drawn)
					out.append("  text: ").append(text).append('\n');
			}
		}
		return out.toString();
	}

	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... categories) {
		for (IRecipeCategory<?> category : categories)
			this.categories.add(category);
	}

	@Override
	public <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> factory, String categoryUid) {
		// The category uid is ignored in this stub, so one factory serves a class in every
		// category and a later one for the same class replaces it, unlike JEI, which files each
		// handler under its category.
		factories.put(recipeClass, factory);
	}

	@Override
	public void addRecipes(Collection<?> recipes, String categoryUid) {
		this.recipes.computeIfAbsent(categoryUid, uid -> new ArrayList<Object>()).addAll(recipes);
	}

	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}

	@Override
	public IStackHelper getStackHelper() {
		return this;
	}

	@Override
	public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
		return createDrawable(texture, u, v, width, height, 0, 0, 0, 0);
	}

	/** A drawable of a texture on the class path, which records where it is drawn. */
	@Override
	public IDrawable createDrawable(final ResourceLocation texture, final int u, final int v, int width, int height, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight) {
		if (getClass().getClassLoader().getResource("assets/" + texture.getResourceDomain() + "/" + texture.getResourcePath()) == null)
			throw new IllegalArgumentException("Texture not found: " + texture);
		return new IDrawable() {
			@Override
			public void draw(Minecraft minecraft, int x, int y) {
				drawn.add(texture + " " + u + " " + v + " at " + x + " " + y);
			}
		};
	}

	@Override
	public IGuiItemStackGroup getItemStacks() {
		return this;
	}

	@Override
	public void init(int slotIndex, boolean input, int x, int y) {
		// Slot positions are dropped here; only the index is kept.
		slots.put(slotIndex, new ArrayList<ItemStack>());
	}

	@Override
	public void set(int slotIndex, List<ItemStack> stacks) {
		slots.put(slotIndex, new ArrayList<ItemStack>(stacks));
	}

	@Override
	public void addTooltipCallback(ITooltipCallback<ItemStack> callback) {
		callbacks.add(callback);
	}

	// Inputs are discarded in this stub, so pages list only outputs.
	@Override
	public <T> void setInputLists(Class<T> ingredientClass, List<List<T>> input) {
	}

	@Override
	public <T> void setOutputLists(Class<T> ingredientClass, List<List<T>> output) {
		for (List<T> stacks : output)
			outputs.add((List<ItemStack>) stacks);
	}
}
