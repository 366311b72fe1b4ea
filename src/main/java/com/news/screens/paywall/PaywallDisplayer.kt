package com.news.screens.paywall

import android.view.View
import android.view.ViewGroup
import io.reactivex.Single

/**
 * A view whose content may be covered by the paywall.
 */
interface PaywallDisplayer {
    /** Whether the paywall covers the content now. */
    fun shouldDisplayPaywall(): Single<Boolean>

    fun getPaywallView(parent: ViewGroup): View

    /** Decides again whether to show the paywall, after the user's access changed. */
    fun updatePaywall()
}
