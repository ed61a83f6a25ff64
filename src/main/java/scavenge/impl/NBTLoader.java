/*
 * Reads a file of key=NBT-text lines into NBTStorage.INSTANCE, adding a message to errors for each
 * rejected line and going on with the next.
 */
package scavenge.impl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;

import scavenge.api.NBTStorage;

public class NBTLoader {

	public void loadNBT(File file, List<String> errors) throws Exception {
		BufferedReader reader = new BufferedReader(new FileReader(file));
		// Starting at -1 and counting before each read numbers lines from 0 in messages; comment
		// and empty lines are counted too.
		int index = -1;
		while (true) {
			index++;
			String data = reader.readLine();
			if (data == null)
				break;
			if (data.startsWith("//") || data.isEmpty())
				continue;

			if (!data.contains("=")) {
				errors.add("Line: " + index + " is not valid. It is missing a = for registry");
				continue;
			}

			// Only the first = splits, so the value may hold more = signs.
			int firstIndex = data.indexOf("=");
			String key = data.substring(0, firstIndex);

			if (key.contains(" ")) {
				errors.add("Line: " + index + " NBTKeys are not allowed to have Spaces!");
				continue;
			}

			// A key already stored, by an earlier line or load, keeps its first value.
			if (NBTStorage.INSTANCE.hasNBT(key)) {
				errors.add("Line: " + index + " uses a duplicated NBT Key so it will not be loaded!");
				continue;
			}

			try {
				NBTTagCompound nbt = JsonToNBT.func_180713_a(data.substring(firstIndex + 1));
				NBTStorage.INSTANCE.storeNBT(key, nbt);
			} catch (Exception e) {
				e.printStackTrace();
				errors.add("Line: " + index + ". " + e.getMessage());
			}
		}

		reader.close();
	}

}
