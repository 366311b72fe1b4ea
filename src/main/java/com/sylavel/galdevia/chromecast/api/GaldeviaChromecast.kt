/*
 * Holds the process-wide Chromecast configuration. Constructing it on the main thread stores the
 * cast app id in INSTANCE and registers a lifecycle callback with the Application. When a
 * TheaterActivity or TheaterFragmentActivity is created, that callback tries to obtain the
 * CastContext, and the first success sets isInitialized, which CastUtils checks before adding Cast
 * UI. The companion cleanup unregisters the callback and clears INSTANCE so that a new instance
 * can be built.
 */
package com.sylavel.galdevia.chromecast.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.util.Util
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.galdevia.chromecast.CastUtils
import com.sylavel.galdevia.ui.fragment.TheaterFragmentActivity

/**
 * Singleton entry point for configuring Chromecast support from the app process.
 */
open class GaldeviaChromecast(
    context: Context,
    val castAppId: String
) {

    /**
     * The cast throws ClassCastException if the context's application context is not an
     * Application.
     */
    protected val application: Application = context.applicationContext as Application

    var isInitialized = false
        protected set

    /**
     * This runs during init, before any subclass constructor body, so an override must not depend
     * on the subclass's own fields.
     */
    open protected fun createActivityLifecycleCallback(): Application.ActivityLifecycleCallbacks =
            ActivityLifecycleCallbacks()

    private val listener: Application.ActivityLifecycleCallbacks by lazyNotThreadSafe {
        createActivityLifecycleCallback()
    }

    init {
        Util.checkMainThread()

        // INSTANCE is assigned before the callback is registered, and a second construction throws
        // until cleanup has run.
        if (INSTANCE != null) {
            throw IllegalStateException("Only one instance of GaldeviaChromecast is allowed")
        }
        INSTANCE = this
        application.registerActivityLifecycleCallbacks(listener)
    }

    companion object {
        var INSTANCE: GaldeviaChromecast? = null
            private set
        /**
         * Unregisters the lifecycle callback and clears INSTANCE, allowing a new GaldeviaChromecast
         * to be constructed.
         */
        fun cleanup() {
            INSTANCE?.cleanup()
            INSTANCE = null
        }
    }

    private fun cleanup() {
        application.unregisterActivityLifecycleCallbacks(listener)
    }

    protected open inner class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is TheaterActivity ||
                    activity is TheaterFragmentActivity) {
                // isInitialized only ever changes from false to true, so after the first success
                // no further CastContext lookups happen.
                if (!isInitialized && CastUtils.safeGetCastContext(activity) != null) {
                    isInitialized = true
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
