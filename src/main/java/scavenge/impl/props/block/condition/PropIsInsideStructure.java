/*
 * Condition testing the clicked position against the structure type named in JSON through
 * StructureHandler, negated when "inverted" is set; client-side checks always pass.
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
import scavenge.impl.misc.StructureHandler;

public class PropIsInsideStructure extends BaseResourceProperty implements IResourceCondition
{

    String type;
    boolean inverted;

    public PropIsInsideStructure(JsonObject obj)
    {
        super(obj);
        // Used as the key into StructureHandler's per-world map, so it must equal the
        // func_143025_a value of one of the world's generators, or the position counts as outside.
        type = obj.get("name").getAsString();
        inverted = obj.has("inverted") ? obj.get("inverted").getAsBoolean() : false;
    }

    @Override
    public String getID()
    {
        return "is_inside_structure";
    }

    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        if (pro instanceof PropIsInsideStructure) return false;
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client)
    {
        // StructureHandler stores data only for server worlds, so client checks pass outright
        // instead of failing on missing data.
        if (client) return true;
        if (inverted)
        {
            // Inverted checks also pass in worlds that have no structure data at all.
            return !StructureHandler.INSTANCE.isInsideStructure(world, pos, type);
        }
        return StructureHandler.INSTANCE.isInsideStructure(world, pos, type);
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
            holder.addTooltip("Block needs to be " + (inverted ? "outside " : "inside ") + type + " Structure", IJEIResource.ToolTipType.ClickedBlock, true);
        }
    }
}
