/*
 * Holds one key's per-value state: lengths, the current editor, whether the entry is readable, and
 * a sequence number. The constructor builds all file names up front; for key "k" and index 0, the
 * clean file is "k.0" and the dirty file is "k.0.tmp".
 */
package app.diskcache;

import java.io.File;

public final class Entry {

	public final DiskLruCache cache;
	public final File[] cleanFiles;
	public final File[] dirtyFiles;

	public final String key;
	public Editor editor;
	public final long[] lengths;
	public boolean readable;
	public long sequenceNumber;

	public Entry(DiskLruCache diskLruCache, String key) {
		this.cache = diskLruCache;
		this.key = key;
		this.lengths = new long[diskLruCache.valueCount];
		this.cleanFiles = new File[diskLruCache.valueCount];
		this.dirtyFiles = new File[diskLruCache.valueCount];
		StringBuilder sb = new StringBuilder(key);
		sb.append('.');
		int length = sb.length();
		for (int i = 0; i < diskLruCache.valueCount; i++) {
			sb.append(i);
			this.cleanFiles[i] = new File(diskLruCache.directory, sb.toString());
			sb.append(".tmp");
			this.dirtyFiles[i] = new File(diskLruCache.directory, sb.toString());
			sb.setLength(length);
		}
	}

	public File getCleanFile(int i) {
		return this.cleanFiles[i];
	}

	public File getDirtyFile(int i) {
		return this.dirtyFiles[i];
	}

	/**
	 * For lengths {5, 12} this returns " 5 12", with each number preceded by a space.
	 */
	public String getLengths() {
		StringBuilder sb = new StringBuilder();
		for (long length : this.lengths) {
			sb.append(' ').append(length);
		}
		return sb.toString();
	}
}
