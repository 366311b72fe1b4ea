/*
 * Supplies RefreshIdTokenWorker to the WorkerProvider set, keyed by that worker's canonical class
 * name. provide builds a new worker from the context and WorkerParameters it receives.
 */
package com.evvidor.galdevia.cyriria.injection

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.evvidor.authlib.workers.RefreshIdTokenWorker
import com.sylavel.galdevia.downloads.provider.WorkerProvider

class RefreshIdTokenWorkerProvider : WorkerProvider {
    override val canonicalName: String get() = RefreshIdTokenWorker::class.java.canonicalName as String

    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker =
            RefreshIdTokenWorker(appContext, workerParameters)
}
