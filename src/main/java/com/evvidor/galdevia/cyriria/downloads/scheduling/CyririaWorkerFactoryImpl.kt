/*
 * Creates WorkManager workers for the app. It builds RefreshIdTokenWorker directly and hands any
 * other class name to the injected WorkerProvider whose canonicalName matches. The provider set is
 * injected on the first createWorker call, inside a lock on the factory, so injection happens once
 * even when calls overlap. Any failure is reported as a non-fatal crash and null is returned,
 * which WorkManager treats as a request to create the worker itself.
 */
package com.evvidor.galdevia.cyriria.downloads.scheduling

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.evvidor.authlib.workers.RefreshIdTokenWorker
import com.evvidor.common.util.DJUtils
import com.evvidor.galdevia.cyriria.CyririaApp
import com.sylavel.galdevia.downloads.provider.WorkerProvider
import javax.inject.Inject

open class CyririaWorkerFactoryImpl : WorkerFactory() {
    @Inject
    lateinit var providers: Set<@JvmSuppressWildcards WorkerProvider>
    /**
     * Guarded by the lock on this factory and set once providers have been injected.
     */
    private var injected = false

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        synchronized(this) {
            if (!injected) {
                (appContext as CyririaApp).cyririaComponent().inject(this)
                injected = true
            }

            return try {
               if (workerClassName == RefreshIdTokenWorker::class.java.canonicalName){
                   DJUtils.logFirebase("CyririaWorkerFactoryImpl canonicalName= RefreshIdTokenWorker workerClassName = ${workerClassName}")
                   RefreshIdTokenWorker(appContext,workerParameters)
                }else {
                   // first throws NoSuchElementException when no provider matches, which the catch
                   // turns into null. The log call runs for each provider checked, up to and
                   // including the match.
                   providers.first {
                       DJUtils.logFirebase("CyririaWorkerFactoryImpl canonicalName= ${it.canonicalName} workerClassName = ${workerClassName}")
                       it.canonicalName == workerClassName
                   }.let { provider -> provider.provide(appContext, workerParameters) }

                }
            } catch (e: Exception) {
                DJUtils.reportNonFatalCrash("CyririaWorkerFactoryImpl", e)
                null
            }
        }
    }
}
