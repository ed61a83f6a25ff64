/*
 * Sets the rolls attribute on the map to a value drawn at random from a list built once at load
 * time, either from an explicit pool or from an integer range. Loot is kept.
 */
package scavenge.impl.props.block.effect;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceEffect;
import scavenge.api.IResourceProperty;
import scavenge.impl.loot.ILoot;

public class PropSetRandomRools implements IResourceEffect
{
    List<Integer> values = new ArrayList<Integer>();
    
    public PropSetRandomRools(JsonObject obj)
    {
        if(obj.has("pool"))
        {
            // A pool keeps its duplicates, so a value listed twice is drawn twice as often.
            for(JsonElement el : obj.getAsJsonArray("pool"))
            {
                values.add(el.getAsInt());
            }
        }
        else
        {
            int min = obj.get("min").getAsInt();
            int max = obj.get("max").getAsInt();
            // The range accepts min and max in either order and excludes the upper bound. min 2
            // with max 5 gives 2, 3, 4, and min equal to max gives an empty list.
            for(int i = Math.min(min, max); i < Math.max(min, max); i++)
            {
                values.add(i);
            }
        }
    }
    
    @Override
    public String getID()
    {
        return "set_random_rolls";
    }
    
    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        // This refuses any other rolls setter, because both would write the same attribute on
        // the map.
        return !(pro instanceof PropSetRolls) && !(pro instanceof PropSetRandomRools);
    }
    
    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceName)
    {
        // With an empty list the attribute is left unchanged, which also keeps nextInt from being
        // called with 0.
        if(values.size() > 0)
            map.func_111151_a(IResourceProperty.rolls).func_111128_a(values.get(ILoot.RANDOM.nextInt(values.size())));
        return false;
    }
    
    @Override
    public boolean shouldCauseLootToBeIgnored()
    {
        return false;
    }
}
