/*
 * Checks DownloadsSchedulerImpl.mapTaskStatus, which turns the list of WorkInfo found under a
 * download's unique name into a DownloadStatus. Each test builds WorkInfo values by hand with the
 * work helper, so no work is enqueued or run. The scheduler is still built on a real WorkManager,
 * so setUp has to initialize WorkManager in the Robolectric application before getInstance is
 * called.
 */
package com.sylavel.galdevia.downloads.scheduling

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.sylavel.galdevia.downloads.backoff.WorkBackOffProviderImpl
import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProviderImpl
import com.sylavel.galdevia.downloads.work.DownloadWorker
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The status of a download is read from the work enqueued under its name: the last work decides,
 * a running work reports the progress the download worker publishes, and a failure for lack of
 * space is told apart from other failures.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadsSchedulerImplTest {
    private lateinit var scheduler: DownloadsSchedulerImpl

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws IllegalStateException once a WorkManager has already been
        // initialized, and the catch keeps setUp from failing when that happens.
        try {
            WorkManager.initialize(context, Configuration.Builder().build())
        } catch (alreadyInitialized: IllegalStateException) {
            // One WorkManager serves every test of the run.
        }
        scheduler = DownloadsSchedulerImpl(
            WorkManager.getInstance(context),
            WorkConstraintsProviderImpl(),
            WorkBackOffProviderImpl()
        )
    }

    /**
     * Builds a WorkInfo with a fresh id, no tags and run attempt 0. Only the state, the output
     * data and the progress data take part in the mapping.
     */
    private fun work(state: WorkInfo.State, output: Data = Data.EMPTY, progress: Data = Data.EMPTY) =
        WorkInfo(UUID.randomUUID(), state, output, emptyList(), progress, 0)

    @Test
    fun noWorkIsNoDownload() {
        assertSame(DownloadStatus.Empty, scheduler.mapTaskStatus(emptyList()))
    }

    @Test
    fun theLastWorkEnqueuedUnderTheNameDecides() {
        // There are two works under one name, FAILED then SUCCEEDED. The status follows the last
        // element, so the earlier failure is ignored.
        val status = scheduler.mapTaskStatus(listOf(work(WorkInfo.State.FAILED), work(WorkInfo.State.SUCCEEDED)))
        assertSame(DownloadStatus.Finished.Succeeded, status)
        assertSame(DownloadStatus.Pending.Blocked, scheduler.mapTaskStatus(listOf(work(WorkInfo.State.BLOCKED))))
        assertSame(DownloadStatus.Pending.Enqueued, scheduler.mapTaskStatus(listOf(work(WorkInfo.State.ENQUEUED))))
        assertSame(DownloadStatus.Finished.Canceled, scheduler.mapTaskStatus(listOf(work(WorkInfo.State.CANCELLED))))
    }

    @Test
    fun aRunningDownloadReportsTheProgressItsWorkerPublishes() {
        // The worker's progress is read through the DownloadWorker key constants, and the values
        // 25, 200 and 50 must come back in the Running status.
        val progress = Data.Builder()
            .putFloat(DownloadWorker.ARGS_PROGRESS, 25f)
            .putLong(DownloadWorker.ARGS_SIZE, 200L)
            .putLong(DownloadWorker.ARGS_LOADED, 50L)
            .build()
        val status = scheduler.mapTaskStatus(listOf(work(WorkInfo.State.RUNNING, progress = progress)))
        assertTrue(status is DownloadStatus.Running)
        status as DownloadStatus.Running
        assertEquals(25f, status.progress, 0f)
        assertEquals(200L, status.size)
        assertEquals(50L, status.loaded)
    }

    @Test
    fun aFailureForLackOfSpaceIsToldApart() {
        // An output error equal to NO_SPACE_TAG maps to the NotEnoughSpace object, not to Failed.
        val noSpace = Data.Builder().putString(DownloadWorker.ARGS_ERROR, DownloadWorker.NO_SPACE_TAG).build()
        assertSame(DownloadStatus.Finished.NotEnoughSpace, scheduler.mapTaskStatus(listOf(work(WorkInfo.State.FAILED, noSpace))))

        // Any other error tag, here NO_BODY_TAG, gives Failed, which carries the tag string as its
        // error.
        val noBody = Data.Builder().putString(DownloadWorker.ARGS_ERROR, DownloadWorker.NO_BODY_TAG).build()
        val failed = scheduler.mapTaskStatus(listOf(work(WorkInfo.State.FAILED, noBody)))
        assertTrue(failed is DownloadStatus.Finished.Failed)
        assertEquals(DownloadWorker.NO_BODY_TAG, (failed as DownloadStatus.Finished.Failed).error)
    }
}
