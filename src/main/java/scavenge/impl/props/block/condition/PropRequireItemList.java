/*
 * Passes a block interaction when the held stack matches any one entry of a list built from the
 * JSON "items" array. Each entry is either an ore dictionary name, expanded to all its stacks, or
 * a single item with optional amount and meta. canInteract walks the list and returns true at the
 * first entry with the same item, a wildcard or equal meta, and an amount no larger than the held
 * stack's. addJEIData registers every entry as a required item.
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

public class PropRequireItemList extends BaseResourceProperty implements IResourceCondition{
	/**
	 * Filled once in the constructor, in JSON order, with ore entries expanded in place.
	 */
	List<ItemStack> list=new ArrayList<ItemStack>();
	
	public PropRequireItemList(JsonObject object) {
		super(object);
		for(JsonElement el: object.getAsJsonArray("items")) {
			JsonObject  obj=el.getAsJsonObject();
			String type=obj.get("type").getAsString();
			// Any type other than "ore", in any letter case, is treated as a registry item name.
			if(type.equalsIgnoreCase("ore")) {
				List<ItemStack> oreList=OreDictionary.getOres(obj.get("name").getAsString());
				// An ore name with no registered stacks is rejected when the rule loads, since it
				// could never match.
				if(oreList.isEmpty()) {
					throw new RuntimeException(obj.get("name").getAsString()+" OreDict id has no Items Stored!");
				}
				// Ore stacks are added as the ore dictionary returns them, so their own amount and
				// meta decide matching.
				this.list.addAll(oreList);
			}else{
				Item item=Item.field_150901_e.func_82594_a(new ResourceLocation(obj.get("name").getAsString()));
				if(item!=null) {
					this.list.add(new ItemStack(item,obj.has("amount")?obj.get("amount").getAsInt():1,obj.has("meta")?obj.get("meta").getAsInt() : OreDictionary.WILDCARD_VALUE));
				}else {
					throw new RuntimeException(obj.get("name").getAsString()+" is a null Item");
				}
			}
		}
	}
	
	@Override
	public String getID() {
		return "require_item_list";
	}
	
	@Override
	public boolean canCombine(IResourceProperty pro) {
		if(pro instanceof PropRequireHand || pro instanceof PropRequireTool || pro instanceof PropRequireItem || pro instanceof PropRequireItemList) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID,boolean client) {
		ItemStack stack=player.func_184614_ca();
		if(HelperStack.isStackNull(stack)) return false;
		// Entries are tried in order. With entries needing 8 sticks and then 2 sticks, holding 5
		// sticks fails the first entry and passes on the second.
		for(ItemStack item:list) {
			if(item.func_77973_b() == stack.func_77973_b()) {
				if(item.func_77960_j() == OreDictionary.WILDCARD_VALUE || item.func_77960_j() == stack.func_77960_j()) {
					if(HelperStack.getStackSize(item)<=HelperStack.getStackSize(stack)) { 
						return true;
					}
				}
			}
		}
		return false;
	}
	

	@Override
	public String[] getErrorParameters() {
		return new String[0];
	}
	
	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		for(ItemStack stack:this.list) {
			holder.setRequiredItem(stack,this.shouldShowJEIInfo());
		}
	}
}
