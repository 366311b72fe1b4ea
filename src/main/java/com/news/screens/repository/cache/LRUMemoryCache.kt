package com.news.screens.repository.cache

import android.annotation.SuppressLint
import android.util.LruCache
import com.news.screens.util.time.TimeProvider
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

@SuppressLint("NewApi")
open class LRUMemoryCache(
    val memoryCacheSize: Int,
    val time: TimeProvider
) : MemoryCache {

    // Cache size is configured in megabytes
    protected open val lruCache: LruCache<String, Triple<Long, Any, Int>> by lazy {
        // Cache size is passed in megabytes and multiplied out to a byte count before it reaches
        // LruCache, which weighs each entry by the serialized size its value had when written.
        object : LruCache<String, Triple<Long, Any, Int>>(memoryCacheSize * 1024 * 1024) {
            override fun sizeOf(key: String, value: Triple<Long, Any, Int>) = value.third
        }
    }

    override fun dump() {
        lruCache.evictAll()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> read(domain: String, key: String, acceptExpired: Boolean): T? {
        // snapshot() reads from a copy and does not count as an access, so reading an entry never
        // changes its eviction order.
        val cachedData = lruCache.snapshot()["$domain-$key"]

        @Suppress("FoldInitializerAndIfToElvis")
        if (cachedData == null) {
            return null
        }

        val expiredAt = cachedData.first
        val value = cachedData.second

        // An entry is still fresh at exactly expiredAt and expires only once the clock passes it.
        val isExpired = time.currentTimeMillis > expiredAt

        return if (acceptExpired || !isExpired) {
            value as T
        } else {
            null
        }
    }

    override fun write(domain: String, key: String, value: Any, expiredAt: Long) {
        // A value that cannot be serialized counts as one, as every entry did before.
        val bytes = runCatching {
            ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }.size()
        }.getOrDefault(1)
        lruCache.put("$domain-$key", Triple(expiredAt, value, bytes))
    }
}
