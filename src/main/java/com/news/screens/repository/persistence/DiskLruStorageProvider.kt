/*
 * Keeps strings or Java-serialized objects in a DiskCache, and each entry holds three values: the
 * payload, an expiry time in milliseconds and an ETag. Writes fill an editor that is aborted on
 * any failure and committed only on success. Reads first check that the entry exists and, unless
 * expired data is accepted, that it has not expired. Bulk removals walk the cache's entry ids and
 * log IOExceptions instead of passing them on.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import timber.log.Timber

open class DiskLruStorageProvider(
    val diskCache: DiskCache,
    val time: TimeProvider,
    val domainKeyProvider: DomainKeyProvider
) : StorageProvider {

    override fun exists(key: String): Boolean {
        return diskCache.get(key) != null
    }

    override fun getEntryCount(): Int {
        return diskCache.entryCount
    }

    override fun getEtag(key: String): String? {
        // The write methods store a missing ETag as an empty string, so it is turned back into
        // null here.
        return diskCache.get(key)?.getString(ETAG_KEY)?.takeIf { it.isNotEmpty() }
    }

    override fun isExpired(key: String): Boolean {
        // A missing entry, a missing expiry or text that is not a number all count as expired. The
        // comparison is strict, so an entry expiring at 1000 is still fresh at 1000 and expired at
        // 1001.
        val storedExpiration = diskCache.get(key)?.getString(EXPIRATION_KEY)
            ?: return true
        return try {
            time.currentTimeMillis > storedExpiration.toLong()
        } catch (e: NumberFormatException) {
            Timber.e("Error parsing expiration date: ${e.message}")
            true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Serializable?> readSerializable(key: String, acceptExpired: Boolean): T? {
        if (exists(key)) {
            if (acceptExpired || !isExpired(key)) {
                try {
                    diskCache.get(key)?.let {
                        // Returning inside use closes the stream before the object leaves the
                        // method. The cast is unchecked, so a wrong T only fails where the caller
                        // uses the value.
                        ObjectInputStream(it.getInputStream(VALUE_KEY)).use { stream ->
                            return stream.readObject() as T
                        }
                    } ?: return null
                } catch (e: Exception) {
                    // Any other failure, such as an IOException, is rethrown and leaves the entry
                    // in place.
                    when (e) {
                        // Stored data no longer matches the current classes, so drop the entry
                        is InvalidClassException,
                        is ClassNotFoundException -> {
                            Timber.e("Exception parsing serializable: ${e.message}")
                            Timber.w("Entry for key '$key' will be removed!")
                            // After removal the method falls through and returns null.
                            diskCache.remove(key)
                        }
                        else -> throw e
                    }
                }
            }
        }

        return null
    }

    override fun read(key: String, acceptExpired: Boolean): String? {
        if (exists(key)) {
            if (acceptExpired || !isExpired((key))) {
                return diskCache.get(key)?.getString(VALUE_KEY)
            }
        }
        return null
    }

    override fun remove(key: String) {
        try {
            diskCache.remove(key)
        } catch (e: IOException) {
            Timber.e("Exception removing: ${e.message}")
        }
    }

    override fun removeAllExpiredContent() {
        diskCache.entryIds.filter { isExpired(it) }
            .forEach { key -> 
                try {
                    diskCache.remove(key)
                } catch (e: IOException) {
                    Timber.e("Error removing $key: ${e.message}")
                } 
            }
    }

    override fun removeAllPersistedContent() {
        // toSet copies the ids first, so removing entries cannot change the collection being
        // walked.
        diskCache.entryIds.toSet().forEach { key ->
            try {
                diskCache.remove(key)
            } catch (e: IOException) {
                Timber.e("Error removing $key: ${e.message}")
            }
        }
    }

    override fun removeDomainContent(domain: String) {
        // Each key is mapped to its domain by domainKeyProvider, and only exact matches are
        // removed.
        diskCache.entryIds.filter { domainKeyProvider.getDomainFromKey(it) == domain }
            .forEach { key ->
                try {
                    diskCache.remove(key)
                } catch (e: IOException) {
                    Timber.e("Error removing $key: ${e.message}")
                }
            }
    }

    override fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?) {
        // A null editor, for example when the cache failed to open, makes the write a silent
        // no-op.
        diskCache.edit(key)?.let {
            try {
                // The object is serialized straight into the payload slot, and use closes that
                // stream before the other slots are set.
                ObjectOutputStream(it.newOutputStream(VALUE_KEY)).use { stream -> stream.writeObject(value) }
                // A null expiresAt is stored as -1, which isExpired treats as already past, and a
                // null etag is stored as an empty string.
                it.set(EXPIRATION_KEY, (expiresAt ?: -1).toString())
                it.set(ETAG_KEY, etag ?: "")
            } catch (e: Exception) {
                // Aborting drops the partial edit so no half-written entry is committed, and the
                // caller still sees the error.
                it.abort()
                throw e
            }
            it.commit()
        }
    }

    override fun write(key: String, value: String, expiresAt: Long?, etag: String?) {
        diskCache.edit(key)?.let {
            try {
                it.set(VALUE_KEY, value)
                it.set(EXPIRATION_KEY, (expiresAt ?: -1).toString())
                it.set(ETAG_KEY, etag ?: "")
            } catch (e: Exception) {
                it.abort()
                throw e
            }
            it.commit()
        }
    }

    companion object {
        /**
         * These are the slot indexes of the three values per entry, matching DiskCacheImpl's
         * default valueCount of 3.
         */
        const val VALUE_KEY = 0
        const val EXPIRATION_KEY = 1
        const val ETAG_KEY = 2
    }
}
