/*
 * Runs a WorkManager download of the file whose URL arrives in the input data, using
 * FileRepository for the fetch. Progress callbacks from the fetch go into a subject, are
 * throttled, and are published as progress Data. That progress subscription is set up before the
 * fetch starts and is disposed on success, on error and when the worker is stopped. A missing body
 * or too little space ends in failure with a tag under ARGS_ERROR; any other error deletes the
 * partial file and asks WorkManager to retry.
 */
package com.sylavel.galdevia.downloads.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.news.screens.errors.filesystem.NotEnoughSpaceException
import com.news.screens.errors.network.ResponseWithoutBodyException
import com.sylavel.galdevia.data.api.model.SavedFile
import com.sylavel.galdevia.data.repository.repositories.FileRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

open class DownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val fileRepository: FileRepository
) : RxWorker(appContext, workerParams) {

    /**
     * Holds (size, loaded) pairs from the fetch; a PublishSubject drops values sent before
     * subscription, so the subscribe in createWork must come before networkFetch.
     */
    protected val publisher: Subject<Pair<Long, Long>> = PublishSubject.create()
    protected var progressDisposable: Disposable? = null
    /**
     * Lazy, so inputData is read once; it is null when the ARGS_URL key is absent.
     */
    protected val url: String? by lazy { inputData.getString(ARGS_URL) }

    @SuppressLint("RestrictedApi")
    override fun createWork(): Single<ListenableWorker.Result> {
        // Failing early here is what makes the later url!! calls hold.
        if (url.isNullOrBlank()) return Single.just(ListenableWorker.Result.failure(Data.Builder().putString(ARGS_ERROR, "Empty url").build()))

        // throttleLast passes on only the newest pair at the end of each window, so with 300 ms,
        // ten callbacks inside one window become one progress update.
        progressDisposable = publisher.throttleLast(
                getProgressDelayMillis(),
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
            .observeOn(Schedulers.computation())
            .subscribe(::onProgressEmitted, ::onProgressError)

        return fileRepository.networkFetch(
            url!!,
            null,
            true,
            true,
            isCanceled = { isStopped },
            onProgress = { size, loaded -> publisher.onNext(Pair(size, loaded)) })
            .singleOrError()
            .map(::toDownloadResult)
            .onErrorReturn { toDownloadError(it) }
    }

    override fun onStopped() {
        super.onStopped()
        progressDisposable?.dispose()
        // Stopping removes any partly written file for this URL.
        url?.apply { fileRepository.removeAndDeleteFile(this) }
    }

    protected open fun getProgressDelayMillis(): Long = DEFAULT_PROGRESS_DELAY

    /**
     * A done value of -1 counts as complete, so loaded becomes size; for size 2000 and done 500
     * the percentage is 25.0.
     */
    open fun createProgressData(size: Long, done: Long): Data {
        val loaded = if (done == -1L) size else done
        return Data.Builder()
            .putFloat(ARGS_PROGRESS, loaded.toFloat() * 100 / size)
            .putLong(ARGS_SIZE, size)
            .putLong(ARGS_LOADED, loaded)
            .build()
    }

    fun onProgressEmitted(progress: Pair<Long, Long>) {
        setCompletableProgress(
            createProgressData(
                size = progress.first,
                done = progress.second
            )
        ).subscribe({}, {})
    }

    // Errors of the progress stream are ignored
    private fun onProgressError(e: Throwable) {}

    private fun toDownloadResult(file: SavedFile): ListenableWorker.Result {
        progressDisposable?.dispose()
        return ListenableWorker.Result.success()
    }

    private fun toDownloadError(e: Throwable): ListenableWorker.Result {
        progressDisposable?.dispose()
        return if (e is ResponseWithoutBodyException) {
            ListenableWorker.Result.failure(
                Data.Builder()
                    .putString(ARGS_ERROR, NO_BODY_TAG)
                    .build()
            )
        } else if (e is NotEnoughSpaceException) {
            ListenableWorker.Result.failure(
                Data.Builder()
                    .putString(ARGS_ERROR, NO_SPACE_TAG)
                    .build()
            )
        } else {
            Timber.e("Downloading $url will be re-executed due to ${e.message}")
            fileRepository.removeAndDeleteFile(url!!)
            ListenableWorker.Result.retry()
        }
    }

    companion object {
        const val DEFAULT_PROGRESS_DELAY = 300L // 300 ms

        const val ARGS_URL = "ARGS_URL"
        const val ARGS_PROGRESS = "PROGRESS"
        const val ARGS_SIZE = "SIZE"
        const val ARGS_LOADED = "LOADED"
        const val ARGS_ERROR = "ERROR"

        const val NO_BODY_TAG = "NO BODY"
        const val NO_SPACE_TAG = "NO SPACE"
    }
}
