/*
 * Builds a DiskLruStorageProvider over a one-megabyte DiskCacheImpl in the rule's temporary
 * folder. It uses a hand-set clock and a key provider that passes keys through unhashed. Each test
 * builds its own provider and then drives it through write, readSerializable or read, getEtag,
 * expiry and removal.
 */
package com.news.screens.repository.persistence

import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import java.io.NotSerializableException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The storage the repositories persist documents in: serialized values come back whole, expiry
 * follows the clock, and clearing removes what was written after the provider was built.
 */
class DiskLruStorageProviderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val clock = object : TimeProvider {
        // Mutable so a test can move time past an entry's expiresAt; it starts at 1000, before the
        // 2000 expiry used in the first test.
        override var currentTimeMillis: Long = 1_000L
    }

    private val keys = object : DomainKeyProvider {
        // The domain is the text before the first underscore, so "d1_app_p1" belongs to "d1" and
        // "d2_theater_home" to "d2", the split the clearing test depends on.
        override fun getDomainFromKey(key: String) = key.substringBefore('_')
        override fun getHashedKey(key: String) = key
        override fun makeCacheKey(domain: String, type: String, key: String) = "${domain}_${type}_$key"
    }

    private fun provider() = DiskLruStorageProvider(DiskCacheImpl(folder.root, 1024 * 1024), clock, keys)

    @Test
    fun aSerializedValueIsReadBackWholeUntilItExpires() {
        val storage = provider()
        val value = hashSetOf("news", "sport", "markets")
        storage.write("d1_app_p1", value, expiresAt = 2_000L, etag = "v7")

        assertEquals(value, storage.readSerializable<HashSet<String>>("d1_app_p1", false))
        assertEquals("v7", storage.getEtag("d1_app_p1"))

        // One millisecond past expiresAt 2000: with the flag false the read gives null, while with
        // true it still returns the stored set.
        clock.currentTimeMillis = 2_001L
        assertNull(storage.readSerializable<HashSet<String>>("d1_app_p1", false))
        assertEquals(value, storage.readSerializable<HashSet<String>>("d1_app_p1", true))
    }

    @Test
    fun aWriteThatFailsLeavesTheKeyFreeForTheNextWrite() {
        val storage = provider()
        assertThrows(NotSerializableException::class.java) {
            // Any() is not Serializable, so serializing the list throws; the write on the next
            // line to the same key must still succeed.
            storage.write("d1_app_p1", arrayListOf<Any>("news", Any()), 5_000L, null)
        }

        storage.write("d1_app_p1", arrayListOf("news"), 5_000L, null)
        assertEquals(arrayListOf("news"), storage.readSerializable<ArrayList<String>>("d1_app_p1", false))
    }

    @Test
    fun clearingRemovesEntriesWrittenAfterTheProviderWasBuilt() {
        val storage = provider()
        storage.write("d1_app_p1", "app", 5_000L, null)
        storage.write("d2_theater_home", "theater", 5_000L, null)

        // Removes only domain d1's entry; the d2 entry is still read back afterwards.
        storage.removeDomainContent("d1")
        assertNull(storage.read("d1_app_p1", true))
        assertEquals("theater", storage.read("d2_theater_home", true))

        storage.removeAllPersistedContent()
        assertEquals(0, storage.getEntryCount())
    }
}
