/*
 * Maps each utterance id to a ".wav" file in a "tts" folder under the given cache directory. Every
 * method goes through fileOf, which throws IllegalArgumentException for ids that are empty, "." or
 * "..", or that contain a slash or backslash, so each file stays directly in that folder.
 */
package com.sylavel.galdevia.data.repository.repositories

import java.io.File

/**
 * Keeps the synthesized files in a folder of the cache directory, one file per utterance id.
 */
open class TTSCacheFileRepositoryImpl(cacheDir: File) : TTSCacheFileRepository {

    protected val directory = File(cacheDir, DIRECTORY)

    protected open fun fileOf(utteranceId: String): File {
        require(utteranceId.isNotEmpty() && utteranceId.none { it == '/' || it == '\\' } &&
            utteranceId != "." && utteranceId != "..") { "Invalid utterance id: $utteranceId" }
        return File(directory, "$utteranceId$EXTENSION")
    }

    /**
     * Only a non-empty regular file counts, so a file that create has made but that has not yet
     * been written to returns null.
     */
    override fun get(utteranceId: String): File? = fileOf(utteranceId).takeIf { it.isFile && it.length() > 0 }

    override fun create(utteranceId: String): File {
        directory.mkdirs()
        return fileOf(utteranceId).apply {
            // Deleting first makes createNewFile succeed and hands back an empty file even when
            // audio was synthesized before.
            delete()
            createNewFile()
        }
    }

    override fun delete(utteranceId: String): Boolean = fileOf(utteranceId).delete()

    companion object {
        const val DIRECTORY = "tts"
        const val EXTENSION = ".wav"
    }
}
