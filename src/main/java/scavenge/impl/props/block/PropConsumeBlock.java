/*
 * With a percent chance read from JSON, applyEffects calls world.func_175698_g at the position and
 * clears that position's unbreaking mark in DataStorage, the mark PropUnbreakable sets.
 * Interaction is never blocked, and only a second PropConsumeBlock refuses to combine with it.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;
import scavenge.impl.loot.ILoot;
import scavenge.impl.misc.DataStorage;

/**
 * Breaks the block
 *
 */
public class PropConsumeBlock implements IResourceBlockProperty {

    /**
     * Required "chance" key. It is compared against a roll of 0 to 99, so 0 or less never fires
     * and 100 or more always fires.
     */
    int chance;

    public PropConsumeBlock(JsonObject obj) {
        chance = obj.get("chance").getAsInt();
    }

    @Override
    public String getID() {
        return "consume_block";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if (pro instanceof PropConsumeBlock) {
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
        // For a java.util.Random, nextInt(100) yields 0 to 99, so chance 30 passes on rolls 0
        // through 29, which is 30 rolls in 100.
        if (chance > ILoot.RANDOM.nextInt(100)) {
            world.func_175698_g(pos);
            DataStorage.getStorage(world).removeUnbreaking(pos);
        }
        return false;
    }
}
