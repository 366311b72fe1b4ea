/*
 * Caches entries on disk, one folder per key under a base folder, each holding up to three files:
 * the text or serialized data, an expiry time in epoch milliseconds, and an entity tag. Writers
 * first clear the key's folder, then write each file to a temporary name in that folder and rename
 * it into place. Readers return null when the data file is missing or, unless told to ignore it,
 * when the entry counts as expired. Bulk cleanups list the base folder and treat each child's name
 * as a key, handing matches to the per-key removal.
 */
package com.news.screens.repository.persistence;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

/**
 * Allows data to be read from the local file system.
 */
public class LocalFileStorageProvider implements StorageProvider {

    /**
     * Name of the file holding an entry's payload; its presence is what exists() checks.
     */
    @NonNull
    private static final String DATA = "data";

    @NonNull
    private static final String ETAG = "etag";

    /**
     * Name of the file holding the expiry time as a decimal millisecond count, or an empty string
     * when none was given.
     */
    @NonNull
    private static final String EXPIRES = "expires";

    /**
     * Each thread gets its own 1024-char buffer, reused by every text read on that thread, so no
     * buffer is allocated per read.
     */
    @NonNull
    private static final ThreadLocal<char[]> ioBuffer = new ThreadLocal<char[]>() {
        @Override
        protected char[] initialValue() {
            return new char[1024];
        }
    };

    /**
     * Passed to the object stream that deserializes cached objects; the second constructor
     * replaces this default set.
     */
    @NonNull
    private Set<String> whitelist =
            new HashSet<>(Arrays.asList("java", "com.news.screens", "com.sylavel.galdevia"));

    @NonNull
    private DomainKeyProvider domainKeyProvider;

    /**
     * Counter for temporary file names, seeded from the clock and incremented on each write, so
     * two writes through this instance never share a temp name.
     */
    private long tempFileNameBase = System.currentTimeMillis();

    @NonNull
    private final File baseFolder;

    /**
     * @param storageFolder Where the data will be stored.
     */
    public LocalFileStorageProvider(@NonNull final File storageFolder,
                                    @NonNull final DomainKeyProvider domainKeyProvider) {
        this.baseFolder = storageFolder;
        this.domainKeyProvider = domainKeyProvider;
    }

    public LocalFileStorageProvider(@NonNull final File storageFolder,
                                    @NonNull final Set<String> whitelist,
                                    @NonNull final DomainKeyProvider domainKeyProvider) {
        this.baseFolder = storageFolder;
        this.whitelist = whitelist;
        this.domainKeyProvider = domainKeyProvider;
    }

    @NonNull
    private File dataFileForKey(@NonNull final String key) {
        return new File(folderForKey(key), DATA);
    }

    @NonNull
    private File etagFileForKey(@NonNull final String key) {
        return new File(folderForKey(key), ETAG);
    }

    @NonNull
    private File expiresFileForKey(@NonNull final String key) {
        return new File(folderForKey(key), EXPIRES);
    }

    /**
     * Builds a folder reference for a given key.
     * @param key The key to create a folder for
     * @return The folder associated with the given key
     */
    private File folderForKey(final String key) {
        // mkdirs() returns false both on failure and when the folder already exists, so the
        // warning also fires for existing keys. Every caller creates the key folder as a side
        // effect, even lookups.
        File folder = new File(baseFolder, key);
        if(!folder.mkdirs()) {
            Timber.w("Failed to create the folder %s", folder);
        }
        return folder;
    }

    /**
     * Determines if the cached data has expired.
     * @param expirationFile The file that has information on whether the data has expired.
     * @return True if it has, false otherwise.
     */
    private boolean isExpired(@NonNull final File expirationFile) throws IOException {
        // No expiry file means not expired here. The public isExpired(String) treats that case the
        // other way round.
        if(!expirationFile.exists()) {
            return false;
        }
        final BufferedReader bufferedReader = new BufferedReader(new FileReader(expirationFile));
        try {
            // An empty expiry file, written when no expire value is given, makes readLine() return
            // null. parseLong then throws NumberFormatException, so the entry never expires.
            // Example: a stored value of 1000 with the clock at 1500 gives true.
            return System.currentTimeMillis() > Long.parseLong(bufferedReader.readLine());
        } catch(NumberFormatException e) {
            Timber.e(e);
            return false;
        } finally {
            bufferedReader.close();
        }
    }

    /**
     * Removes the contents of a file or folder.
     * @param folder The file or folder to remove.
     */
    private void removeRecursive(@NonNull final File folder) {
        // Deletes the children of a directory but leaves the directory itself, so callers that
        // want the folder gone must delete it afterwards.
        if(!folder.isDirectory()) {
            if(!folder.delete()) {
                Timber.w("Failed to delete the file %s", folder);
            }
        } else {
            for(final File file : folder.listFiles()) {
                if(file.isDirectory()) {
                    removeRecursive(file);
                }
                if(!file.delete()) {
                    Timber.w("Failed to delete the file %s", file);
                }
            }
        }
    }

    private boolean safeWrite(@NonNull final File destinationFile, @NonNull final Serializable data) throws IOException {
        // The temp file sits in the same folder as the destination, so the rename stays within one
        // directory.
        File tempFile = new File(destinationFile.getParentFile(), ("temp" + (tempFileNameBase++)));
        final FileOutputStream fileOutput = new FileOutputStream(tempFile);
        @SuppressWarnings("IOResourceOpenedButNotSafelyClosed")
        final ObjectOutputStream output;
        try {
            // If the stream header cannot be written, the raw stream is closed and the temp file
            // dropped before rethrowing, so no stray temp file is left.
            output = new ObjectOutputStream(fileOutput);
        } catch (IOException exception) {
            fileOutput.close();
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
            throw exception;
        }

        boolean success = false;
        try {
            // A write failure is logged, not thrown. The caller learns of it only through the
            // false return value.
            output.writeObject(data);
            success = true;
        }catch (IOException exception){
            Timber.e(exception,"error writing");
        } finally {
            output.close();
        }
        // The temp file is renamed only when the write succeeded; otherwise it is deleted. The
        // return value tells the caller which.
        if (success) {
            tempFile.renameTo(destinationFile);
        } else {
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
        }
        return success;
    }

    private boolean safeWrite(@NonNull final File destinationFile, @NonNull final String data) throws IOException {
        File tempFile = new File(destinationFile.getParentFile(), ("temp" + (tempFileNameBase++)));
        // Same temp-then-rename scheme as the serializable overload, but it writes the string with
        // the platform default charset through FileWriter.
        final Writer output = new FileWriter(tempFile);

        boolean success = false;
        try {
            output.write(data);
            success = true;
        } catch (Exception exception) {
            Timber.e(exception,"error writing");
        } finally {
            output.close();
        }
        if (success) {
            tempFile.renameTo(destinationFile);
        } else {
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
        }
        return success;
    }


    @Override
    public boolean exists(@NonNull final String key) {
        synchronized(this) {
            // Builds the path directly instead of using folderForKey, so checking a key does not
            // create its folder.
            return new File(new File(baseFolder, key), DATA).exists();
        }
    }

    @Override
    public int getEntryCount() {
        // Counts every child of the base folder, one per key folder, whether or not it holds data.
        return baseFolder.listFiles().length;
    }

    @Nullable
    @Override
    public String getEtag(@NonNull final String key) throws IOException {
        final File file = etagFileForKey(key);
        if (!file.exists()) {
            return null;
        }
        final BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
        try {
            // Returns the first line, which is an empty-string line's null when the entity tag was
            // stored as an empty string.
            return bufferedReader.readLine();
        } catch(NumberFormatException numberFormatException) {
            Timber.e(numberFormatException);
            return null;
        } finally {
            bufferedReader.close();
        }
    }

    @Override
    public boolean isExpired(@NonNull final String key) throws IOException {
        final File file = expiresFileForKey(key);
        // A key with no expiry file counts as expired, so such entries are only readable with
        // ignoreExpired set and are removed by removeAllExpiredContent.
        return !file.exists() || isExpired(file);
    }

    @Nullable
    @Override
    public String read(@NonNull final String key, final boolean ignoreExpired) throws IOException {
        synchronized(this) {
            // exists() and isExpired() are called while holding this lock; synchronized is
            // reentrant, so the nested locking in exists() does not block.
            if(!exists(key) || (!ignoreExpired && isExpired(key))) {
                return null;
            }
            final File dataFile = dataFileForKey(key);
            if (dataFile.exists()) {
                //noinspection IOResourceOpenedButNotSafelyClosed
                final Reader fileReader = new FileReader(dataFile);
                // The file length seeds the writer's capacity. It counts bytes, not chars, so it
                // is only a sizing hint.
                final StringWriter writer = new StringWriter((int) dataFile.length());
                try {
                    final Reader bufferedReader = new BufferedReader(fileReader);
                    final char[] ioBuffer = LocalFileStorageProvider.ioBuffer.get();
                    int bytesRead;
                    // read() returns -1 at end of stream, which ends the loop; a zero-length read
                    // would also stop it.
                    while((bytesRead = bufferedReader.read(ioBuffer)) > 0) {
                        writer.write(ioBuffer, 0, bytesRead);
                    }
                    writer.close();
                } finally {
                    fileReader.close();
                }
                return writer.toString();
            }
        }
        return null;
    }

    @Nullable
    @Override
    public synchronized Serializable readSerializable(@NonNull final String key, final boolean ignoreExpired) throws IOException {
        if(!exists(key) || (!ignoreExpired && isExpired(key))) {
            return null;
        }
        final File dataFile = dataFileForKey(key);
        if (dataFile.exists()) {
            //noinspection IOResourceOpenedButNotSafelyClosed
            final FileInputStream fileInputStream = new FileInputStream(dataFile);
            try {
                try (WhitelistedObjectInputStream objectInputStream =
                             new WhitelistedObjectInputStream(fileInputStream, whitelist)) {
                    // A ClassNotFoundException from this call is turned into a null result instead
                    // of being thrown.
                    return (Serializable) objectInputStream.readObject();
                }
            } catch(ClassNotFoundException classNotFoundException) {
                return null;
            } finally {
                fileInputStream.close();
            }
        }
        return null;
    }

    @Override
    public void remove(@NonNull final String key) {
        synchronized(this) {
            // folderForKey creates the folder if absent, so the exists() check below is true for
            // any key whose folder could be made.
            final File folder = folderForKey(key);
            if(folder.exists()) {
                removeRecursive(folder);
                // removeRecursive empties the folder but keeps it, so the folder itself is deleted
                // here.
                if(folder.isDirectory() && folder.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    folder.delete();
                }
            }
        }
    }

    @Override
    public void removeAllExpiredContent() {
        // Runs without the instance lock. Each expired key is removed through remove(), which
        // takes the lock per key.
        for(File file : baseFolder.listFiles()) {
            try {
                String key = file.getName();
                if (isExpired(key)) {
                    remove(key);
                }
            } catch(IOException ioe) {
                Timber.e(ioe, "Failed deleting file: %s", file.getPath());
            }
        }
    }

    @Override
    public void removeAllPersistedContent() {
        synchronized(this) {
            // Empties the base folder while keeping the folder itself, so later writes can still
            // create key folders in it.
            removeRecursive(baseFolder);
        }
    }

    @Override
    public void removeDomainContent(@NonNull final String domain) {
        File[] files = baseFolder.listFiles();

        for (File file : files){
            String key = file.getName();

            // The provider must return a non-null domain for every folder name, since equals is
            // called on its result.
            if (domainKeyProvider.getDomainFromKey(key).equals(domain)) {
                remove(key);
            }
        }
    }

    @Override
    public void write(@NonNull final String key, @Nullable final Serializable data,
                      @Nullable final Long expire, @Nullable final String eTag) throws IOException {
        synchronized(this) {
            if(Util.isEmpty(key)) {
                throw new IllegalArgumentException("Key is empty");
            }
            // Clearing first ensures an older expiry or entity tag cannot outlive the new data. A
            // null value therefore just deletes the entry.
            remove(key);
            if(data == null) {
                return;
            }
            // Expiry and entity tag files are written only when the data file was written
            // successfully. An empty expiry string later reads as never expired.
            if(safeWrite(dataFileForKey(key), data)) {
                safeWrite(expiresFileForKey(key), (expire == null) ? "" : Long.toString(expire));
                safeWrite(etagFileForKey(key), (eTag == null) ? "" : eTag);
            }
        }
    }

    @Override
    public void write(@NonNull final String key, @Nullable final String data,
                      @Nullable final Long expire, @Nullable final String eTag) throws IOException {
        synchronized(this) {
            if(Util.isEmpty(key)) {
                throw new IllegalArgumentException("Key is empty");
            }
            remove(key);
            // Unlike the serializable overload, an empty string also only clears the key and
            // stores nothing.
            if(data == null || Util.isEmpty(data)) {
                return;
            }
            if(safeWrite(dataFileForKey(key), data)) {
                safeWrite(expiresFileForKey(key), (expire == null) ? "" : Long.toString(expire));
                safeWrite(etagFileForKey(key), (eTag == null) ? "" : eTag);
            }

        }
    }

}
