/*
 * Condition that passes when the tile entity at the clicked position exposes an item handler
 * holding every item listed in JSON. The constructor builds the required stacks, canInteract walks
 * the handler's slots and ticks requirements off a working copy, and addJEIData lists the same
 * stacks as tooltips. Two of these conditions cannot be combined.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.oredict.OreDictionary;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;
import scavenge.impl.misc.HelperStack;

public class PropHasItemsInInventory extends BaseResourceProperty implements IResourceCondition
{
    List<ItemStack> list = new ArrayList<>();
    /**
     * Null when no "side" key is given; it is passed unchanged to both capability calls.
     */
    EnumFacing clickedSide;

    public PropHasItemsInInventory(JsonObject object)
    {
        super(object);
        clickedSide = object.has("side") ? EnumFacing.func_176739_a(object.get("side").getAsString()) : null;
        for (JsonElement el : object.getAsJsonArray("items"))
        {
            JsonObject obj = el.getAsJsonObject();
            Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(obj.get("name").getAsString()));
            if (item != null)
            {
                // Amount defaults to 1 and meta to the wildcard value; an unknown item name aborts
                // construction with an exception.
                list.add(new ItemStack(item,
                        obj.has("amount") ? obj.get("amount").getAsInt() : 1,
                        obj.has("meta") ? obj.get("meta").getAsInt() : OreDictionary.WILDCARD_VALUE));
            } else
            {
                throw new RuntimeException(obj.get("name").getAsString() + " is a null Item");
            }
        }
    }

    @Override
    public String getID()
    {
        return "tile_has_items";
    }

    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        if (pro instanceof PropHasItemsInInventory) return false;
        return true;
    }

    @Override
    public void addJEIData(IJEIResource.IJEIHolder holder)
    {
 
        if (shouldShowJEIInfo())
        {
            holder.addTooltip("Block needs the Following Items in Inventory", IJEIResource.ToolTipType.ClickedBlock, true);
            for (ItemStack stack : list)
            {
                holder.addTooltip(stack.func_190916_E() + "x " + stack.func_82833_r(), IJEIResource.ToolTipType.ClickedBlock, true);
            }
            
        }
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client)
    {
        TileEntity tile = world.func_175625_s(pos);
        if (tile == null) return false;
        if (!tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, clickedSide)) return false;
        // Requirements are removed from a fresh copy so that the configured list stays intact for
        // the next check.
        List<ItemStack> newList = new LinkedList<>(list);
        IItemHandler handler = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, clickedSide);
        int max = handler.getSlots();
        for (int i = 0; i < max; i++)
        {
            ItemStack slotStack = handler.getStackInSlot(i);
            if (HelperStack.isStackNull(slotStack)) continue;
            Iterator<ItemStack> iter = newList.iterator();
            while (iter.hasNext())
            {
                ItemStack next = iter.next();
                // A slot clears at most one requirement, and amounts are not summed across slots:
                // needing 4 stone with wildcard meta, slots of 3 and 5 stone clear it only at the
                // second slot, while two slots of 2 never do. A match with too few items moves on
                // to the next requirement.
                if (next.func_77973_b() == slotStack.func_77973_b() && (next.func_77960_j() == OreDictionary.WILDCARD_VALUE || next.func_77960_j() == slotStack.func_77960_j()))
                {
                    if (HelperStack.getStackSize(next) <= HelperStack.getStackSize(slotStack))
                    {
                        iter.remove();
                        break;
                    }

                }
            }
            // Returns as soon as every requirement is met; with an empty items list the first
            // occupied slot already returns true, and a handler with no slots or only empty ones
            // falls through to the same result.
            if (newList.isEmpty()) return true;
        }
        return newList.isEmpty();
    }

    @Override
    public String[] getErrorParameters()
    {
        return new String[0];
    }
}
