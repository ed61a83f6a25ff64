/*
 * Gathers everything JEI shows for one IBlockResource. The constructor runs init, which creates
 * two input lists, one output list and an empty tooltip list per ToolTipType. Each JEI support
 * entry of the resource then calls back into this holder through setRequiredItem, setRequiredTool,
 * addTooltip and transformsBlock, before item-form blocks and loot drops are added.
 * ScavengeCategory later reads the package-private lists and maps directly and passes in the
 * drawables that drawInfo needs.
 */
package scavenge.plugins;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import scavenge.api.IJEIResource;
import scavenge.impl.loot.ILoot;
import scavenge.impl.misc.ItemHelper;
import scavenge.impl.resource.IBlockResource;

public class ScavengeWrapper extends BlankRecipeWrapper implements IJEIResource.IJEIHolder
{

	IBlockResource res;
	List<List<ItemStack>> input = new ArrayList<>();
	List<List<ItemStack>> output = new ArrayList<>();
	/**
	 * The key is the output index holding that loot's drops. Index 0 is the created-block list, so
	 * keys start at 1.
	 */
	Map<Integer, ILoot> loots = new HashMap<>();

	List<PositionedText> hoverText = new ArrayList<>();
	List<PositionedText> drawText = new ArrayList<>();
	Map<IJEIResource.ToolTipType, List<String>> itemToolTip = new EnumMap<>(IJEIResource.ToolTipType.class);
	List<String> conditionText = new ArrayList<>();

	IDrawable slot;
	IDrawable arrow;
	/**
	 * Stops the shared "Item To RightClick with" line from being added twice when both the item
	 * and the tool setters ask for it.
	 */
	boolean toolEffect;

	public ScavengeWrapper(IBlockResource resource)
	{
		res = resource;
		init();
	}

	@Override
	public void getIngredients(IIngredients ingredients)
	{
		ingredients.setInputLists(ItemStack.class, input);
		ingredients.setOutputLists(ItemStack.class, output);
	}

	/**
	 * Sets the lists up, and then picks up all the extra data.
	 */
	public void init()
	{
		// init only appends, so calling it again after the constructor would add extra input and
		// output lists.
		toolEffect = false;

		input.add(new ArrayList<>());
		input.add(new ArrayList<>());

		output.add(new ArrayList<>());
		// Filling every type here lets addTooltip and the category call itemToolTip.get without a
		// null check.
		for(IJEIResource.ToolTipType type : IJEIResource.ToolTipType.values())
		{
			itemToolTip.put(type, new ArrayList<>());
		}

		// Support entries run before blocks and loot are added, so their callbacks can fill input
		// list 0 and output list 0.
		for (IJEIResource resource : res.getJEISupport())
		{
			resource.addJEIData(this);
		}

		for (IBlockResource.BlockEntry entry : res.getBlockEntries())
		{
			if (entry.hasItemBlock())
			{
				input.get(1).add(entry.toStack());
			}
		}

		for (ILoot loot : res.getLootData())
		{
			loot.prepare();
			// The key is taken before the add, so it equals the new list's index. With one
			// created-block list already in place, the first loot gets key 1.
			loots.put(output.size(), loot);
			output.add(loot.getJEIDrops());
		}
	}

	/**
	 * Sets the required item to RightClick with, and if needed the first tooltip
	 * @param stack
	 * @param shouldShowToolTip
	 */
	@Override
	public void setRequiredItem(ItemStack stack, boolean shouldShowToolTip)
	{
		input.get(0).add(stack);
		if (shouldShowToolTip && !toolEffect)
		{
			addTooltip("Item To RightClick with", IJEIResource.ToolTipType.RequiredItem, true);
			toolEffect = true;
		}
	}

	/**
	 * Sets the required tool to RightClick with, and if needed the first tooltip
	 * @param tool
	 * @param level
	 * @param shouldShow
	 */
	@Override
	public void setRequiredTool(String tool, int level, boolean shouldShow)
	{
		ItemHelper.instance.addToolClasses(tool, level, input.get(0));
		if (shouldShow && !toolEffect)
		{
			addTooltip("Item To RightClick with", IJEIResource.ToolTipType.RequiredItem, true);
			toolEffect = true;
		}
	}

	@Override
	public void addTooltip(int x, int y, int width, int height, String text)
	{
		hoverText.add(new PositionedText(text, x, y, width, height));
	}

	@Override
	public void addDrawText(int x, int y, String text)
	{
		drawText.add(new PositionedText(text, x, y));
	}

	@Override
	public void addTooltip(String text, IJEIResource.ToolTipType type, boolean condition)
	{
		if (type == IJEIResource.ToolTipType.ClickedBlock && condition)
		{
			conditionText.add(text);
		}
		else
		{
			itemToolTip.get(type).add(text);
		}
	}

	@Override
	public void transformsBlock(Block block,int meta)
	{

		// A plain transform counts as certain: chance 100 adds the block with no chance line.
		transformsBlock(block, meta, 100);
	}

	@Override
	public void transformsBlock(Block block,int meta, double chance)
	{
		// Chance 0 adds nothing. A chance of 25 adds the block plus the line "25.0% Chance" under
		// CreatedBlock, since a double turns into text with its decimal.
		if(chance==0)
		{
			return;
		}
		output.get(0).add(new ItemStack(block, 1, meta));
		if (chance < 100)
		{
			addTooltip(chance + "% Chance", IJEIResource.ToolTipType.CreatedBlock, true);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		super.drawInfo(minecraft, recipeWidth, recipeHeight, mouseX, mouseY);

		FontRenderer render = minecraft.field_71466_p;

		for (PositionedText text : drawText)
		{
			render.func_78276_b(text.getText(), text.getX(), text.getY(), 0x404040);
		}
		// The drawables arrive only through setDrawer, called from the category's setRecipe, so
		// nothing is framed before that. A frame shows only for a filled tool slot or a filled
		// created-block slot.
		if (arrow != null && slot != null)
		{

			if (input.get(0).size() > 0)
			{
				arrow.draw(minecraft, 47, 39);
				slot.draw(minecraft, 25, 39);
			}

			if (output.get(0).size() > 0)
			{
				arrow.draw(minecraft, 100, 39);
				slot.draw(minecraft, 130, 39);
			}
		}

	}

	public void setDrawer(IDrawable arrow, IDrawable slot)
	{
		this.arrow = arrow;
		this.slot = slot;
	}

	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		// Every hover box that contains the mouse adds its text, so overlapping boxes give several
		// lines.
		List<String> list = new ArrayList<>();

		for (PositionedText text : hoverText)
		{
			if (text.isInBox(mouseX, mouseY))
			{
				list.add(text.getText());
			}
		}

		return list;
	}

	public static class PositionedText
	{
		String text;
		int x;
		int y;
		int width;
		int height;

		public PositionedText(String text, int x, int y)
		{
			this.text = text;
			this.x = x;
			this.y = y;
			// A zero size means isInBox is always false, so draw text never shows as a tooltip.
			width = 0;
			height = 0;
		}

		public PositionedText(String text, int x, int y, int width, int height)
		{
			this.text = text;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}

		public String getText()
		{
			return text;
		}

		public int getX()
		{
			return x;
		}

		public int getY()
		{
			return y;
		}

		public boolean isInBox(int xPos, int yPos)
		{
			// The box is half-open: with x 10 and width 5, positions 10 to 14 are inside and 15 is
			// outside.
			int maxX = x + width;
			int maxY = y + height;
			if (xPos < x || xPos >= maxX)
			{
				return false;
			}
			if (yPos < y || yPos >= maxY)
			{
				return false;
			}
			return true;
		}

	}

}
