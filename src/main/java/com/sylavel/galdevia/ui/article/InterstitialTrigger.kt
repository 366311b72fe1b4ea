package com.sylavel.galdevia.ui.article

import android.app.Activity
import com.news.screens.models.base.VendorExtensions

/**
 * Decides, as the reader swipes through articles, when an interstitial ad is shown.
 */
interface InterstitialTrigger {
    /**
     * Called when the article at [position] of the article theater is shown.
     */
    fun onArticleSelected(activity: Activity, position: Int, vendorExtensions: VendorExtensions?)
}
