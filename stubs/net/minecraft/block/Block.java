// Stand-in for Minecraft (not the game's code): blocks by name, filled at start with a small set
// of vanilla blocks; each has sixteen states, one per meta.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Block {
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();
	static {
		for (String name : new String[] { "air", "stone", "grass", "dirt", "cobblestone", "planks", "bedrock", "sand", "gravel", "gold_ore", "iron_ore", "coal_ore", "log", "leaves", "glass", "wool", "diamond_ore", "farmland", "snow_layer", "ice", "clay" })
			register(name, new Block(null));
		register("chest", new Block(TileEntityChest::new));
		field_149771_c.setDefault(new ResourceLocation("air"));
	}

	final IBlockState[] states = new IBlockState[16];
	final Supplier<TileEntity> tile;

	public Block(Supplier<TileEntity> tile) {
		this.tile = tile;
		for (int meta = 0; meta < 16; meta++) {
			final int value = meta;
			states[meta] = new IBlockState() {
				@Override
				public Block func_177230_c() {
					return Block.this;
				}

				@Override
				public String toString() {
					return field_149771_c.getNameForObject(Block.this) + (value == 0 ? "" : ":" + value);
				}
			};
		}
	}

	static void register(String name, Block block) {
		field_149771_c.register(new ResourceLocation(name), block);
	}

	/** The block of that name, or null. */
	public static Block func_149684_b(String name) {
		ResourceLocation key = new ResourceLocation(name);
		return field_149771_c.containsKey(key) ? field_149771_c.func_82594_a(key) : null;
	}

	/** The block an item places, or air. */
	public static Block func_149634_a(net.minecraft.item.Item item) {
		return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).getBlock() : func_149684_b("air");
	}

	public IBlockState func_176203_a(int meta) {
		return states[meta & 15];
	}

	public int func_176201_c(IBlockState state) {
		for (int meta = 0; meta < 16; meta++)
			if (states[meta] == state)
				return meta;
		return 0;
	}

	public String func_149732_F() {
		return RegistryNamespaced.displayName(field_149771_c.getNameForObject(this));
	}

	/** A new tile entity for this block, or null. */
	public TileEntity createTileEntity() {
		return tile == null ? null : tile.get();
	}
}
