/*
 * Puts a lazily opened DiskLruCache behind the DiskCache interface, and each member delegates to
 * it. If opening fails, the cache stays null, so reads give empty values, null or false, and edit
 * gives no editor.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.disklru.DiskLruCache
import java.io.File
import java.io.IOException
import timber.log.Timber

open class DiskCacheImpl(
    open val directory: File,
    open val maxSize: Long,
    open val valueCount: Int = 3
) : DiskCache {
    /**
     * This opens with app version 1 on first access. An IOException is logged and not retried,
     * because lazy keeps the null result.
     */
    protected open val diskLruCache: DiskLruCache? by lazy {
        try {
            DiskLruCache.open(directory, 1, valueCount, maxSize)
        } catch (e: IOException) {
            Timber.e("Failed to init DiskLruCache: ${e.message}")
            null
        }
    }

    override val entryIds: Set<String>
        get() = diskLruCache?.entryIds ?: emptySet()

    override val entryCount: Int
        get() = diskLruCache?.entryCount ?: 0

    override fun edit(key: String): DiskLruCache.Editor? = diskLruCache?.edit(key)

    override fun get(key: String): DiskLruCache.Snapshot? = diskLruCache?.get(key)

    override fun remove(key: String): Boolean = diskLruCache?.remove(key) ?: false
}
