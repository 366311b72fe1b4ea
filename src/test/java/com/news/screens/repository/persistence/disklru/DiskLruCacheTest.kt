package com.news.screens.repository.persistence.disklru

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The on-disk LRU behind the document cache: entries outlive the process through the journal, an
 * aborted edit leaves nothing, and the least recently read entries go first when it is full.
 */
class DiskLruCacheTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun open(maxSize: Long = 1024) = DiskLruCache.open(folder.root, 1, 2, maxSize)

    private fun DiskLruCache.put(key: String, value: String, meta: String = "m") {
        val editor = edit(key)!!
        editor.set(0, value)
        editor.set(1, meta)
        editor.commit()
    }

    @Test
    fun committedEntriesAreReadBackAfterReopeningAndRemovedOnesStayRemoved() {
        open().apply {
            put("app_p1", "document")
            put("theater_home", "theater")
            remove("theater_home")
            // Not closed: the journal must already hold what was committed.
        }

        val reopened = open()
        assertEquals("document", reopened.get("app_p1")!!.getString(0))
        assertEquals("m", reopened.get("app_p1")!!.getString(1))
        assertNull(reopened.get("theater_home"))
        assertEquals(setOf("app_p1"), reopened.entryIds)
    }

    @Test
    fun anAbortedEditLeavesNoEntryAndKeepsTheOldValue() {
        val cache = open()
        cache.edit("fresh")!!.apply { set(0, "half"); abort() }
        assertNull(cache.get("fresh"))

        cache.put("kept", "old")
        cache.edit("kept")!!.apply { set(0, "new"); abort() }
        assertEquals("old", cache.get("kept")!!.getString(0))
    }

    @Test
    fun theLeastRecentlyReadEntryIsEvictedWhenTheCacheIsFull() {
        // Each entry takes 10 + 1 bytes; the cache holds two.
        val cache = open(maxSize = 25)
        cache.put("a", "0123456789")
        cache.put("b", "0123456789")
        assertNotNull(cache.get("a"))

        cache.put("c", "0123456789")

        assertNull(cache.get("b"))
        assertNotNull(cache.get("a"))
        assertNotNull(cache.get("c"))
        assertEquals(22, cache.size())
    }
}
