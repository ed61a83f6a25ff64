/*
 * Passes a block interaction when the held stack's harvest level for a configured tool type
 * reaches a minimum. The type comes from the required "tool" field, and the level comes from
 * "level", defaulting to 0. canInteract asks the held item's getHarvestLevel with the stack,
 * player and block state, and addJEIData passes the same type and level to the JEI holder.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;
import scavenge.impl.misc.HelperStack;

public class PropRequireTool extends BaseResourceProperty implements IResourceCondition{
	String type;
	int level;
	
	
	public PropRequireTool(JsonObject obj) {
		super(obj);
		this.type=obj.get("tool").getAsString();
		this.level=obj.has("level")?obj.get("level").getAsInt():0;
	}
	
	@Override
	public String getID() {
		return "require_tool";
	}
	
	@Override
	public String[] getErrorParameters() {
		return new String[0];
	}
	
	@Override
	public boolean canCombine(IResourceProperty pro) {
		// A tool rule will not combine with an empty-hand rule, another tool rule or a single-item
		// rule.
		if(pro instanceof PropRequireHand || pro instanceof PropRequireTool || pro instanceof PropRequireItem) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID,boolean client) {
		ItemStack stack=player.func_184614_ca();
		if(HelperStack.isStackNull(stack)) return false;
		Item item=stack.func_77973_b();
		// Example: type "pickaxe" with level 2 fails for an item reporting 1 and passes for one
		// reporting 3.
		return item.getHarvestLevel(stack, this.type,player, state)>=this.level;
	}
	
	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		holder.setRequiredTool(this.type, this.level,shouldShowJEIInfo());
	}

}
