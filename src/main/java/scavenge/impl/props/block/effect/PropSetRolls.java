/*
 * Reads a required integer at load and writes it as the base value of the rolls attribute each
 * time the effect applies, leaving loot in place.
 */
package scavenge.impl.props.block.effect;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceEffect;
import scavenge.api.IResourceProperty;

/**
 * Effect that writes a fixed amount to the rolls attribute of the map.
 */
public class PropSetRolls implements IResourceEffect
{
    int amount;
    
    public PropSetRolls(JsonObject obj)
    {
        amount = obj.get("amount").getAsInt();
    }
    
    @Override
    public String getID()
    {
        return "set_rolls";
    }
    
    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        // Neither rolls setter accepts the other or a second copy of itself, because each one
        // overwrites the base value the other set.
        return !(pro instanceof PropSetRolls) && !(pro instanceof PropSetRandomRools);
    }
    
    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceName)
    {
        map.func_111151_a(IResourceProperty.rolls).func_111128_a(amount);
        return false;
    }
    
    @Override
    public boolean shouldCauseLootToBeIgnored()
    {
        return false;
    }
}
