/*
 * Lets the downloads framework build BackgroundOfflineMagazineWorker. canonicalName gives that
 * worker's fully qualified class name, and provide creates a new worker from the application
 * context and the work parameters on each call.
 */
package com.evvidor.galdevia.cyriria.injection

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker
import com.sylavel.galdevia.downloads.provider.WorkerProvider

class BackgroundOfflineMagazineWorkerProvider : WorkerProvider {
    override val canonicalName: String get() = BackgroundOfflineMagazineWorker::class.java.canonicalName as String

    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker =
            BackgroundOfflineMagazineWorker(appContext, workerParameters)
}
