/*
 * Keeps the loaded resources in the order they were added. For each right-clicked block it uses
 * the first resource that matches, running that resource's effects only where the world's flag is
 * false and cancelling the click when the resource blocks clicks. Block breaks are cancelled at
 * any position the world's DataStorage marks unbreakable.
 */
package scavenge.impl.misc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import scavenge.impl.resource.IBlockResource;

/**
 * Holds the loaded resources and answers the right clicks on their blocks.
 */
public class ScavengeHandler {
	public static final ScavengeHandler INSTANCE = new ScavengeHandler();
	/**
	 * Order decides priority: an earlier resource for the same block hides later ones.
	 */
	List<IBlockResource> resources = new ArrayList<IBlockResource>();

	public void addResource(IBlockResource resource) {
		resources.add(resource);
	}

	public void clear() {
		resources.clear();
	}

	public List<IBlockResource> getAllResources() {
		return resources;
	}

	@SubscribeEvent
	public void onRightClick(PlayerInteractEvent.RightClickBlock event) {
		World world = event.getWorld();
		IBlockState state = world.func_180495_p(event.getPos());
		// The first resource whose block and conditions match is used.
		for (IBlockResource resource : resources) {
			if (resource.matches(state, event.getEntityPlayer(), event.getPos(), world.field_72995_K)) {
				// Matching and cancelling happen on both sides, but effects and loot run only when
				// the flag passed as client is false.
				if (!world.field_72995_K)
					resource.applyEffect(state, world, event.getPos(), event.getEntityPlayer());
				if (resource.isBlockingRightClicks())
					event.setCanceled(true);
				// Stops at the first match even when it does not block, so later resources never
				// see this click.
				return;
			}
		}
	}

	@SubscribeEvent
	public void onBreak(BlockEvent.BreakEvent event) {
		// Applies to every player and every breaker, whichever resource set the lock.
		if (DataStorage.getStorage(event.getWorld()).isUnbreakable(event.getPos()))
			event.setCanceled(true);
	}
}
