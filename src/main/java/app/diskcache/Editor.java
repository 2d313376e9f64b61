/*
 * Write handle for one cache entry. getFile and set write to the entry's temporary dirty files,
 * getString reads the committed clean file, and commit or abort hand the edit back through
 * completeEdit. Every accessor first checks that the entry still names this editor as its current
 * one and throws IllegalStateException otherwise.
 */
package app.diskcache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public final class Editor {

	public final DiskLruCache cache;
	public boolean committed;

	public final Entry entry;
	public final boolean[] written;

	public Editor(DiskLruCache diskLruCache, Entry entry) {
		this.cache = diskLruCache;
		this.entry = entry;
		// written exists only while the entry is not yet readable; getFile marks an index in it,
		// so editing an already readable entry records nothing.
		this.written = entry.readable ? null : new boolean[diskLruCache.valueCount];
	}

	public void abort() throws IOException {
		DiskLruCache.completeEdit(this.cache, this, false);
	}

	/**
	 * Suited to finally blocks: an IOException from abort is swallowed, and nothing happens after
	 * a successful commit.
	 */
	public void abortUnlessCommitted() {
		if (!this.committed) {
			try {
				abort();
			} catch (IOException e) {
			}
		}
	}

	public void commit() throws IOException {
		DiskLruCache.completeEdit(this.cache, this, true);
		// committed is set only after completeEdit returns, so if commit throws,
		// abortUnlessCommitted can still abort.
		this.committed = true;
	}

	public File getFile(int i) {
		File dirtyFile;
		synchronized (this.cache) {
			if (this.entry.editor != this) {
				throw new IllegalStateException();
			}
			if (!this.entry.readable) {
				this.written[i] = true;
			}
			dirtyFile = this.entry.getDirtyFile(i);
			// Recreates the cache directory if it has disappeared, so the caller can open the
			// dirty file for writing.
			if (!this.cache.directory.exists()) {
				this.cache.directory.mkdirs();
			}
		}
		return dirtyFile;
	}

	public String getString(int i) throws IOException {
		FileInputStream fileInputStream = null;
		synchronized (this.cache) {
			if (this.entry.editor != this) {
				throw new IllegalStateException();
			} else if (this.entry.readable) {
				try {
					fileInputStream = new FileInputStream(this.entry.getCleanFile(i));
				} catch (FileNotFoundException e) {
				}
			}
		}
		// The stream is read outside the lock.
		return fileInputStream != null ? DiskLruCache.readFully(fileInputStream) : null;
	}

	public void set(int i, String value) throws IOException {
		OutputStreamWriter outputStreamWriter = null;
		try {
			// Writes the value as UTF-8 text into the dirty file; a checked exception from close
			// is dropped, while runtime exceptions propagate.
			outputStreamWriter = new OutputStreamWriter(new FileOutputStream(getFile(i)), Util.UTF_8);
			outputStreamWriter.write(value);
		} finally {
			if (outputStreamWriter != null) {
				try {
					outputStreamWriter.close();
				} catch (RuntimeException e3) {
					throw e3;
				} catch (Exception e4) {
				}
			}
		}
	}
}
