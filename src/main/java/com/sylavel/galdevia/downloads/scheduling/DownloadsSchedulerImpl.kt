/*
 * Turns a download into a one-time WorkManager request for DownloadWorker that carries the URL as
 * input, enqueues it under a unique name, and maps the state of the work under that name back to a
 * DownloadStatus. Constraints and back-off criteria are read from the two providers on each
 * schedule call. The same unique name links schedule, cancelWork and getStatusLiveData, so a
 * caller has to use one name per download for all three.
 */
package com.sylavel.galdevia.downloads.scheduling

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider
import com.sylavel.galdevia.downloads.work.DownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs each download as unique work of WorkManager, under the constraints and back-off of its
 * providers, and tells its status from the work's state.
 */
open class DownloadsSchedulerImpl(
    protected val workManager: WorkManager,
    protected val constraintsProvider: WorkConstraintsProvider,
    protected val backOffProvider: WorkBackOffProvider
) : DownloadsScheduler {

    override fun schedule(uniqueWorkName: String, url: String) {
        // The provider's result is destructured by position into back-off policy, delay and time
        // unit, and passed unchanged to setBackoffCriteria.
        val (policy, delay, unit) = backOffProvider.provideDownloadBackOff()
        // The input data holds only the URL, under ARGS_URL, which is the key the worker has to
        // read it from.
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(Data.Builder().putString(DownloadWorker.ARGS_URL, url).build())
            .setConstraints(constraintsProvider.provideDownloadConstraints())
            .setBackoffCriteria(policy, delay, unit)
            .build()
        // KEEP leaves pending or running work under this name in place and drops the new request,
        // so a second schedule call while the first download is still under way starts nothing
        // new.
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, request)
    }

    override suspend fun cancelWork(uniqueWorkName: String) {
        // cancelUniqueWork returns an Operation. The caller suspends until its result is ready,
        // and the blocking get() runs on the IO dispatcher so the calling thread is not blocked;
        // if the operation fails, get() throws and the exception reaches the caller.
        withContext(Dispatchers.IO) {
            workManager.cancelUniqueWork(uniqueWorkName).result.get()
        }
    }

    /**
     * Emits again each time the work infos for the name change, and LiveData.map runs
     * mapTaskStatus on the main thread.
     */
    override fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus> =
        workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName).map(::mapTaskStatus)

    /**
     * The status of a download from the work of its name: the last work enqueued under the name
     * decides.
     */
    open fun mapTaskStatus(workInfos: List<WorkInfo>): DownloadStatus {
        // An empty list, as for a name never scheduled, maps to Empty.
        val info = workInfos.lastOrNull() ?: return DownloadStatus.Empty
        return when (info.state) {
            WorkInfo.State.ENQUEUED -> DownloadStatus.Pending.Enqueued
            WorkInfo.State.BLOCKED -> DownloadStatus.Pending.Blocked
            // Progress keys the worker has not yet written read as their defaults, so a freshly
            // started download shows Running(0f, 0, 0).
            WorkInfo.State.RUNNING -> DownloadStatus.Running(
                info.progress.getFloat(DownloadWorker.ARGS_PROGRESS, 0f),
                info.progress.getLong(DownloadWorker.ARGS_SIZE, 0L),
                info.progress.getLong(DownloadWorker.ARGS_LOADED, 0L)
            )
            WorkInfo.State.SUCCEEDED -> DownloadStatus.Finished.Succeeded
            WorkInfo.State.CANCELLED -> DownloadStatus.Finished.Canceled
            // The NO_SPACE_TAG error becomes NotEnoughSpace. Any other error string becomes
            // Failed, and so does a missing error, which reaches Failed as null.
            WorkInfo.State.FAILED -> info.outputData.getString(DownloadWorker.ARGS_ERROR).let { error ->
                if (error == DownloadWorker.NO_SPACE_TAG) {
                    DownloadStatus.Finished.NotEnoughSpace
                } else {
                    DownloadStatus.Finished.Failed(error)
                }
            }
        }
    }
}
