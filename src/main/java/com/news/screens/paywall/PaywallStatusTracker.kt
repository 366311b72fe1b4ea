package com.news.screens.paywall

import android.os.Bundle

/**
 * Follows the user's access (the status that PaywallManager.updateStatus publishes) and the
 * displayers that depend on it.
 */
interface PaywallStatusTracker {
    fun updateStatus(status: Bundle)

    fun subscribeDisplayer(displayer: PaywallDisplayer)

    fun removeDisplayer(displayer: PaywallDisplayer)
}
