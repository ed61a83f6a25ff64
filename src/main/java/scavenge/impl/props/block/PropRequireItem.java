/*
 * Builds a required ItemStack from JSON, then in canInteract checks the stack from
 * player.func_184614_ca() against it in steps: presence, item, meta, remaining durability and a
 * list of required NBT keys. Any failed step refuses interaction, and applyEffects changes
 * nothing. It excludes PropRequireHand, PropRequireTool and another PropRequireItem.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import scavenge.api.IResourceBlockProperty;
import scavenge.impl.misc.HelperStack;

/**
 * Require an item in hand
 *
 */
public class PropRequireItem implements IResourceBlockProperty {

    /**
     * Stays null when the "name" lookup in the constructor returns no item.
     */
    ItemStack itemStack;
    List<String> keys = new ArrayList<String>();
    /**
     * -1 means no durability requirement was given.
     */
    int minDurability = -1;

    public PropRequireItem(JsonObject obj) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(obj.get("name").getAsString()));
        if (item != null) {
            // Optional "amount" defaults to 1 and "meta" to OreDictionary.WILDCARD_VALUE.
            // canInteract compares item and meta, but not the amount.
            itemStack = new ItemStack(item, (obj.has("amount") ? obj.get("amount").getAsInt() : 1), obj.has("meta") ? obj.get("meta").getAsInt() : OreDictionary.WILDCARD_VALUE);
        }
        if (obj.has("required_durability")) {
            minDurability = obj.get("required_durability").getAsInt();
        }
        if (obj.has("required_nbt_tags")) {
            for (JsonElement el : obj.getAsJsonArray("required_nbt_tags")) {
                keys.add(el.getAsString());
            }
        }
    }

    @Override
    public String getID() {
        return "require_item";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if ((pro instanceof PropRequireHand) || (pro instanceof PropRequireTool) || (pro instanceof PropRequireItem)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID) {

        // When HelperStack.isStackNull reports itemStack as null, for example after an unresolved
        // name, the requirement lets any hand pass, empty or not.
        if (HelperStack.isStackNull(itemStack))
            return true;

        ItemStack stack = player.func_184614_ca();

        if (HelperStack.isStackNull(stack))
            return false;

        if (stack.func_77973_b() != itemStack.func_77973_b())
            return false;

        // A wildcard meta accepts any meta. Otherwise, meta 3 only matches a held stack whose
        // func_77960_j() is also 3.
        if (itemStack.func_77960_j() != OreDictionary.WILDCARD_VALUE && itemStack.func_77960_j() != stack.func_77960_j())
            return false;

        // Only stacks with a positive func_77958_k() are checked, so other items pass. For
        // example, 250 minus 200 from func_77952_i() leaves 50, which fails a requirement of 60
        // and passes one of 50.
        if (minDurability != -1 && stack.func_77958_k() > 0) {
            int left = stack.func_77958_k() - stack.func_77952_i();
            if (left < minDurability)
                return false;
        }

        // An empty key list skips the NBT step entirely.
        if (keys.size() > 0) {

            // func_77942_o() must hold before func_77978_p() is read; a stack without it fails any
            // non-empty key list.
            if (!stack.func_77942_o())
                return false;

            // Every listed key must appear in func_150296_c() of the stack's compound. Only key
            // names are compared, not their values.
            if (!stack.func_77978_p().func_150296_c().containsAll(keys))
                return false;
        }

        return true;
    }

    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID) { return false; }
}
