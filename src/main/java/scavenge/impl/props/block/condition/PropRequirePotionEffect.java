/*
 * Passes a block interaction when the player has a configured potion effect, or lacks it when
 * "required" is false. The constructor resolves the potion from "name" and fails on an unknown
 * one. canInteract tests the player with func_70644_a, and getErrorParameters and addJEIData
 * describe the mode and the translated potion text.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;

public class PropRequirePotionEffect extends BaseResourceProperty implements IResourceCondition {
	Potion potion;
	boolean required;
	
	public PropRequirePotionEffect(JsonObject obj) {
		super(obj);
		// Potion.func_180142_b returns null for an unknown name, which becomes an exception when
		// the rule loads.
		this.potion=Potion.func_180142_b(obj.get("name").getAsString());
		if(this.potion==null)
			throw new RuntimeException(obj.get("name").getAsString()+" is a null Potion");
		// required defaults to true, so the effect must be present unless stated otherwise.
		this.required=obj.has("required")?obj.get("required").getAsBoolean():true;
	}

	@Override
	public String getID() {
		return "set_require_potion";
	}

	@Override
	public boolean canCombine(IResourceProperty pro) {
		return true;
	}

	@Override
	public boolean canInteract(IBlockState state,World world, BlockPos pos, EntityPlayer player, String resourceID,
			boolean client) {
		if(required) {
			return player.func_70644_a(this.potion);
		}else {
			return !player.func_70644_a(this.potion);
		}
	}

	@Override
	public String[] getErrorParameters() {
		// The mode word comes first and the potion text second, the reverse of the entity-nearby
		// rule's order.
		return new String[]{required?"required":"excluded",I18n.func_74838_a(this.potion.func_76393_a())};
	}
	
	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		if(shouldShowJEIInfo()) {
			if(this.required) {
				holder.addTooltip("Requires player to have "+I18n.func_74838_a(this.potion.func_76393_a())+" Potion Effect", IJEIResource.ToolTipType.ClickedBlock, true);
			}else {
				holder.addTooltip("Player is not allowed to have "+I18n.func_74838_a(this.potion.func_76393_a())+" Potion Effect", IJEIResource.ToolTipType.ClickedBlock, true);
			}
		}
	}

}
