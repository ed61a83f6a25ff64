/*
 * Condition that passes according to whether a server player has completed the advancement named
 * by the JSON "name" key, with the optional "inverted" flag (false by default) flipping the
 * result. canInteract does the check, getErrorParameters returns the name and a require/exclude
 * word, and addJEIData adds one tooltip worded to match the flag.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;

public class PropHasAchievement extends BaseResourceProperty implements IResourceCondition
{
    boolean inverted;
    ResourceLocation entry;

    public PropHasAchievement(JsonObject obj)
    {
        super(obj);
        entry = new ResourceLocation(obj.get("name").getAsString());
        inverted = obj.has("inverted") ? obj.get("inverted").getAsBoolean() : false;
    }

    @Override
    public String getID()
    {
        return "set_require_achievement";
    }

    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client)
    {
        // Only server-side players are checked; any other player, such as one seen on the client,
        // fails even when inverted is set.
        if (player instanceof EntityPlayerMP)
        {
            // The progress lookup goes through the running server instance returned by
            // FMLCommonHandler, so this path needs a live server.
            boolean isDone = ((EntityPlayerMP) player).func_192039_O().func_192747_a(FMLCommonHandler.instance().getMinecraftServerInstance().func_191949_aK().func_192778_a(entry)).func_192105_a();
            if (inverted)
            {
                return !isDone;
            }
            return isDone;
        }
        return false;
    }

    @Override
    public String[] getErrorParameters()
    {
        // Two entries: the resource location string, then "exclude" when inverted and "require"
        // otherwise.
        return new String[] {
                entry.toString(),
                inverted ? "exclude" : "require"
        };
    }

    @Override
    public void addJEIData(IJEIResource.IJEIHolder holder)
    {
        if (shouldShowJEIInfo())
        {
            if (inverted)
            {
                holder.addTooltip("Should not have " + entry.toString() + " Achievement", IJEIResource.ToolTipType.ClickedBlock, true);
            } else
            {
                holder.addTooltip("Requires " + entry + " Achievement", IJEIResource.ToolTipType.ClickedBlock, true);
            }
        }

    }
}
