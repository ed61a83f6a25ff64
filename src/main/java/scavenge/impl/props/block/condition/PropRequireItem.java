/*
 * Requires the player's held stack to match one configured item. A match needs the same item, the
 * same meta unless the meta is the wildcard, at least the configured amount, enough durability
 * left when that is set, and every listed NBT key. The constructor builds the reference ItemStack
 * from "name", "amount" and "meta" and collects the options. canInteract checks them in that order
 * and stops at the first failure, and addJEIData hands the reference stack to the JEI holder.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;
import scavenge.impl.misc.HelperStack;

public class PropRequireItem extends BaseResourceProperty implements IResourceCondition{
	ItemStack itemStack;
	/**
	 * NBT key names that must all be present on the held stack; an empty list skips the NBT check.
	 */
	List<String> keys=new ArrayList<String>();
	/**
	 * -1 means no durability requirement.
	 */
	int minDurability=-1;
	
	public PropRequireItem(JsonObject obj) {
		super(obj);
		Item item=Item.field_150901_e.func_82594_a(new ResourceLocation(obj.get("name").getAsString()));
		if(item!= null) {
			// Without "meta" the reference stack uses OreDictionary.WILDCARD_VALUE, so any meta of
			// the item passes.
			this.itemStack=new ItemStack(item,obj.has("amount")?obj.get("amount").getAsInt():1,obj.has("meta")?obj.get("meta").getAsInt():OreDictionary.WILDCARD_VALUE);
			if(obj.has("required_durability")) {
				this.minDurability=obj.get("required_durability").getAsInt();
			}
			if(obj.has("required_nbt_tags")) {
				for(JsonElement el:obj.getAsJsonArray("required_nbt_tags")) {
					this.keys.add(el.getAsString());
				}
			}
		}else {
			throw new RuntimeException(obj.get("name").getAsString()+" is a null Item");
		}
	}
	
	@Override
	public String getID() {
		return "require_item";
	}
	
	@Override
	public String[] getErrorParameters() {
		return new String[0];
	}
	
	@Override
	public boolean canCombine(IResourceProperty pro) {
		if(pro instanceof PropRequireHand || pro instanceof PropRequireTool || pro instanceof PropRequireItem || pro instanceof PropRequireItemList) {
			return false;
		}
		return true;
	}
	
	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		holder.setRequiredItem(this.itemStack,this.shouldShowJEIInfo());
	}

	@Override
	public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID,boolean client) {
		ItemStack stack=player.func_184614_ca();
		if(HelperStack.isStackNull(stack)) return false;
		if(stack.func_77973_b() != this.itemStack.func_77973_b()) return false;
		if(this.itemStack.func_77960_j()!= OreDictionary.WILDCARD_VALUE && this.itemStack.func_77960_j() != stack.func_77960_j()) return false;
		// Amount check: for example, amount 4 needs a held stack of 4 or more.
		if(HelperStack.getStackSize(this.itemStack)>HelperStack.getStackSize(stack)) return false;
		// Only stacks whose func_77958_k is above zero are checked, so a durability requirement
		// never fails a stack without that value.
		if(this.minDurability!=-1 && stack.func_77958_k()>0) {
			// Example: func_77958_k 250 and func_77952_i 245 give left 5, which fails a
			// required_durability of 10.
			int left = stack.func_77958_k() - stack.func_77952_i();
			if(left<this.minDurability) {
				return false;
			}
		}
		if(keys.size()>0) {
			if(!stack.func_77942_o()) {
				return false;
			}
			// Only the key names in the held stack's tag are checked; their values are not
			// compared.
			if(!stack.func_77978_p().func_150296_c().containsAll(this.keys)) {
				return false;
			}
		}
		return true;
	}

}
