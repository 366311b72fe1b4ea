package com.sylavel.galdevia.file

import com.sylavel.galdevia.data.api.model.SavedFile
import com.sylavel.galdevia.data.repository.repositories.FileRepository
import com.sylavel.galdevia.downloads.scheduling.DownloadStatus
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper
import com.sylavel.galdevia.downloads.scheduling.DownloadsScheduler
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Downloads files in the background and keeps them: a file's download runs as the work named for
 * its URL by the [DownloadsHelper], and the saved file is read back from the [FileRepository].
 */
open class FileManagerImpl(
    protected val fileRepository: FileRepository,
    protected val downloadsScheduler: DownloadsScheduler,
    protected val downloadsHelper: DownloadsHelper
) : FileManager {

    override fun download(url: String) {
        downloadsScheduler.schedule(downloadsHelper.getWorkName(url), url)
    }

    override fun isDownloaded(url: String): Boolean = fileRepository.isSaved(url)

    override suspend fun cancel(url: String) {
        downloadsScheduler.cancelWork(downloadsHelper.getWorkName(url))
    }

    override suspend fun deleteFile(url: String): Boolean {
        cancel(url)
        // a finished work keeps its state: a new name lets the next download run
        return fileRepository.removeAndDeleteFile(url).also { updateWorkName(url) }
    }

    override suspend fun loadFile(url: String): SavedFile =
        fileRepository.get(url).awaitFirst()

    /**
     * The status of the work now named for [url]; a new name (see [updateWorkName]) switches to the
     * status of the new work.
     */
    override fun getDownloadStatus(url: String): Observable<DownloadStatus> =
        downloadsHelper.observeWorkName(url).switchMap { downloadsScheduler.getStatus(it) }

    /**
     * Gives the URL's download a new work name, so that a download that failed or was canceled
     * can run again.
     */
    override fun updateWorkName(url: String) {
        downloadsHelper.updateWorkName(url)
    }
}
