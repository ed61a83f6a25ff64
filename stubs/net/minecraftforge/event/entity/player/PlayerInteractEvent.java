// Stand-in for Forge (not its code): a player acts on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
	final EntityPlayer player;
	final BlockPos pos;

	public PlayerInteractEvent(EntityPlayer player, BlockPos pos) {
		this.player = player;
		this.pos = pos;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	public World getWorld() {
		return player.field_70170_p;
	}

	public BlockPos getPos() {
		return pos;
	}

	/** The player right-clicks the block; cancelled, the block's own use doesn't happen. */
	@Cancelable
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(EntityPlayer player, BlockPos pos) {
			super(player, pos);
		}
	}
}
