package com.sylavel.galdevia.data.repository.repositories

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The speech of an utterance is cached in one file under the cache's own directory: a file is
 * only found once something was written to it, and an id can't name a file outside the directory.
 */
class TTSCacheFileRepositoryImplTest {
    private val cacheDir: File = Files.createTempDirectory("tts-cache").toFile()
    private val repository = TTSCacheFileRepositoryImpl(cacheDir)

    @Test
    fun aCreatedFileIsFoundOnlyOnceItHoldsSpeech() {
        val file = repository.create("abc")
        assertEquals(File(File(cacheDir, TTSCacheFileRepositoryImpl.DIRECTORY), "abc.wav"), file)
        assertNull(repository.get("abc"))

        file.writeBytes(byteArrayOf(1, 2, 3))
        assertEquals(file, repository.get("abc"))

        assertTrue(repository.delete("abc"))
        assertNull(repository.get("abc"))
    }

    @Test
    fun creatingAgainStartsAnEmptyFile() {
        repository.create("abc").writeBytes(byteArrayOf(1, 2, 3))
        assertEquals(0L, repository.create("abc").length())
    }

    @Test
    fun idsThatLeaveTheDirectoryAreRefused() {
        listOf("", ".", "..", "../escape", "a/b", "a\\b").forEach { id ->
            val refused = try {
                repository.create(id)
                false
            } catch (e: IllegalArgumentException) {
                true
            }
            assertTrue("id \"$id\" was accepted", refused)
        }
        assertFalse(File(cacheDir, "escape.wav").exists())
    }
}
