package com.news.screens.paywall

import android.content.Context
import android.os.Bundle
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

    /** Tells every tracker the new status, for example {"isLoggedIn": true}. */
    open fun updateStatus(status: Bundle) {
        synchronized(trackers) { trackers.toList() }.forEach { it.updateStatus(status) }
    }
}
