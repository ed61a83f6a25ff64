package scavenge.impl.resource;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import scavenge.api.IJEIResource;
import scavenge.impl.loot.ILoot;

/**
 * A resource: the blocks it is found in, its properties and its loot.
 */
public interface IBlockResource {
	String getID();

	/**
	 * If the right click on a matching block is cancelled.
	 */
	boolean isBlockingRightClicks();

	List<BlockEntry> getBlockEntries();

	List<IJEIResource> getJEISupport();

	List<ILoot> getLootData();

	boolean blockMatches(IBlockState state);

	/**
	 * The block matches and every condition holds.
	 */
	boolean matches(IBlockState state, EntityPlayer player, BlockPos pos, boolean client);

	/**
	 * Runs the effects and gives the loot.
	 */
	void applyEffect(IBlockState state, World world, BlockPos pos, EntityPlayer player);

	/**
	 * A block with one meta, or any meta with {@link OreDictionary#WILDCARD_VALUE}.
	 */
	public static class BlockEntry {
		Block block;
		int meta;

		public BlockEntry(Block block, int meta) {
			this.block = block;
			this.meta = meta;
		}

		public boolean matches(IBlockState state) {
			return state.func_177230_c() == block && (meta == OreDictionary.WILDCARD_VALUE || block.func_176201_c(state) == meta);
		}

		public boolean hasItemBlock() {
			return Item.func_150898_a(block) != Items.field_190931_a;
		}

		public ItemStack toStack() {
			return new ItemStack(block, 1, meta);
		}

		public Block getBlock() {
			return block;
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof BlockEntry && ((BlockEntry) obj).block == block && ((BlockEntry) obj).meta == meta;
		}

		@Override
		public int hashCode() {
			return block.hashCode() * 31 + meta;
		}
	}
}
