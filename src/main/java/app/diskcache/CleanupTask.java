/*
 * Under the cache's lock, trims the cache to size and rebuilds the journal when one is required,
 * resetting the redundant-operation count; it does nothing once the journal writer is null.
 */
package app.diskcache;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CleanupTask implements Callable<Void> {
	public final DiskLruCache cache;

	public CleanupTask(DiskLruCache cache) {
		this.cache = cache;
	}

	@Override
	public Void call() throws IOException {
		synchronized (this.cache) {
			if (this.cache.journalWriter != null) {
				this.cache.trimToSize();
				if (this.cache.journalRebuildRequired()) {
					this.cache.rebuildJournal();
					this.cache.redundantOpCount = 0;
				}
			}
		}
		return null;
	}
}
