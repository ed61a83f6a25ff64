/*
 * Lays out and labels one JEI page per ScavengeWrapper. The constructor cuts the background, slot
 * and arrow drawables from one mod texture. setRecipe hands the slot and arrow to the wrapper for
 * its own drawing, places three fixed slots and a 9x3 grid, and fills them from the wrapper's
 * input and output lists. It then adds two tooltip callbacks that read the wrapper's loots,
 * conditionText and itemToolTip.
 */
package scavenge.plugins;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.ITooltipCallback;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import scavenge.api.IJEIResource;
import scavenge.impl.loot.ILoot;

public class ScavengeCategory implements IRecipeCategory<ScavengeWrapper>
{
	IDrawable background;
	IDrawable slot;
	IDrawable arrow;
	IStackHelper stackHelper;

	public ScavengeCategory(IGuiHelper helper, IStackHelper stack)
	{
		ResourceLocation texture = new ResourceLocation("scavenge", "textures/jeigui.png");
		// The background is the 168x158 texture region at its origin, with 25 extra units from the
		// first padding argument.
		background = helper.createDrawable(texture, 0, 0, 168, 158, 25, 0, 0, 0);
		slot = helper.createDrawable(texture, 170, 18, 18, 18);
		arrow = helper.createDrawable(texture, 170, 0, 22, 16);
		stackHelper = stack;
	}

	@Override
	public String getUid()
	{
		return "scavenge.click";
	}

	@Override
	public String getTitle()
	{
		return "Scavenge";
	}

	@Override
	public String getModName()
	{
		return "scavenge";
	}

	@Override
	public IDrawable getBackground()
	{
		return background;
	}

	@Override
	public IDrawable getIcon()
	{
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)	
	public void drawExtras(Minecraft minecraft)
	{

	}

	@Override
	public List<String> getTooltipStrings(int mouseX, int mouseY)
	{
		return new ArrayList<>();
	}

	@Override
	public void setRecipe(IRecipeLayout layout, ScavengeWrapper wrapper, IIngredients ingredients)
	{
		wrapper.setDrawer(arrow, slot);
		IGuiItemStackGroup stacks = layout.getItemStacks();
		// Slot 0 takes input list 0 (the item or tool to use), slot 1 takes input list 1 (the
		// blocks), and slot 2 takes output list 0 (the created blocks). These positions match
		// where ScavengeWrapper.drawInfo draws its slot frames.
		stacks.init(0, true, 25, 39);
		stacks.init(1, true, 75, 39);
		stacks.init(2, false, 130, 39);
		int index = 3;
		for (int y = 0; y < 3; y++)
		{
			for (int x = 0; x < 9; x++)
			{
				// The grid covers slots 3 to 29, 18 apart: index 3 sits at (3,74) and index 29 at
				// (147,110).
				int xPos = x * 18 + 3;
				int yPos = y * 18 + 74;
				stacks.init(index, true, xPos, yPos);
				index += 1;
			}
		}

		stacks.set(0, wrapper.input.get(0));
		stacks.set(1, wrapper.input.get(1));
		index = 2;
		// Output list i goes to slot 2 + i, so loot drops, which start at output index 1, begin at
		// grid slot 3.
		for (int i = 0; i < wrapper.output.size(); i++)
		{
			stacks.set(index + i, wrapper.output.get(i));
		}

		stacks.addTooltipCallback(new ITooltipCallback<ItemStack>()
		{

			@Override
			public void onTooltip(int slotIndex, boolean hovering, ItemStack stack, List<String> tooltip)
			{
				// Loots are keyed by output index, so slotIndex - 2 recovers that key. Slots 0 to
				// 2 map to keys -2, -1 and 0, which hold no loot, so they return here.
				ILoot loot = wrapper.loots.get(slotIndex-2);
				if(loot == null )
				{
					return;
				}
				if(loot.usesWeight())
				{
					tooltip.add("Random Item");
				}
				else
				{
					tooltip.add(loot.getChance() + "% Chance");
				}
			}
		});

		stacks.addTooltipCallback(new ITooltipCallback<ItemStack>()
		{
			@Override
			@SideOnly(Side.CLIENT)   
			public void onTooltip(int slotIndex, boolean hovering, ItemStack stack, List<String> tooltip)
			{
				if (slotIndex >= 3)
				{
					return;
				}
				// Slots 0, 1 and 2 map to the first three ToolTipType constants in declaration
				// order, so that order must match the slot layout.
				IJEIResource.ToolTipType type =IJEIResource.ToolTipType.values()[slotIndex];

				if (type == IJEIResource.ToolTipType.ClickedBlock)
				{
					boolean both = false;
					// When both func_146271_m and func_146272_n return true, conditions and
					// effects are shown with a blank line between them. Any part not shown gets a
					// hint line instead.
					if(GuiScreen.func_146271_m())
					{
						tooltip.add("Conditions:");
						tooltip.addAll(wrapper.conditionText);
						both = true;
					}
					else
					{
						tooltip.add("Press Ctrl to see the Conditions");
					}
					if (GuiScreen.func_146272_n())
					{
						if(both)
						{
							tooltip.add("");
						}
						tooltip.add("Effects: ");
						tooltip.addAll(wrapper.itemToolTip.get(type));
					}
					else
					{
						tooltip.add("Press Shift to see the Effects");
					}

				}
				else
				{
					tooltip.addAll(wrapper.itemToolTip.get(type));
				}
				if (slotIndex == 1)
				{
					tooltip.add("Block to RightClick");
				}
			}
		});
	}
}
