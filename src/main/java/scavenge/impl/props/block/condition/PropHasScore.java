/*
 * Condition comparing the player's score on a named scoreboard objective with a fixed point
 * threshold read from JSON. The optional "inverted" flag switches from an at-least test to a below
 * test. canInteract reads the world's scoreboard, addJEIData describes the test, and no error
 * parameters are given.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;

public class PropHasScore extends BaseResourceProperty implements IResourceCondition
{

    String scoreObjective;
    int points;
    boolean inverted;

    public PropHasScore(JsonObject obj)
    {
        super(obj);
        scoreObjective = obj.get("score").getAsString();
        points = obj.get("points").getAsInt();
        inverted = obj.has("inverted") ? obj.get("inverted").getAsBoolean() : false;

    }

    @Override
    public String getID()
    {
        return "set_require_score";
    }

    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        return true;
    }

    @Override
    public void addJEIData(IJEIResource.IJEIHolder holder)
    {
        if (shouldShowJEIInfo())
        {
            if (inverted)
            {
                holder.addTooltip("Player Should be below " + scoreObjective + " Score Points: " + points, IJEIResource.ToolTipType.ClickedBlock, true);
            } else
            {

                holder.addTooltip("Player Requires a " + scoreObjective + " Score Points: " + points, IJEIResource.ToolTipType.ClickedBlock, true);
            }
        }
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client)
    {
        Scoreboard board = world.func_96441_U();
        // The score is looked up by the player's name on the objective named by "score"; this runs
        // whether or not client is set.
        int playerPoints = board.func_96529_a(player.func_70005_c_(), board.func_96518_b(scoreObjective)).func_96652_c();
        // With points 10, a score of 10 passes normally and fails when inverted, while 9 does the
        // reverse.
        if (inverted)
        {
            return playerPoints < points;
        } else
        {
            return playerPoints >= points;
        }
    }

    @Override
    public String[] getErrorParameters()
    {
        return new String[0];
    }
}
