/*
 * Shows an Airship in-app message by starting the given activity class with the message, its
 * assets and the display handler as intent extras. The SDK runs onPrepare on a worker thread
 * first, storing the assets that onDisplay later sends from the main thread; if onPrepare has not
 * run, the assets extra is null.
 */
package com.evvidor.common.airship.ui

import android.content.Context
import android.content.Intent
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.urbanairship.iam.DisplayHandler
import com.urbanairship.iam.InAppMessage
import com.urbanairship.iam.InAppMessageActivity
import com.urbanairship.iam.InAppMessageAdapter
import com.urbanairship.iam.assets.Assets

/**
 * Base implementation of
 * ai modal
 */
open class BaseAppMessageAdapter<T : InAppMessageActivity?>(
    private val message: InAppMessage,
    private val activityClass: Class<T>
) : InAppMessageAdapter {
    protected var assets: Assets? = null

    @MainThread
    override fun isReady(context: Context): Boolean {
        return true
    }

    @MainThread
    override fun onDisplay(context: Context, displayHandler: DisplayHandler) {
        // The new-task flag lets the launch work when context is not an activity, such as the
        // application context.
        val intent: Intent = Intent(context, activityClass)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("in_app_message", message)
            .putExtra("assets", assets)
            .putExtra("display_handler", displayHandler)
        context.startActivity(intent)
    }

    @WorkerThread
    override fun onPrepare(context: Context, assets: Assets): Int {
        this.assets = assets
        return InAppMessageAdapter.OK
    }

    @WorkerThread
    override fun onFinish(context: Context) {
        // No-op
    }
}
