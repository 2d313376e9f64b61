/*
 * Fixed view of one entry's files and lengths as captured at one sequence number. edit passes that
 * number, together with the key, to the cache's edit method.
 */
package app.diskcache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class Snapshot {

	public final DiskLruCache cache;
	public final File[] files;
	public final long[] lengths;

	public final String key;
	public final long sequenceNumber;

	public Snapshot(DiskLruCache diskLruCache, String key, long sequenceNumber, File[] files, long[] lengths) {
		this.cache = diskLruCache;
		this.key = key;
		this.sequenceNumber = sequenceNumber;
		this.files = files;
		this.lengths = lengths;
	}

	public Editor edit() throws IOException {
		return this.cache.edit(this.key, this.sequenceNumber);
	}

	public File getFile(int i) {
		return this.files[i];
	}

	public long getLength(int i) {
		return this.lengths[i];
	}

	/**
	 * Opens a new stream on each call and reads the whole file as text.
	 */
	public String getString(int i) throws IOException {
		return DiskLruCache.readFully(new FileInputStream(this.files[i]));
	}
}
