/*
 * Per-world saved data holding three compounds. blocks maps a resource id to "x,y,z" keys with use
 * counts, chunks maps a resource id to "cx,cz" keys with counts, and unbreakable maps "x,y,z" to
 * the id of the resource that locked the block. getStorage gives the world's instance and creates
 * and registers one when none exists. Every change goes through these methods, and the three
 * compounds are saved and read under the tags "blocks", "chunks" and "unbreakable".
 */
package scavenge.impl.misc;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Kept with each world: the use counts of each resource per block and per chunk, and the blocks
 * made unbreakable with the resource that did it.
 */
public class DataStorage extends WorldSavedData {
	public static final String NAME = "scavenge";
	// Resource id -> block or chunk key -> count; block key -> resource id.
	NBTTagCompound blocks = new NBTTagCompound();
	NBTTagCompound chunks = new NBTTagCompound();
	NBTTagCompound unbreakable = new NBTTagCompound();

	public DataStorage(String name) {
		super(name);
	}

	public static DataStorage getStorage(World world) {
		MapStorage storage = world.getPerWorldStorage();
		DataStorage data = (DataStorage) storage.func_75742_a(DataStorage.class, NAME);
		if (data == null) {
			data = new DataStorage(NAME);
			storage.func_75745_a(NAME, data);
		}
		return data;
	}

	private static String blockKey(BlockPos pos) {
		return pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p();
	}

	private static String chunkKey(BlockPos pos) {
		// Shifting right by 4 floors the division by 16, so x=15 maps to chunk 0, x=16 to 1 and
		// x=-1 to -1. For example (0,64,0) and (15,64,15) share the key "0,0".
		return (pos.func_177958_n() >> 4) + "," + (pos.func_177952_p() >> 4);
	}

	private int getValue(NBTTagCompound data, String id, String key) {
		return data.func_74775_l(id).func_74762_e(key);
	}

	private void increaseValue(NBTTagCompound data, String id, String key, int amount) {
		NBTTagCompound counts = data.func_74775_l(id);
		counts.func_74768_a(key, counts.func_74762_e(key) + amount);
		data.func_74782_a(id, counts);
		func_76185_a();
	}

	public int getValueFromBlock(String id, BlockPos pos) {
		return getValue(blocks, id, blockKey(pos));
	}

	public void increaseValueInBlock(String id, BlockPos pos, int amount) {
		increaseValue(blocks, id, blockKey(pos), amount);
	}

	public void removeBlockValue(String id, BlockPos pos) {
		blocks.func_74775_l(id).func_82580_o(blockKey(pos));
		func_76185_a();
	}

	public int getValueFromChunk(String id, BlockPos pos) {
		return getValue(chunks, id, chunkKey(pos));
	}

	public void increaseValueInChunk(String id, BlockPos pos, int amount) {
		increaseValue(chunks, id, chunkKey(pos), amount);
	}

	/**
	 * Keyed by position alone: a second resource locking the same block replaces the stored id.
	 */
	public void setUnbreakable(String id, BlockPos pos) {
		unbreakable.func_74778_a(blockKey(pos), id);
		func_76185_a();
	}

	/**
	 * Removes the lock whatever resource set it.
	 */
	public void removeUnbreaking(BlockPos pos) {
		unbreakable.func_82580_o(blockKey(pos));
		func_76185_a();
	}

	public boolean isUnbreakable(BlockPos pos) {
		return unbreakable.func_74764_b(blockKey(pos));
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		// A load replaces all three compounds together.
		blocks = nbt.func_74775_l("blocks");
		chunks = nbt.func_74775_l("chunks");
		unbreakable = nbt.func_74775_l("unbreakable");
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
		nbt.func_74782_a("blocks", blocks);
		nbt.func_74782_a("chunks", chunks);
		nbt.func_74782_a("unbreakable", unbreakable);
		return nbt;
	}
}
