/*
 * Passes a fixed roll count from the required "amount" key to the rolls attribute of the
 * AttributeMap during applyEffects. This is the same call PropSetRandomRools makes with a random
 * value. It never blocks interaction and cannot be combined with PropSetRandomRools or another
 * PropSetRolls.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;

/**
 * 
 * Set custom amount of rolls for next loot pool.
 *
 */
public class PropSetRolls implements IResourceBlockProperty {

    int amount;

    public PropSetRolls(JsonObject obj) {
        amount = obj.get("amount").getAsInt();
    }

    @Override
    public String getID() {
        return "set_rolls";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if ((pro instanceof PropSetRolls) || (pro instanceof PropSetRandomRools)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID) {
        return true;
    }

    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID) {
        // rolls is the RangedAttribute declared on IResourceBlockProperty with range 0 to 100, and
        // each use passes the same amount.
        map.func_111151_a(rolls).func_111128_a(amount);
        return false;
    }
}
