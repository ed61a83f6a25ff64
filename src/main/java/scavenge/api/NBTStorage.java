package scavenge.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A place where you can Save NBT, which can be accessed by any
 * {@link IResourceProperty}
 */
public final class NBTStorage {
	/**
	 * the Instance of {@link NBTStorage}
	 */
	public static final NBTStorage INSTANCE = new NBTStorage();
	/**
	 * Keys are stored as given. A second store under the same key replaces the first.
	 */
	Map<String, NBTTagCompound> nbtStorage = new HashMap<String, NBTTagCompound>();

	/**
	 * Register an NBT.
	 * 
	 * @param tag
	 *            The Key of the NBT
	 * @param nbt
	 *            the NBT. You don't have to copy anything from it! (Copies are
	 *            made in {@link #getNBT(String)})
	 */
	public void storeNBT(String tag, NBTTagCompound nbt) {
		// The given object itself is kept; nothing is copied on the way in.
		nbtStorage.put(tag, nbt);
	}

	/**
	 * Returns a new copy of the stored NBTTag. Don't save it. It's a new
	 * object! Check {@link #hasNBT(String)} first, a missing key throws.
	 * 
	 * @param id
	 *            the key
	 * @return a copy of the stored NBT
	 */
	public NBTTagCompound getNBT(String id) {
		// A missing id makes get return null, so the call on it throws a NullPointerException.
		// Callers must check hasNBT first.
		return nbtStorage.get(id).func_74737_b();
	}

	/**
	 * Checks if the stored NBT exists.<br>
	 * If not getNBT would throw an exception
	 * 
	 * @param id
	 *            the given id
	 * @return if there an NBTTag with this name exists
	 */
	public boolean hasNBT(String id) {
		return nbtStorage.containsKey(id);
	}

	/**
	 * Keep in mind ALL will be deleted! The data is GONE
	 */
	public void clearNBTStorage() {
		nbtStorage.clear();
	}
}
