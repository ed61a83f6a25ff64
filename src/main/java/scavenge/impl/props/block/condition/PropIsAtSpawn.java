/*
 * Condition on whether the clicked block lies in a chunk that the world's func_72916_c accepts,
 * negated when the optional "inverted" flag is set; two of these cannot be combined.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;

public class PropIsAtSpawn extends BaseResourceProperty implements IResourceCondition
{

    boolean inverted;

    public PropIsAtSpawn(JsonObject obj)
    {
        super(obj);
        inverted = obj.has("inverted") ? obj.get("inverted").getAsBoolean() : false;
    }

    @Override
    public String getID()
    {
        return "set_require_spawn";
    }

    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        if (pro instanceof PropIsAtSpawn) return false;
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client)
    {
        // Spawn chunk check, done on chunk coordinates
        if (inverted)
        {
            // The right shift by 4 turns block coordinates into chunk coordinates and floors
            // negatives: x 37 becomes chunk 2, x -1 becomes chunk -1, z 16 becomes chunk 1.
            return !world.func_72916_c(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);

        }
        return world.func_72916_c(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    @Override
    public String[] getErrorParameters()
    {
        return new String[0];
    }

    @Override
    public void addJEIData(IJEIResource.IJEIHolder holder)
    {
        if (shouldShowJEIInfo())
        {
            if (inverted)
            {
                // The tooltip is added only when shouldShowJEIInfo allows it, and is worded after
                // the inverted flag.
                holder.addTooltip("Block needs to be not at Spawn", IJEIResource.ToolTipType.ClickedBlock, true);
            } else
            {
                holder.addTooltip("Block needs to be at Spawn", IJEIResource.ToolTipType.ClickedBlock, true);
            }
        }
    }
}
