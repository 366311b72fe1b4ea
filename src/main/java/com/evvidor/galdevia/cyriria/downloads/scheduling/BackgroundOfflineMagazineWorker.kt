/*
 * Runs a WorkManager job that reads magazine metadata from the app repository, stores it in
 * preferences and starts a magazine prefetch when the first magazine's date is later than the last
 * recorded prefetch date and the device is on Wi-Fi. The injected fields are filled from the app
 * component in init, so they are set before doWork reads them. scheduleWorker enqueues one unique
 * request, delayed 12 hours and needing a connected network. doWork calls it at the end of every
 * run, whether the run failed or not, so the job keeps rescheduling itself.
 */
package com.evvidor.galdevia.cyriria.downloads.scheduling

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvidor.galdevia.cyriria.CyririaApp
import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager
import com.evvidor.galdevia.cyriria.data.model.CyririaPublicationMetadata
import com.evvidor.galdevia.cyriria.data.model.MagazineInfo
import com.evvidor.galdevia.cyriria.repository.CyririaRepositoryManager
import com.evvidor.galdevia.cyriria.utils.DateUtils
import com.news.screens.models.base.App
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class BackgroundOfflineMagazineWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var appRepositoryManager: CyririaRepositoryManager

    @Inject
    lateinit var cyririaOfflineManager: CyririaOfflineManager

    @Inject
    lateinit var cyririaPreferenceManager: CyririaPreferenceManager

    companion object {
        /**
         * Used as the Timber tag for every log line from this worker.
         */
        val TAG = BackgroundOfflineMagazineWorker::class.java.simpleName

        /**
         * Enqueueing under the unique name TASK_BACKGROUND_FETCH keeps one chain under that name,
         * and the policy decides what happens to work already queued there.
         */
        fun scheduleWorker(context: Context, policy: ExistingWorkPolicy) {
            val workRequest = OneTimeWorkRequest.Builder(BackgroundOfflineMagazineWorker::class.java)
                .setInitialDelay(12L, TimeUnit.HOURS)
                .addTag(TASK_BACKGROUND_FETCH)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()


            try {
                // Any exception from getting the instance or enqueueing is caught below and only
                // logged, so the caller gets no signal that scheduling failed.
                val instance = WorkManager.getInstance(context)
                instance.enqueueUniqueWork(
                    TASK_BACKGROUND_FETCH,
                    policy,
                    workRequest
                )
            }
            catch (e: Exception) {
                Timber.tag(TAG).e("Unable to enqueue work " + e.message)
            }
        }
    }

    /**
     * The application context must be a CyririaApp or this cast throws while the worker is being
     * constructed.
     */
    init {
        (context.applicationContext as CyririaApp).cyririaComponent().inject(this)
    }

    // Reads the magazine infos from the app metadata and saves them locally
    private fun fetchMagazineInfos(): List<MagazineInfo>? {
        // blockingFirst holds the worker thread until the repository emits its first item.
        val app = appRepositoryManager.appRepository.blockingFirst()
        val meta = (app as App<*>).metadata
        (meta as? CyririaPublicationMetadata)?.let {
            // An empty list skips saving and falls through to return null, as does metadata of any
            // other type.
            if (it.magazineInfos?.isEmpty() != true) {
                val magazineInfo = it.magazineInfos
                cyririaPreferenceManager.saveMagazineMetaData(it.magazineInfos)
                return magazineInfo
            }
        }
        return null
    }

    private fun shouldPrefetch(magazineInfoMetadata: List<MagazineInfo>?): Boolean {
        // Only the first entry's date is compared, and a null list gives a null date that is still
        // passed to DateUtils.
        magazineInfoMetadata?.get(0)?.date.let {
            // The && short-circuits, so Wi-Fi is checked only when the backend date is newer.
            return DateUtils.isBackendDateAfterLocal(it, cyririaPreferenceManager.lastMagazinePrefetchDate) && cyririaOfflineManager.isConnectedToWifi(context)
        }
    }


    override fun doWork(): Result {
        Timber.tag(TAG).d("doWork")

        // Starts as success, and only an exception below turns it into failure.
        var result = Result.success()
        try {
            val magazineInfoMetadata = fetchMagazineInfos()
            if (shouldPrefetch(magazineInfoMetadata)) {
                // The date is saved before the prefetch starts, so if prefetchMagazines throws,
                // later runs still treat this date as handled.
                magazineInfoMetadata?.get(0)?.date.let {
                    cyririaPreferenceManager.saveLastMagazinePrefetchDate(it)
                }
                cyririaOfflineManager.prefetchMagazines()
            }
        } catch (e: Exception) {
            Timber.tag(TAG)
                .e("Error: " + e.message)
            // Failure is returned, but the reschedule below still runs.
            result = Result.failure()
        }

        // APPEND_OR_REPLACE queues a fresh 12-hour run after this one, so each run schedules the
        // next. A failed run would fail a run appended to it, so after a failure REPLACE queues it.
        scheduleWorker(
            context,
            if (result == Result.success()) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.REPLACE
        )
        return result
    }
}
