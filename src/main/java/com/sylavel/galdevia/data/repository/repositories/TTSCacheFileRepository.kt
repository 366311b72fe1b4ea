package com.sylavel.galdevia.data.repository.repositories

import java.io.File

/**
 * The audio files synthesized from text, by utterance id.
 */
interface TTSCacheFileRepository {
    /**
     * The file of [utteranceId], or null when none was synthesized.
     */
    fun get(utteranceId: String): File?

    /**
     * An empty file to synthesize [utteranceId] into.
     */
    fun create(utteranceId: String): File

    fun delete(utteranceId: String): Boolean
}
