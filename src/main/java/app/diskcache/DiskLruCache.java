/*
 * Stores up to valueCount files per string key in directory and evicts the least recently used
 * keys once their recorded lengths pass maxSize. The constructor replays the journal file into
 * lruEntries and then rewrites it compactly. After that, edit appends DIRTY, completeEdit appends
 * CLEAN or REMOVE, and trimToSize appends REMOVE. size is the sum of the lengths of readable
 * entries, and redundantOpCount counts journal lines that a rebuild can drop.
 */
package app.diskcache;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The disk cache that Entry, Editor, Snapshot and CleanupTask belong to: each key holds valueCount
 * files in directory, a journal records the edits, and the least recently used entries go once the
 * files pass maxSize.
 */
public final class DiskLruCache {
    public final File directory;
    public final int valueCount;
    /**
     * Null until the constructor's rebuildJournal opens the journal for appending.
     */
    public Writer journalWriter;
    public int redundantOpCount;
    private final long maxSize;
    private long size;
    private long nextSequenceNumber;
    /**
     * Access order (the third argument is true), so iteration starts with the least recently used
     * key, and the get in edit counts as a use.
     */
    private final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);

    public DiskLruCache(File directory, int valueCount, long maxSize) throws IOException {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        directory.mkdirs();
        readJournal();
        // Must follow readJournal, because it writes the loaded entries and opens journalWriter.
        rebuildJournal();
    }

    /** Loads the entries that an existing journal records and counts their files. */
    private void readJournal() throws IOException {
        File journal = new File(directory, "journal");
        if (!journal.exists()) {
            return;
        }
        String[] lines = readFully(new FileInputStream(journal)).split("\n");
        // The header has to be the magic line, two version lines equal to 1 and this cache's
        // valueCount; otherwise the journal is ignored and the cache starts empty.
        if (lines.length < 5 || !lines[0].equals("libcore.io.DiskLruCache") || !lines[1].equals("1")
                || !lines[2].equals("1") || !lines[3].equals(String.valueOf(valueCount))) {
            return;
        }
        // Starts at 5 because the header takes four lines plus a blank one.
        for (int n = 5; n < lines.length; n++) {
            String[] parts = lines[n].split(" ");
            if (parts.length < 2) {
                continue;
            }
            String key = parts[1];
            if (parts[0].equals("REMOVE")) {
                lruEntries.remove(key);
                continue;
            }
            Entry entry = lruEntries.get(key);
            if (entry == null) {
                entry = new Entry(this, key);
                lruEntries.put(key, entry);
            }
            // With valueCount 2, "CLEAN k 10 20" has four parts and sets both lengths; a DIRTY
            // line only creates the entry.
            if (parts[0].equals("CLEAN") && parts.length == 2 + valueCount) {
                for (int i = 0; i < valueCount; i++) {
                    entry.lengths[i] = Long.parseLong(parts[2 + i]);
                }
                entry.readable = true;
            }
        }
        Iterator<Entry> it = lruEntries.values().iterator();
        while (it.hasNext()) {
            Entry entry = it.next();
            for (int i = 0; i < valueCount; i++) {
                // Dirty files are left over from edits that never completed.
                entry.getDirtyFile(i).delete();
            }
            if (entry.readable) {
                for (int i = 0; i < valueCount; i++) {
                    size += entry.lengths[i];
                }
            } else {
                for (int i = 0; i < valueCount; i++) {
                    entry.getCleanFile(i).delete();
                }
                // An entry that no CLEAN line made readable loses its files and its place in the
                // map.
                it.remove();
            }
        }
    }

    /** An editor of the key's entry; null while another edit runs or when the entry has changed since a snapshot. */
    public synchronized Editor edit(String key, long expectedSequenceNumber) throws IOException {
        Entry entry = lruEntries.get(key);
        // -1 accepts any state; any other number must equal the entry's current sequence number.
        if (expectedSequenceNumber != -1 && (entry == null || entry.sequenceNumber != expectedSequenceNumber)) {
            return null;
        }
        if (entry == null) {
            entry = new Entry(this, key);
            lruEntries.put(key, entry);
        } else if (entry.editor != null) {
            return null;
        }
        Editor editor = new Editor(this, entry);
        entry.editor = editor;
        // Flushed before the editor is returned, so a run that stops mid-edit leaves a DIRTY line
        // that readJournal treats as unfinished.
        journalWriter.append("DIRTY ").append(key).append('\n');
        journalWriter.flush();
        return editor;
    }

    /** Publishes (success) or drops the edit's files, then trims the cache if needed. */
    static void completeEdit(DiskLruCache cache, Editor editor, boolean success) throws IOException {
        synchronized (cache) {
            Entry entry = editor.entry;
            // Fails when the editor no longer owns its entry.
            if (entry.editor != editor) {
                throw new IllegalStateException();
            }
            // A new entry must have every index written and each dirty file present, or the whole
            // edit fails; an existing readable entry can replace just some values.
            for (int i = 0; success && !entry.readable && i < cache.valueCount; i++) {
                if (!editor.written[i] || !entry.getDirtyFile(i).exists()) {
                    success = false;
                }
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.getDirtyFile(i);
                if (success && dirty.exists()) {
                    File clean = entry.getCleanFile(i);
                    clean.delete();
                    dirty.renameTo(clean);
                    // Adds the change in length: replacing a 100-byte value with a 150-byte one
                    // raises size by 50.
                    cache.size += clean.length() - entry.lengths[i];
                    entry.lengths[i] = clean.length();
                } else {
                    dirty.delete();
                }
            }
            cache.redundantOpCount++;
            entry.editor = null;
            // An entry that was readable stays so even after a failed edit, and gets a fresh CLEAN
            // line.
            if (entry.readable || success) {
                entry.readable = true;
                cache.journalWriter.append("CLEAN ").append(entry.key).append(entry.getLengths()).append('\n');
                if (success) {
                    // Changes only on success, so a number obtained before the edit no longer
                    // matches in edit.
                    entry.sequenceNumber = cache.nextSequenceNumber++;
                }
            } else {
                cache.lruEntries.remove(entry.key);
                cache.journalWriter.append("REMOVE ").append(entry.key).append('\n');
            }
            cache.journalWriter.flush();
            if (cache.size > cache.maxSize || cache.journalRebuildRequired()) {
                new CleanupTask(cache).call();
            }
        }
    }

    /** Removes least recently used entries until the files fit in maxSize. */
    void trimToSize() throws IOException {
        Iterator<Map.Entry<String, Entry>> entries = lruEntries.entrySet().iterator();
        // Stops as soon as the files fit or the entries run out; entries being edited are skipped.
        while (size > maxSize && entries.hasNext()) {
            Entry entry = entries.next().getValue();
            if (entry.editor != null) {
                continue;
            }
            for (int i = 0; i < valueCount; i++) {
                entry.getCleanFile(i).delete();
                size -= entry.lengths[i];
            }
            entries.remove();
            redundantOpCount++;
            journalWriter.append("REMOVE ").append(entry.key).append('\n');
        }
        journalWriter.flush();
    }

    /** The journal is rewritten once it holds many more lines than entries. */
    boolean journalRebuildRequired() {
        // With 2500 entries and 2000 redundant lines no rebuild happens yet; both limits must be
        // reached.
        return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }

    /** Writes a new journal with one line an entry. */
    synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        File journal = new File(directory, "journal");
        File temp = new File(directory, "journal.tmp");
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(temp), Util.UTF_8))) {
            writer.write("libcore.io.DiskLruCache\n1\n1\n" + valueCount + "\n\n");
            for (Entry entry : lruEntries.values()) {
                // Entries still being edited are written as DIRTY, so a restart drops them unless
                // a CLEAN line follows.
                writer.write(entry.editor != null ? "DIRTY " + entry.key + '\n' : "CLEAN " + entry.key + entry.getLengths() + '\n');
            }
        }
        // The journal is written to journal.tmp first and then renamed over the old one.
        journal.delete();
        temp.renameTo(journal);
        journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journal, true), Util.UTF_8));
    }

    /** The stream's text, read to its end; the stream is closed. */
    static String readFully(InputStream in) throws IOException {
        // Closing the try's variable closes the caller's stream too.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int count; (count = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
            return out.toString(Util.UTF_8.name());
        }
    }
}
