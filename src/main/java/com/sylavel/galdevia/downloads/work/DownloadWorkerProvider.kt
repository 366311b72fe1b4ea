/*
 * Builds DownloadWorker instances for the WorkerProvider lookup, and all of them share the one
 * FileRepository given to the provider.
 */
package com.sylavel.galdevia.downloads.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.galdevia.data.repository.repositories.FileRepository
import com.sylavel.galdevia.downloads.provider.WorkerProvider

class DownloadWorkerProvider(
    private val fileRepository: FileRepository
) : WorkerProvider {
    override val canonicalName: String
        get() = DownloadWorker::class.java.canonicalName ?: throw IllegalStateException()

    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker = DownloadWorker(
        appContext, workerParameters, fileRepository
    )
}
