package com.sylavel.galdevia.downloads.provider

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerProvider {

    /**
     * Builds a worker from the app context and WorkManager parameters.
     */
    fun provide(appContext: Context, workerParameters: WorkerParameters): ListenableWorker

    /**
     * Full canonical name of the worker class.
     */
    val canonicalName: String
}
