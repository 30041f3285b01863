/* Stand-in for the ranking SDK (see README): saving to a file in a directory of the storage. */
package com.rank_plat.util;

public class SaveStorageUtil implements SaveDataUtil {

	private final String dir;
	private final String file;

	public SaveStorageUtil(String dir, String file) {
		this.dir = dir;
		this.file = file;
	}
}
