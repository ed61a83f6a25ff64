/*
 * Passes a block interaction only when the stack from the player's func_184614_ca counts as empty
 * by HelperStack.isStackNull. It reads no JSON fields beyond those the base class reads, gives no
 * error arguments, and shows one fixed tooltip when JEI info is on.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;
import scavenge.impl.misc.HelperStack;

public class PropRequireHand extends BaseResourceProperty implements IResourceCondition{

	public PropRequireHand(JsonObject obj) {
		super(obj);
	}

	@Override
	public String getID() {
		return "require_empty_hand";
	}
	
	@Override
	public String[] getErrorParameters() {
		return new String[0];
	}
	
	@Override
	public boolean canCombine(IResourceProperty pro) {
		// An empty hand contradicts any held-item rule, so this one will not combine with another
		// empty-hand, tool or single-item rule; anything else combines.
		if(pro instanceof PropRequireHand || pro instanceof PropRequireTool || pro instanceof PropRequireItem) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID,boolean client) {
		return HelperStack.isStackNull(player.func_184614_ca());
	}
	
	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		if(this.shouldShowJEIInfo()) {
			holder.addTooltip("Player Requires an Empty Hand", IJEIResource.ToolTipType.ClickedBlock, true);
		}
	}

}
