// Stand-in for Minecraft (not the game's code): block states by position, tile entities,
// entities, day time and total time, rain and thunder, one biome, a scoreboard, spawn chunks, its
// rand, the explosions that went off, and its saved data.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.MapStorage;

public abstract class World {
	public final Random field_73012_v = new Random();
	public boolean field_72995_K;
	final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
	public final List<Entity> entities = new ArrayList<Entity>();
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	public long worldTime, totalTime;
	public boolean raining, thundering;
	public Biome biome = new Biome(false);
	public BlockPos spawn = new BlockPos(0, 64, 0);
	final Scoreboard scoreboard = new Scoreboard();
	final MapStorage storage;

	public World(MapStorage storage) {
		this.storage = storage;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176203_a(0) : state;
	}

	/** Sets the state; the block's tile entity, if it has one, replaces the one there. */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		tiles.remove(pos);
		blocks.put(pos, state);
		TileEntity tile = state.func_177230_c().createTileEntity();
		if (tile != null)
			tiles.put(pos, tile);
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a.func_176203_a(0));
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tiles.get(pos);
	}

	public long func_72820_D() {
		return worldTime;
	}

	public long func_82737_E() {
		return totalTime;
	}

	public boolean func_72896_J() {
		return raining;
	}

	public boolean func_72911_I() {
		return thundering;
	}

	/** Rain falls on the block: it rains, nothing stands above it, and the biome has no snow. */
	public boolean func_175727_C(BlockPos pos) {
		return raining && func_175678_i(pos) && !biome.func_76746_c();
	}

	public Biome func_180494_b(BlockPos pos) {
		return biome;
	}

	/** No block stands at or above the position. */
	public boolean func_175678_i(BlockPos pos) {
		return func_175725_q(pos).func_177956_o() <= pos.func_177956_o();
	}

	/** The position just above the highest block of that column, at height 0 for an empty one. */
	public BlockPos func_175725_q(BlockPos pos) {
		int top = 0;
		for (Map.Entry<BlockPos, IBlockState> entry : blocks.entrySet())
			if (entry.getKey().func_177958_n() == pos.func_177958_n() && entry.getKey().func_177952_p() == pos.func_177952_p() && entry.getValue().func_177230_c() != Blocks.field_150350_a)
				top = Math.max(top, entry.getKey().func_177956_o() + 1);
		return new BlockPos(pos.func_177958_n(), top, pos.func_177952_p());
	}

	/** The biome has snow, and with checkLight the position is air too. */
	public boolean func_175708_f(BlockPos pos, boolean checkLight) {
		return biome.func_76746_c() && (!checkLight || func_180495_p(pos).func_177230_c() == Blocks.field_150350_a);
	}

	public Scoreboard func_96441_U() {
		return scoreboard;
	}

	/** The chunk lies within eight chunks of the spawn's chunk. */
	public boolean func_72916_c(int x, int z) {
		return Math.abs(x - (spawn.func_177958_n() >> 4)) <= 8 && Math.abs(z - (spawn.func_177952_p() >> 4)) <= 8;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> result = new ArrayList<T>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && box.contains(entity.posX, entity.posY, entity.posZ))
				result.add(type.cast(entity));
		return result;
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float power, boolean flame, boolean smoke) {
		Explosion explosion = new Explosion(x, y, z, power, flame, smoke);
		explosions.add(explosion);
		return explosion;
	}

	public MapStorage getPerWorldStorage() {
		return storage;
	}
}
