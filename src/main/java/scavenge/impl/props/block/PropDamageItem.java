/*
 * Reads a "damage" amount and an optional percent chance from JSON. When the roll passes,
 * applyEffects calls func_77972_a with that amount and the player on the stack from
 * player.func_184614_ca(). Interaction is never blocked, and it cannot be paired with
 * PropConsumeItem or another PropDamageItem.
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

/**
 * Reduces durability of player item in hand
 *
 */
public class PropDamageItem implements IResourceBlockProperty {

    int amount;
    int chance;

    public PropDamageItem(JsonObject obj) {
        // The JSON key is "damage", but the value is kept in amount.
        amount = obj.get("damage").getAsInt();
        chance = obj.has("chance") ? obj.get("chance").getAsInt() : 100;
    }

    @Override
    public String getID() {
        return "damage_item";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if ((pro instanceof PropConsumeItem) || (pro instanceof PropDamageItem)) {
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
        // Chance 100, the default, always fires; chance 10 fires only on rolls 0 to 9.
        if (chance > ILoot.RANDOM.nextInt(100)) {
            player.func_184614_ca().func_77972_a(amount, player);
        }
        return false;
    }
}
