// Stand-in for the killua UI library, which no registry here serves: the size of the app's cache dirs and their clearing.
package com.killua.ui.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CacheDataManager {

	public static String getTotalCacheSize(Context context) {
		return String.format(Locale.US, "%.1fM", (walk(context.getCacheDir(), false) + walk(context.getExternalCacheDir(), false)) / 1048576.0);
	}

	public static void clearAllCache(Context context) {
		walk(context.getCacheDir(), true);
		walk(context.getExternalCacheDir(), true);
	}

	/** The bytes of the files under dir, which it empties where delete is set. */
	private static long walk(File dir, boolean delete) {
		long size = 0;
		File[] files = dir == null ? null : dir.listFiles();
		for (File file : files == null ? new File[0] : files) {
			size += file.isFile() ? file.length() : walk(file, delete);
			if (delete)
				file.delete();
		}
		return size;
	}
}
