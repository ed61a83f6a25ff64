/*
 * Condition that passes for every interaction: canInteract always returns true, it combines with
 * anything, supplies no error parameters and ignores the JSON passed to its constructor.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;

/**
 * Implements IResourceCondition directly rather than extending BaseResourceProperty like the other
 * conditions.
 */
public class PropNullCondition implements IResourceCondition
{

    public PropNullCondition(JsonObject obj)
    {
    }

    @Override
    public String getID()
    {
        return "set_always_true";
    }

    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client)
    {
        return true;
    }

    @Override
    public String[] getErrorParameters()
    {
        return new String[0];
    }

}
