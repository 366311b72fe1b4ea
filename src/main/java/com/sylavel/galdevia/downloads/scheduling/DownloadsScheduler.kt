/*
 * Schedules, cancels and reports the status of downloads keyed by unique work name; implementers
 * provide schedule, the suspending cancelWork and a LiveData status, and the Rx and Flow forms are
 * derived from these.
 */
package com.sylavel.galdevia.downloads.scheduling

import androidx.lifecycle.LiveData
import kotlinx.coroutines.rx2.asFlow
import com.sylavel.galdevia.util.extensions.livedata.toObservable
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.rxCompletable

interface DownloadsScheduler {

    fun schedule(uniqueWorkName: String, url: String)

    /**
     * Wraps cancelWork in a Completable that completes when it returns and errors if it throws.
     */
    fun cancel(uniqueWorkName: String): Completable = rxCompletable { cancelWork(uniqueWorkName) }

    suspend fun cancelWork(uniqueWorkName: String)

    fun getStatus(uniqueWorkName: String): Observable<DownloadStatus> =
        getStatusLiveData(uniqueWorkName).toObservable()

    /**
     * Coroutine flow containing the latest download status.
     */
    fun getStatusFlow(uniqueWorkName: String): Flow<DownloadStatus> =
        getStatus(uniqueWorkName).asFlow()

    /**
     * Live data containing the latest download status.
     */
    fun getStatusLiveData(uniqueWorkName: String): LiveData<DownloadStatus>
}
