/*
 * Declares the key-value store that PersistenceManager writes to and reads from, with an expiry
 * time and an ETag kept alongside each value.
 */
package com.news.screens.repository.persistence

import java.io.IOException
import java.io.Serializable

interface StorageProvider {

    @Throws(IOException::class)
    fun write(key: String, value: Serializable, expiresAt: Long?, etag: String?)

    @Throws(IOException::class)
    fun write(key: String, value: String, expiresAt: Long?, etag: String?)

    /**
     * acceptExpired lets a caller get an entry whose expiry has passed; PersistenceManager passes
     * true for its domain list.
     */
    @Throws(IOException::class)
    fun read(key: String, acceptExpired: Boolean): String?

    @Throws(IOException::class)
    fun <T : Serializable?> readSerializable(key: String, acceptExpired: Boolean): T?

    fun remove(key: String)

    @Throws(IOException::class)
    fun removeAllExpiredContent()

    fun removeAllPersistedContent()

    fun removeDomainContent(domain: String)

    @Throws(IOException::class)
    fun isExpired(key: String): Boolean

    @Throws(IOException::class)
    fun getEtag(key: String): String?

    @Throws(IOException::class)
    fun exists(key: String): Boolean

    fun getEntryCount(): Int
}
