/*
 * Builds Ad Manager requests for TargetedDFPAdUnit by adding each unit's custom key-value pairs as
 * targeting on top of the base subscriber targeting and default size mappings.
 */
package com.evvidor.galdevia.cyriria.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sylavel.ads.google.GaldeviaGoogleAdsExtension
import javax.inject.Inject

class TargetedDFPAdProvider @Inject constructor(
    context: Context,
    isDevMode: Boolean
) : SubscriberTargetingDFPAdProvider<TargetedDFPAdUnit>(
    context,
    isDevMode,
    TargetedDFPAdUnit::class.java,
    GaldeviaGoogleAdsExtension.defaultAdUnitSizeMappings
) {

    override fun configureRequestBuilder(builder: AdManagerAdRequest.Builder, adUnit: TargetedDFPAdUnit) {
        super.configureRequestBuilder(builder, adUnit)
        // A null map adds nothing, and these pairs are applied after the base class's setup.
        adUnit.customTarget?.forEach {
            builder.addCustomTargeting(it.key, it.value)
        }
    }
}
