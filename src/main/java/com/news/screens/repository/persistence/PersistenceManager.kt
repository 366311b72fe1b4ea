/*
 * Keeps a cache of serialized objects and strings through a StorageProvider, addressing each entry
 * by a key that the DomainKeyProvider builds from domain, endpoint type name and id. Each write
 * first records its domain in a set stored under a fixed key, so getDomains can list the domains
 * and removeDomainContent can drop one. Read and query methods catch failures, log them and return
 * null or false, so callers see a failed read as a miss. The StatFs for the cache directory is
 * built on first use and refreshed before each free-space check.
 */
package com.news.screens.repository.persistence

import android.os.StatFs
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Responsible for storing the files/documents to the GaldeVia's cache directory
 */
open class PersistenceManager(
    val storageProvider: StorageProvider,
    val fileCacheDirectory: File,
    val statFsProvider: StatFsProvider,
    val domainKeyProvider: DomainKeyProvider
) {

    /**
     * Lazy, so the StatFs is created from the directory path only when isEnoughSpace first needs
     * it.
     */
    protected val statFs: StatFs by lazy { statFsProvider.createStatFs(fileCacheDirectory.path) }

    companion object {
        const val MAX_AGE_SECONDS = "max-age"
        const val E_TAG = "ETag"
        private const val DOMAINS_LIST = "galdevia_domains_list"
    }

    fun articleExists(domain: String, id: String): Boolean {
        return exists(domain, EndpointType.ARTICLE, id)
    }

    /**
     * Any failure is only logged, and the caller gets no signal that the entry was not stored;
     * expiredMilliseconds is forwarded unchanged as the provider's expiresAt.
     */
    fun cache(domain: String, type: EndpointType, id: String, data: Serializable,
              etag: String? = null, expiredMilliseconds: Long? = null) {
        try {
            write(domain, type.name, id, data, expiredMilliseconds, etag)
        } catch (e: Exception) {
            Timber.w(e, "InputStream write failed")
        }
    }

    fun cache(domain: String, type: EndpointType, id: String, data: String,
              etag: String? = null, expiredMilliseconds: Long? = null) {
        try {
            write(domain, type.name, id, data, expiredMilliseconds, etag)
        } catch (e: Exception) {
            Timber.w(e, "String write failed")
        }
    }

    /**
     * The key must be built the same way as in write, or an entry stored under one key would be
     * looked up under another.
     */
    fun exists(domain: String, type: EndpointType, key: String): Boolean {
        return try {
            storageProvider.exists(domainKeyProvider.makeCacheKey(domain, type.name, key))
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
            false
        }
    }

    /**
     * Reads with acceptExpired true so the list is still returned after its stored expiry; only
     * IOException is caught here, so other exceptions reach the caller.
     */
    fun getDomains(): Set<String> = try {
        storageProvider.readSerializable<HashSet<String>>(DOMAINS_LIST, true) ?: emptySet()
    } catch (e: IOException) {
        Timber.e("Error getting domains")
        emptySet()
    }

    /**
     * Determines if there's enough device storage space for writing the given number of bytes.
     * @param bytes Number of bytes used
     * @return `true` when the bytes are less than the number of available bytes.
     */
    open fun isEnoughSpace(bytes: Long): Boolean {
        // Refreshing first makes the figure reflect current free space rather than the value from
        // when the StatFs was created.
        statFs.restat(fileCacheDirectory.path)
        // The comparison is strict: with 1000 bytes requested and 1000 available, the result is
        // false.
        return statFs.availableBytes > bytes
    }

    fun isExpired(domain: String, type: EndpointType, key: String): Boolean =
        try {
            storageProvider.isExpired(domainKeyProvider.makeCacheKey(domain, type.name, key))
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
            // When the check fails, the entry is reported as not expired.
            false
        }

    fun read(domain: String, type: EndpointType, key: String): String? {
        return try {
            // Passes acceptExpired as false, whereas readSerializable lets the caller choose.
            storageProvider.read(domainKeyProvider.makeCacheKey(domain, type.name, key), false)
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
            null
        }
    }

    fun readEtag(domain: String, type: EndpointType, key: String): String? {
        return try {
            storageProvider.getEtag(domainKeyProvider.makeCacheKey(domain, type.name, key))
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
            null
        }
    }

    fun <T : Serializable?> readSerializable(
        domain: String,
        type: EndpointType,
        key: String,
        acceptExpired: Boolean
    ): T? {
        return try {
            storageProvider.readSerializable(
                domainKeyProvider.makeCacheKey(domain, type.name, key),
                acceptExpired
            )
        } catch (e: Exception) {
            Timber.e(e, "Cache read failed")
            null
        }
    }

    /**
     * Unlike the other methods here, failures from the provider are not caught.
     */
    fun remove(domain: String, type: EndpointType, key: String) =
        storageProvider.remove(domainKeyProvider.makeCacheKey(domain, type.name, key))

    fun removeAllCachedFiles() {
        // listFiles returns null when the directory is missing or unreadable, and then nothing
        // happens; only direct children are deleted, a non-empty subdirectory fails to delete, and
        // each failure is logged without stopping the loop.
        fileCacheDirectory.listFiles()?.forEach {
            if (!it.delete()) {
                Timber.w("Failed to delete the file $it")
            }
        }
    }

    /**
     * Removes all persisted content.
     */
    fun removeAllPersistedContent() {
        storageProvider.removeAllPersistedContent()
    }

    /**
     * Removes all stored content from a particular domain.
     * @param domain Domain prefix
     */
    fun removeDomainContent(domain: String) {
        storageProvider.removeDomainContent(domain)
        // The domain is dropped from the stored domain list only after its content has been
        // removed.
        deleteDomain(domain)
    }

    protected fun write(
        domain: String,
        type: String,
        key: String,
        value: Serializable,
        expiredMilliseconds: Long? = null,
        etag: String? = null
    ) {
        try {
            // The domain is recorded before the entry itself, so it stays listed even if the entry
            // write below fails.
            addDomain(domain)
            storageProvider.write(
                domainKeyProvider.makeCacheKey(domain, type, key),
                value,
                expiredMilliseconds,
                etag
            )
        } catch (e: Exception) {
            Timber.e(e, "Cache write failed")
        }
    }

    fun write(
        domain: String,
        type: String,
        key: String,
        value: String,
        expiredMilliseconds: Long? = null,
        etag: String? = null
    ) {
        try {
            addDomain(domain)
            storageProvider.write(
                domainKeyProvider.makeCacheKey(domain, type, key),
                value,
                expiredMilliseconds,
                etag
            )
        } catch (e: Exception) {
            Timber.e(e, "Cache write failed")
        }
    }

    /**
     * Reads the whole set, adds the domain and writes the set back; adding a domain that is
     * already present leaves the set unchanged but still rewrites it with a fresh expiry.
     */
    private fun addDomain(domain: String) {
        try {
            val domains = storageProvider
                .readSerializable<HashSet<String>>(DOMAINS_LIST, true) ?: HashSet()
            domains.add(domain)
            // The expiry is an absolute time: 364 days, or 31,449,600,000 ms, added to the current
            // time.
            storageProvider.write(
                DOMAINS_LIST,
                domains,
                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(364L),
                null
            )
        } catch (e: IOException) {
            Timber.e("Error adding a domain")
        }
    }

    /**
     * Works like addDomain in reverse; removing a domain that is not in the set still writes the
     * set back.
     */
    private fun deleteDomain(domain: String) {
        try {
            val domains = storageProvider
                .readSerializable<HashSet<String>>(DOMAINS_LIST, true) ?: HashSet()
            domains.remove(domain)
            storageProvider.write(
                DOMAINS_LIST,
                domains,
                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(364L),
                null
            )
        } catch (e: IOException) {
            Timber.e("Error deleting a domain")
        }
    }

}
