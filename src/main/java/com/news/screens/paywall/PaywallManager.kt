package com.news.screens.paywall

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.R

/**
 * Makes the paywall view and passes changes of the user's access on to the trackers.
 */
open class PaywallManager {
    private val trackers = LinkedHashSet<PaywallStatusTracker>()

    /** The paywall, with its subscribe (R.id.buttonTrial) and log-in (R.id.buttonLogin) buttons. */
    open fun getPaywall(context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.paywall_view, parent, false)

    open fun subscribeTracker(tracker: PaywallStatusTracker) {
        synchronized(trackers) { trackers.add(tracker) }
    }

    open fun removeTracker(tracker: PaywallStatusTracker) {
        synchronized(trackers) { trackers.remove(tracker) }
    }

    /**
     * Tells every tracker the new status, for example {"isLoggedIn": true}, on the main thread:
     * the trackers are screens, and a login or purchase ends on a network thread.
     */
    open fun updateStatus(status: Bundle) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { updateStatus(status) }
            return
        }
        synchronized(trackers) { trackers.toList() }.forEach { it.updateStatus(status) }
    }
}
