package com.sylavel.galdevia.ads

import android.app.Activity

/**
 * A loaded interstitial ad, ready to be shown over [activity].
 */
interface Interstitial {
    fun show(activity: Activity)
}
