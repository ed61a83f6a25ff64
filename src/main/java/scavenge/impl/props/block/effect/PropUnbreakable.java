/*
 * Records the position as unbreakable for the given resource name in the world's DataStorage, and
 * leaves loot in place. The constructor reads nothing from the JSON, and canCombine refuses a
 * second copy of this effect.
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
import scavenge.impl.misc.DataStorage;

public class PropUnbreakable implements IResourceEffect
{
    
    public PropUnbreakable(JsonObject obj)
    {
    }
    
    @Override
    public String getID()
    {
        return "set_unbreakable";
    }
    
    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        return !(pro instanceof PropUnbreakable);
    }
    
    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceName)
    {
        // Both the resource name and the position go to setUnbreakable, so the record belongs to
        // this resource at this spot.
        DataStorage.getStorage(world).setUnbreakable(resourceName, pos);
        return false;
    }
    
    @Override
    public boolean shouldCauseLootToBeIgnored()
    {
        return false;
    }
}
