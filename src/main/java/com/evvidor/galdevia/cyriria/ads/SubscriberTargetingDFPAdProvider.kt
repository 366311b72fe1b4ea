package com.evvidor.galdevia.cyriria.ads

import android.content.Context
import com.amazon.device.ads.DTBAdRequest
import com.evvidor.galdevia.cyriria.CyririaApp
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.ads.google.providers.DFPAdProvider
import javax.inject.Inject

/**
 * The app's Ad Manager banner provider: every request tells the ad server whether the reader is a
 * subscriber.
 */
open class SubscriberTargetingDFPAdProvider<T : DFPAdUnit>(
    context: Context,
    isDevMode: Boolean,
    adUnitType: Class<T>,
    adSizeMappings: Map<String, AdSize>
) : DFPAdProvider<T>(adUnitType, isDevMode, adSizeMappings) {

    class Injected {
        @Inject
        lateinit var userManager: CyririaUserManager

        @Inject
        lateinit var amazonDTBAdRequest: DTBAdRequest

        @Inject
        lateinit var consentManager: CyririaSourcePointConsentManager
    }

    /**
     * Injected on first use: the providers are made while the app's configuration is built, before
     * the component that injects them exists.
     */
    protected val injected by lazy {
        Injected().also { (context.applicationContext as CyririaApp).cyririaComponent().inject(it) }
    }

    protected open fun configureRequestBuilder(builder: AdManagerAdRequest.Builder, adUnit: T) {
        builder.addCustomTargeting(SUBSCRIBER_KEY, if (injected.userManager.isSubscribed()) "1" else "0")
    }

    companion object {
        const val SUBSCRIBER_KEY = "subscriber"
    }
}
