package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.galdevia.data.api.model.SavedFile
import io.reactivex.Observable

/**
 * Files downloaded by their URL and kept on the device; [get] gives the saved file of a URL.
 */
interface FileRepository : Repository<SavedFile> {
    /**
     * Downloads [url] to a file, reporting (size, loaded) bytes to [onProgress] and giving up as
     * soon as [isCanceled] says so. A file saved before is returned as it is unless
     * [ignoreCached] is set.
     */
    fun networkFetch(
        url: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        isCanceled: () -> Boolean = { false },
        onProgress: (size: Long, loaded: Long) -> Unit = { _, _ -> }
    ): Observable<SavedFile>

    /**
     * Whether the file of [url] is on the device.
     */
    fun isSaved(url: String): Boolean

    /**
     * Forgets the saved file of [url] and deletes it; true when there was one.
     */
    fun removeAndDeleteFile(url: String): Boolean
}
