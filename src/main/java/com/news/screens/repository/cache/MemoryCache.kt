package com.news.screens.repository.cache

/**
 * Keeps loaded documents in memory, each under a domain and a key until the time it expires.
 */
interface MemoryCache {
    /** Drops everything. */
    fun dump()

    /** The value, or null when there is none or it expired and [acceptExpired] is false. */
    fun <T> read(domain: String, key: String, acceptExpired: Boolean): T?

    fun write(domain: String, key: String, value: Any, expiredAt: Long)
}
