/*
 * Lets the download worker setup create Airship's AirshipWorker. It is matched by the worker's
 * canonical class name and built from the given context and WorkerParameters.
 */
package com.evvidor.galdevia.cyriria.injection

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sylavel.galdevia.downloads.provider.WorkerProvider
import com.urbanairship.job.AirshipWorker

class AirshipWorkerProvider : WorkerProvider {
    override val canonicalName: String get() = AirshipWorker::class.java.canonicalName as String

    override fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker = AirshipWorker(appContext, workerParameters)
}
