/*
 * Condition comparing one player statistic, found by the JSON "name", against an "amount"
 * threshold: at least the amount normally, below it when "inverted" is set. Server players are
 * read from their server statistics; on the client side, checkClient repeats the test against the
 * local player's statistics. getErrorParameters and addJEIData both show the stat's display text,
 * the mode and the amount.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.stats.StatisticsManager;
import net.minecraft.stats.StatisticsManagerServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;

public class PropHasStat extends BaseResourceProperty implements IResourceCondition
{

    StatBase base;
    int amount;
    boolean inverted;

    public PropHasStat(JsonObject obj)
    {
        super(obj);
        base = StatList.func_151177_a(obj.get("name").getAsString());
        amount = obj.get("amount").getAsInt();
        inverted = obj.has("inverted") ? obj.get("inverted").getAsBoolean() : false;
    }

    @Override
    public String getID()
    {
        return "set_require_stat";
    }

    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client)
    {
        // Server players are decided here and never reach the client branch.
        if (player instanceof EntityPlayerMP)
        {
            StatisticsManagerServer stats = ((EntityPlayerMP) player).func_147099_x();
            if (inverted)
            {
                return stats.func_77444_a(base) < amount;
            } else
            {
                // For amount 5, a value of 5 passes and 4 fails; inverted flips both results.
                return stats.func_77444_a(base) >= amount;
            }
        }
        // Any other player passes only when the caller marks the check as client-side and that
        // player is an EntityPlayerSP meeting the threshold.
        if (client && checkClient(player)) return true;
        return false;
    }

    /**
     * Marked client-only because it refers to EntityPlayerSP; it mirrors the server comparison but
     * reads the local statistics manager.
     */
    @SideOnly(Side.CLIENT)
    public boolean checkClient(EntityPlayer player)
    {
        if (player instanceof EntityPlayerSP)
        {
            StatisticsManager stats = ((EntityPlayerSP) player).func_146107_m();
            if (inverted)
            {
                return stats.func_77444_a(base) < amount;
            } else
            {
                return stats.func_77444_a(base) >= amount;
            }
        }
        return false;
    }

    @Override
    public String[] getErrorParameters()
    {
        // Three entries: the stat text, "exclude" or "require", then the amount as a string.
        return new String[]
        {
                base.func_150951_e().func_150254_d(),
                inverted ? "exclude" : "require",
                amount + ""
        };
    }

    @Override
    public void addJEIData(IJEIResource.IJEIHolder holder)
    {
        if (shouldShowJEIInfo())
        {

            if (inverted)
            {
                holder.addTooltip("Stat " + base.func_150951_e().func_150254_d() + " needs to be below " + amount, IJEIResource.ToolTipType.ClickedBlock, true);
            } else
            {
                holder.addTooltip("Requires " + amount + " of Stat: " + base.func_150951_e().func_150254_d(), IJEIResource.ToolTipType.ClickedBlock, true);
            }
        }
    }
}
