package com.sylavel.galdevia.downloads.scheduling

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.downloads.provider.WorkerProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * Creates the app's workers through the [WorkerProvider]s bound in the component, so that a worker
 * gets its dependencies; an unknown worker is left to WorkManager's default factory.
 */
open class WorkerFactoryImpl : WorkerFactory() {
    @Inject
    lateinit var providers: Set<@JvmSuppressWildcards WorkerProvider>

    private var injected = false

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        synchronized(this) {
            if (!injected) {
                (appContext.applicationContext as HasGaldeViaComponent).galdeViaComponent.inject(this)
                injected = true
            }
        }
        val provider = providers.firstOrNull { it.canonicalName == workerClassName }
        if (provider == null) {
            Timber.d("No worker provider for %s", workerClassName)
        }
        return provider?.provide(appContext, workerParameters)
    }
}
