/*
 * Condition on the blocks touching the clicked position: it reads a block and optional meta from
 * JSON, a set of sides to inspect, and whether that block is required or forbidden there.
 * canInteract compares each chosen neighbour against the entry and passes as soon as one side
 * gives the wanted result. getErrorParameters and addJEIData render the same settings as text.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.EnumSet;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;
import scavenge.impl.resource.IBlockResource;

public class PropHasBlockAround extends BaseResourceProperty implements IResourceCondition
{

    boolean require;
    IBlockResource.BlockEntry toCheck;
    /**
     * Starts empty and is filled from "check_directions"; when that key is absent it is replaced
     * with all six faces.
     */
    EnumSet<EnumFacing> direction = EnumSet.noneOf(EnumFacing.class);

    public PropHasBlockAround(JsonObject obj)
    {
        super(obj);
        Block block = Block.func_149684_b(obj.get("name").getAsString());
        // Unknown names and air are both rejected by an exception, so toCheck is never null after
        // construction; meta defaults to OreDictionary.WILDCARD_VALUE.
        if (block != null && block != Blocks.field_150350_a)
        {
            toCheck = new IBlockResource.BlockEntry(block, obj.has("meta") ? obj.get("meta").getAsInt() : OreDictionary.WILDCARD_VALUE);
        } else
        {
            throw new RuntimeException(obj.get("name").getAsString() + " is a null Block");
        }
        if (obj.has("check_directions"))
        {
            for (JsonElement el : obj.getAsJsonArray("check_directions"))
            {
                direction.add(EnumFacing.func_176739_a(el.getAsString()));
            }
        } else
        {
            direction = EnumSet.allOf(EnumFacing.class);
        }
        require = obj.has("required") ? obj.get("required").getAsBoolean() : true;
    }

    @Override
    public String getID()
    {
        return "set_require_connecting_block";
    }

    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client)
    {
        for (EnumFacing dir : direction)
        {
            IBlockState dirState = world.func_180495_p(pos.func_177972_a(dir));
            // One side is enough in both modes: with require true any matching neighbour passes,
            // and with require false any neighbour that is not the block passes, so a block with
            // the forbidden block on five of six checked sides still passes.
            if (toCheck.matches(dirState) == require)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public String[] getErrorParameters()
    {
        // Two fixed slots, then one per side in EnumFacing declaration order; for example,
        // checking north and up gives four entries: the name, the mode, then the up and north
        // names.
        String[] data = new String[2 + direction.size()];
        data[0] = toCheck.hasItemBlock() ? toCheck.toStack().func_82833_r() : toCheck.getBlock().func_149732_F();
        data[1] = require ? "require" : "not have";
        int i = 2;
        for (EnumFacing dir : direction)
        {
            data[i] = dir.func_176610_l();
            i++;
        }

        return data;
    }

    @Override
    public void addJEIData(IJEIResource.IJEIHolder holder)
    {
        if (shouldShowJEIInfo())
        {
            
            String blockName = toCheck.hasItemBlock() ? toCheck.toStack().func_82833_r() : toCheck.getBlock().func_149732_F();
            if (require)
            {
                
                holder.addTooltip("Requires Block (" + blockName + ") Coliding on any of these Sides: " + direction.toString(), IJEIResource.ToolTipType.ClickedBlock, true);
            } else
            {
                holder.addTooltip("Block (" + blockName + ") should not be Coliding at any of these Sides: " + direction.toString(), IJEIResource.ToolTipType.ClickedBlock, true);
            }
        }
    }
}
