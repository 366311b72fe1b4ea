package com.sylavel.galdevia.file

import com.sylavel.galdevia.data.api.model.SavedFile
import com.sylavel.galdevia.downloads.scheduling.DownloadStatus
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxSingle

/**
 * Interface to manage downloads
 */
interface FileManager {
    /**
     * Schedules a file to download
     * @param url - file url
     */
    fun download(url: String)

    /**
     * Checks if the file is already downloaded
     * @param url - file url
     * @return true if the file is downloaded meaning that the file is in the cache of the manager
     */
    fun isDownloaded(url: String): Boolean


    /**
     * Cancels file downloading
     * @param url - file url
     */
    suspend fun cancel(url: String)

    /**
     * Deletes file from the manager.
     * Deleted file needs to be downloaded again before using.
     * @param url - file url
     */
    fun delete(url: String): Single<Boolean> = rxSingle {
        // This is the Rx bridge. The coroutine runs on subscription, and its result or exception
        // becomes the Single's result.
        deleteFile(url)
    }

    /**
     * Deletes file from the manager.
     * Deleted file needs to be downloaded again before using.
     * @param url - file url
     */
    suspend fun deleteFile(url: String): Boolean

    /**
     * Start to load the file to the memory and returns it if it has not been loaded by the manager before.
     * After loading it becomes downloaded.
     * @param url - file url
     */
    fun load(url: String): Single<SavedFile> = rxSingle {
        // This is the Rx bridge over loadFile, and each subscription runs the load again.
        loadFile(url)
    }

    /**
     * Start to load the file to the memory and returns it if it has not been loaded by the manager before.
     * After loading it becomes downloaded.
     * @param url - file url
     */
    suspend fun loadFile(url: String): SavedFile

    /**
     * Returns status of the file downloading
     * @param url - file url
     */
    fun getDownloadStatus(url: String): Observable<DownloadStatus>

    /**
     * The Observable is collected as a Flow, and cancelling collection disposes the subscription.
     */
    fun getDownloadStatusFlow(url: String): Flow<DownloadStatus> = getDownloadStatus(url).asFlow()

    fun updateWorkName(url: String)
}
