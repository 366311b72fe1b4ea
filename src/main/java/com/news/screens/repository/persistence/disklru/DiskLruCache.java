/*
 * An LRU store of files kept across restarts through an append-only journal. open replays or
 * rebuilds the journal. After that, get, edit and remove update the in-memory entry map and append
 * one journal line each. An Editor writes temp files, and commit or abort goes through
 * completeEdit, which renames the files into place, adjusts the byte total and trims the oldest
 * entries. Public operations lock on the cache, and a null journal writer marks it closed.
 */
package com.news.screens.repository.persistence.disklru;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A cache of entries on disk, each holding valueCount values, bounded by maxSize bytes. Once the
 * values take more than maxSize, the least recently used entries are removed.
 *
 * <p>Each value lives in the file "key.index" of the directory. A write goes to "key.index.tmp"
 * files that replace the values only when the edit is committed, so a reader never sees half a
 * write. The journal file records the entries that are complete ("CLEAN key length..."), those
 * being written ("DIRTY key"), removed ("REMOVE key") and read ("READ key"), so that the entries
 * and their order of use survive the process.
 */
public final class DiskLruCache {
    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TEMP = "journal.tmp";
    /**
     * The first two header lines. A journal that does not start with them is treated as
     * unreadable.
     */
    static final String MAGIC = "news.screens.DiskLruCache";
    static final String VERSION = "1";
    /**
     * Keys become file names, so they are limited to 1 to 120 letters, digits, "_", "." and "-".
     * Because no space is allowed, journal lines can be split on spaces.
     */
    private static final Pattern KEY_PATTERN = Pattern.compile("[a-zA-Z0-9_.-]{1,120}");
    private static final String CLEAN = "CLEAN";
    private static final String DIRTY = "DIRTY";
    private static final String REMOVE = "REMOVE";
    private static final String READ = "READ";
    /**
     * The journal is rewritten once at least 2000 of its lines are redundant and those lines are
     * at least as many as the entries. For example, 500 entries with 2000 redundant lines trigger
     * a rebuild, while 3000 entries with 2500 redundant lines do not yet.
     */
    private static final int REDUNDANT_OP_COMPACT_THRESHOLD = 2000;

    @NonNull private final File directory;
    @NonNull private final File journalFile;
    private final int appVersion;
    private final int valueCount;
    private final long maxSize;
    /**
     * Sum of the committed value lengths of readable entries. Temp files are not counted.
     */
    private long size = 0;
    /**
     * Journal lines beyond the one line per entry that a rebuilt journal would hold.
     */
    private int redundantOpCount = 0;
    @Nullable private Writer journalWriter;
    /** In order of use: the least recently used entry comes first. */
    @NonNull private final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(0, 0.75f, true);

    private DiskLruCache(@NonNull File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens the cache in directory, creating it if needed. A journal written by another app
     * version or value count, or one that cannot be read, empties the cache.
     */
    @NonNull
    public static DiskLruCache open(@NonNull File directory, int appVersion, int valueCount, long maxSize)
            throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal();
                // The writer opens in append mode, so new lines follow the replayed ones.
                cache.journalWriter = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(cache.journalFile, true), StandardCharsets.US_ASCII));
                return cache;
            } catch (IOException journalIsCorrupt) {
                cache.deleteContents();
            }
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        cache.rebuildJournal();
        return cache;
    }

    private void readJournal() throws IOException {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(journalFile), StandardCharsets.US_ASCII))) {
            // The header is five lines: magic, version, app version, value count and a blank line.
            // For app version 3 and two values it reads "news.screens.DiskLruCache", "1", "3",
            // "2", "".
            if (!MAGIC.equals(reader.readLine())
                    || !VERSION.equals(reader.readLine())
                    || !Integer.toString(appVersion).equals(reader.readLine())
                    || !Integer.toString(valueCount).equals(reader.readLine())
                    || !"".equals(reader.readLine())) {
                throw new IOException("Unexpected journal header");
            }
            int lineCount = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                readJournalLine(line);
                lineCount++;
            }
            // Every replayed line beyond one per surviving entry is redundant. For example, 10
            // lines that leave 4 entries give 6.
            redundantOpCount = lineCount - entries.size();
        }
        // Entries left DIRTY were being written when the process ended: their values are dropped.
        for (Iterator<Entry> i = entries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            if (entry.currentEditor == null) {
                for (long length : entry.lengths) {
                    size += length;
                }
            } else {
                // The clean files are deleted too, so an entry that was being rewritten also loses
                // the values it had committed before.
                entry.currentEditor = null;
                for (int t = 0; t < valueCount; t++) {
                    deleteIfExists(entry.getCleanFile(t));
                    deleteIfExists(entry.getDirtyFile(t));
                }
                i.remove();
            }
        }
    }

    private void readJournalLine(@NonNull String line) throws IOException {
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("Unexpected journal line: " + line);
        }
        String key = parts[1];
        // A REMOVE line drops the entry, so a later line for the same key starts a fresh entry.
        if (parts[0].equals(REMOVE) && parts.length == 2) {
            entries.remove(key);
            return;
        }
        // The map is access-ordered, so this lookup moves the key to the most recent end.
        // Replaying every line in order therefore restores the order of use.
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            entries.put(key, entry);
        }
        // A CLEAN line needs one length per value. With two values it looks like "CLEAN key 120
        // 48", and any other part count is malformed.
        if (parts[0].equals(CLEAN) && parts.length == 2 + valueCount) {
            entry.readable = true;
            entry.currentEditor = null;
            for (int i = 0; i < valueCount; i++) {
                try {
                    entry.lengths[i] = Long.parseLong(parts[2 + i]);
                } catch (NumberFormatException e) {
                    throw new IOException("Unexpected journal line: " + line);
                }
            }
        } else if (parts[0].equals(DIRTY) && parts.length == 2) {
            entry.currentEditor = new Editor(entry);
        } else if (!(parts[0].equals(READ) && parts.length == 2)) {
            throw new IOException("Unexpected journal line: " + line);
        }
    }

    /** Writes a journal with one line per entry, in their order of use, and replaces the old one. */
    private synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        // The new journal is written to a temp file and renamed over the old one, so the old
        // journal stays in place until the new one is complete.
        File tempFile = new File(directory, JOURNAL_FILE_TEMP);
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(tempFile), StandardCharsets.US_ASCII))) {
            writer.write(MAGIC + "\n" + VERSION + "\n" + appVersion + "\n" + valueCount + "\n\n");
            for (Entry entry : entries.values()) {
                // Open edits stay recorded as DIRTY, so a restart after this rebuild still drops
                // their values.
                writer.write(entry.currentEditor != null
                        ? DIRTY + " " + entry.key + "\n"
                        : CLEAN + " " + entry.key + entry.lengthsLine() + "\n");
            }
        }
        if (!tempFile.renameTo(journalFile)) {
            throw new IOException("Cannot replace the journal");
        }
        redundantOpCount = 0;
        journalWriter = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(journalFile, true), StandardCharsets.US_ASCII));
    }

    /**
     * The values of the entry, or null when there is none (or it is being written for the first
     * time). Reading makes it the most recently used entry.
     */
    @Nullable
    public synchronized Snapshot get(@NonNull String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = entries.get(key);
        // An entry that is not yet readable is one being written for the first time.
        if (entry == null || !entry.readable) {
            return null;
        }
        // A clean file missing from the directory gives null instead of a snapshot that would fail
        // on read.
        for (int i = 0; i < valueCount; i++) {
            if (!entry.getCleanFile(i).exists()) {
                return null;
            }
        }
        // Each READ line adds one redundant line, since a rebuilt journal records only the order.
        redundantOpCount++;
        journal(READ + " " + key);
        compactIfNeeded();
        return new Snapshot(entry);
    }

    /**
     * An editor for the entry, or null while another edit of it is open. A new entry must have
     * every value set before commit.
     */
    @Nullable
    public synchronized Editor edit(@NonNull String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = entries.get(key);
        // A new entry stays unreadable, and is skipped by get and trimming, until its first
        // commit.
        if (entry == null) {
            entry = new Entry(key);
            entries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        Editor editor = new Editor(entry);
        entry.currentEditor = editor;
        journal(DIRTY + " " + key);
        return editor;
    }

    /** Removes the entry; false when there is none or it is being written. */
    public synchronized boolean remove(@NonNull String key) throws IOException {
        checkNotClosed();
        validateKey(key);
        Entry entry = entries.get(key);
        if (entry == null || entry.currentEditor != null) {
            return false;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.getCleanFile(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("Cannot delete " + file);
            }
            // Subtracting the recorded lengths keeps size equal to the sum over the remaining
            // entries.
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        redundantOpCount++;
        journal(REMOVE + " " + key);
        entries.remove(key);
        compactIfNeeded();
        return true;
    }

    /** The keys of the complete entries, least recently used first. */
    @NonNull
    public synchronized Set<String> getEntryIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (Entry entry : entries.values()) {
            if (entry.readable) {
                ids.add(entry.key);
            }
        }
        // The ids are copied, so later changes to the cache do not show in the returned set.
        return Collections.unmodifiableSet(ids);
    }

    /**
     * Only readable entries are counted, so this can be lower than the number of tracked entries.
     */
    public synchronized int getEntryCount() {
        return getEntryIds().size();
    }

    /** The bytes the complete values take. */
    public synchronized long size() {
        return size;
    }

    public synchronized void close() throws IOException {
        // Closing a closed cache does nothing.
        if (journalWriter == null) {
            return;
        }
        // Works over a copy, because aborting a first write removes its entry from the map during
        // the loop.
        for (Entry entry : new ArrayList<>(entries.values())) {
            if (entry.currentEditor != null) {
                entry.currentEditor.abort();
            }
        }
        // Trimming runs before the writer closes, because each removal appends a journal line.
        trimToSize();
        journalWriter.close();
        journalWriter = null;
    }

    private synchronized void completeEdit(@NonNull Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        // Rejects a commit or abort after the edit has already ended, for example a second commit
        // or one after close aborted the edit.
        if (entry.currentEditor != editor) {
            throw new IllegalStateException("The edit is over");
        }
        if (success && !entry.readable) {
            for (int i = 0; i < valueCount; i++) {
                if (!entry.getDirtyFile(i).exists()) {
                    // The edit is aborted first, so its temp files are gone and the entry is
                    // dropped before the exception.
                    editor.abort();
                    throw new IllegalStateException("A new entry must have a value for index " + i);
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.getDirtyFile(i);
            if (success) {
                // A value with no temp file keeps its old content when an existing entry is
                // committed.
                if (dirty.exists()) {
                    File clean = entry.getCleanFile(i);
                    deleteIfExists(clean);
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("Cannot write " + clean);
                    }
                    long oldLength = entry.lengths[i];
                    long newLength = clean.length();
                    entry.lengths[i] = newLength;
                    // For example, a value that grows from 100 to 150 bytes raises size by 50.
                    size = size - oldLength + newLength;
                }
            } else {
                deleteIfExists(dirty);
            }
        }
        redundantOpCount++;
        entry.currentEditor = null;
        // An existing entry survives an abort with its old values and is journaled CLEAN again. A
        // first write that is aborted is removed.
        if (entry.readable || success) {
            entry.readable = true;
            journal(CLEAN + " " + entry.key + entry.lengthsLine());
        } else {
            entries.remove(entry.key);
            journal(REMOVE + " " + entry.key);
        }
        trimToSize();
        compactIfNeeded();
    }

    private void trimToSize() throws IOException {
        // Removes the least recently used entry that is readable and not being written, until size
        // fits. For example, with maxSize 1000 and size 1200, removing a 300-byte eldest entry
        // leaves 900.
        while (size > maxSize) {
            String eldest = null;
            for (Entry entry : entries.values()) {
                if (entry.currentEditor == null && entry.readable) {
                    eldest = entry.key;
                    break;
                }
            }
            // When only entries under edit remain, size can stay above maxSize until their edits
            // end.
            if (eldest == null) {
                return;
            }
            remove(eldest);
        }
    }

    private void compactIfNeeded() throws IOException {
        if (redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD && redundantOpCount >= entries.size()) {
            rebuildJournal();
        }
    }

    private void journal(@NonNull String line) throws IOException {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
        journalWriter.write(line);
        journalWriter.write('\n');
        // Each line is flushed at once, so the journal on disk matches memory if the process ends.
        journalWriter.flush();
    }

    private void checkNotClosed() {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    private void validateKey(@NonNull String key) {
        if (!KEY_PATTERN.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match [a-zA-Z0-9_.-]{1,120}: \"" + key + "\"");
        }
    }

    /**
     * Closes the writer, forgets all entries and deletes every file in the directory, the journal
     * included.
     */
    private void deleteContents() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
            journalWriter = null;
        }
        entries.clear();
        size = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteIfExists(file);
            }
        }
    }

    private static void deleteIfExists(@NonNull File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot delete " + file);
        }
    }

    /** The values of an entry as they were committed. */
    public final class Snapshot {
        /**
         * Only the entry is kept, so each read opens the clean file current at call time and
         * returns the current length. A commit in between shows the new value.
         */
        @NonNull private final Entry entry;

        private Snapshot(@NonNull Entry entry) {
            this.entry = entry;
        }

        @NonNull
        public InputStream getInputStream(int index) throws FileNotFoundException {
            return new FileInputStream(entry.getCleanFile(index));
        }

        @NonNull
        public String getString(int index) throws IOException {
            // Reads the whole value as UTF-8 text and closes the file.
            try (InputStream in = getInputStream(index)) {
                return readFully(in);
            }
        }

        public long getLength(int index) {
            return entry.lengths[index];
        }
    }

    /** Writes the values of an entry; nothing is seen until commit. */
    public final class Editor {
        @NonNull private final Entry entry;

        private Editor(@NonNull Entry entry) {
            this.entry = entry;
        }

        /** A stream that writes the value at index. */
        @NonNull
        public OutputStream newOutputStream(int index) throws IOException {
            // Locking the cache keeps the check and the file open from interleaving with
            // completeEdit.
            synchronized (DiskLruCache.this) {
                if (entry.currentEditor != this) {
                    throw new IllegalStateException("The edit is over");
                }
                // Opening truncates any earlier temp file, so writing the same index again
                // replaces what was written.
                return new FileOutputStream(entry.getDirtyFile(index));
            }
        }

        public void set(int index, @NonNull String value) throws IOException {
            // The value is stored as UTF-8 bytes, matching what getString reads back.
            try (Writer writer = new OutputStreamWriter(newOutputStream(index), StandardCharsets.UTF_8)) {
                writer.write(value);
            }
        }

        /** Publishes the values written; values not written keep their old content. */
        public void commit() throws IOException {
            completeEdit(this, true);
        }

        /** Drops the values written. */
        public void abort() throws IOException {
            completeEdit(this, false);
        }
    }

    /**
     * Tracks one key: the committed length of each value, whether a commit has ever happened
     * (readable), and the editor while an edit is open.
     */
    private final class Entry {
        @NonNull private final String key;
        @NonNull private final long[] lengths;
        private boolean readable;
        @Nullable private Editor currentEditor;

        private Entry(@NonNull String key) {
            this.key = key;
            this.lengths = new long[valueCount];
        }

        @NonNull
        private String lengthsLine() {
            StringBuilder result = new StringBuilder();
            for (long length : lengths) {
                result.append(' ').append(length);
            }
            return result.toString();
        }

        @NonNull
        private File getCleanFile(int i) {
            // Value 0 of key "abc" lives in "abc.0", and its pending write in "abc.0.tmp".
            return new File(directory, key + "." + i);
        }

        @NonNull
        private File getDirtyFile(int i) {
            return new File(directory, key + "." + i + ".tmp");
        }
    }

    @NonNull
    private static String readFully(@NonNull InputStream in) throws IOException {
        StringBuilder result = new StringBuilder();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                result.append(buffer, 0, count);
            }
        }
        return result.toString();
    }

    @Override
    public String toString() {
        return "DiskLruCache{" + directory + ", " + entries.size() + " entries, " + size + "/" + maxSize + " bytes}";
    }
}
