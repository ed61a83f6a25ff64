/*
 * Picks a roll count uniformly from a list built in the constructor, then hands it to the rolls
 * attribute of the AttributeMap given to applyEffects, through func_111151_a and then
 * func_111128_a. The list comes either from an explicit "pool" array or from a min to max range.
 * It never blocks interaction and excludes PropSetRolls, which excludes it back.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;
import scavenge.impl.loot.ILoot;

/**
 * Set custom amount of rolls for next loot pool.
 *
 */
public class PropSetRandomRools implements IResourceBlockProperty {

    List<Integer> values = new ArrayList<Integer>();

    public PropSetRandomRools(JsonObject obj) {

        // A "pool" array takes priority, and min and max are then not read.
        if (obj.has("pool")) {
            for (JsonElement el : obj.getAsJsonArray("pool")) {
                values.add(el.getAsInt());
            }
        }else{
            int min = obj.get("min").getAsInt();
            int max = obj.get("max").getAsInt();
            // The range is put in order and leaves out its upper end: min 2, max 5 gives 2, 3, 4,
            // and so does min 5, max 2. Min equal to max gives an empty list.
            for (int i = Math.min(min, max); i < Math.max(min, max); i++) {
                values.add(i);
            }
        }
    }

    @Override
    public String getID() {
        return "set_random_rolls";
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
        // An empty list leaves the attribute untouched. Duplicates in a pool weight the pick, so
        // [1, 1, 3] yields 1 two times in three.
        if (values.size() > 0) {
            map.func_111151_a(rolls).func_111128_a(values.get(ILoot.RANDOM.nextInt(values.size())));
        }
        return false;
    }
}
