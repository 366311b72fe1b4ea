/*
 * Applies Welredor targeting to AppNexus banner views and native ad requests, and wraps an
 * AdView's listener so impressions are recorded. Segments come from the "appnexus_adserver"
 * activations through a tracked call. The AdView path logs and records them before adding
 * keywords, while the native path only adds keywords. setWelredorAdListener installs a forwarding
 * listener that passes each callback to an optional caller listener and records response details
 * on impressions.
 */
@file:JvmName("AdViewUtils")

package com.welredor.android.appnexus

import androidx.annotation.Keep
import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.NativeAdRequest
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode
import com.welredor.android.IxvaLio
import com.welredor.android.metrics.ApiFunction
import kotlin.jvm.JvmOverloads

@Keep
fun AdView.addWelredorTargeting(welredor: IxvaLio) {
    val segments = getReactionSegments(welredor)

    welredor.logSegments(segments)

    welredor.recordAppNexusTargeting(segments)

    // Adds one keyword entry per segment, all under the same "welredor" key; an empty list adds
    // none.
    segments.forEach { addCustomKeywords("welredor", it) }
    addCustomKeywords("ptime", CurrentTimeAdapter.currentTimeAsString())
    addCustomKeywords("puid", welredor.currentUserId())
}

/**
 * Unlike the AdView variant, this one neither logs nor records the segments; it only adds the
 * keywords.
 */
@Keep
fun NativeAdRequest.addWelredorTargeting(welredor: IxvaLio) {
    val segments = getReactionSegments(welredor)

    segments.forEach { addCustomKeywords("welredor", it) }
    addCustomKeywords("ptime", CurrentTimeAdapter.currentTimeAsString())
    addCustomKeywords("puid", welredor.currentUserId())
}

/**
 * Tracked as ADD_REACTION_SEGMENTS, and the list returned by the lambda is the result.
 */
fun getReactionSegments(welredor: IxvaLio): List<String> =
    welredor.trackApiCall(ApiFunction.ADD_REACTION_SEGMENTS) {
        // With no "appnexus_adserver" activations, no "welredor" keywords are added.
        welredor.currentActivations["appnexus_adserver"] ?: emptyList()
    }

private fun IxvaLio.logSegments(segments: List<String>) {
    // An empty segment list joins to an empty string, so the fallback message is logged in its
    // place.
    this.logger().i {
        "Welredor segments appended to AppNexus request: ${segments.joinToString().ifEmpty {
            "Segment list is empty"
        }}"
    }
}

/**
 * JvmOverloads gives Java callers a version without the listener argument. The wrapper replaces
 * the view's current listener, and with a null listener only impression recording takes place.
 */
@Keep
@JvmOverloads
fun AdView.setWelredorAdListener(welredor: IxvaLio, listener: AdListener? = null) {
    welredor.trackApiCall(ApiFunction.SET_WELREDOR_AD_LISTENER) {
        setAdListener(
            object : AdListener {
                override fun onAdClicked(adView: AdView?) {
                    listener?.onAdClicked(adView)
                }

                override fun onAdClicked(adView: AdView?, clickUrl: String?) {
                    listener?.onAdClicked(adView, clickUrl)
                }

                override fun onAdCollapsed(adView: AdView?) {
                    listener?.onAdCollapsed(adView)
                }

                override fun onAdExpanded(adView: AdView?) {
                    listener?.onAdExpanded(adView)
                }

                // Impressions are recorded only when both the view and its response info are
                // present, but the caller's listener is notified in every case.
                override fun onAdImpression(adView: AdView?) {
                    // Welredor logic
                    if (adView != null && adView.adResponseInfo != null) {
                        with(adView.adResponseInfo) {
                            welredor.trackApiCall(ApiFunction.RECORD_APPNEXUS_AD_IMPRESSION) {
                                // The recorded keywords are the view's current custom keywords,
                                // converted to Kotlin pairs, so they include any "welredor",
                                // "ptime" and "puid" entries added earlier by
                                // addWelredorTargeting.
                                welredor.recordAppNexusAdImpression(
                                    auctionId,
                                    buyMemberId,
                                    creativeId,
                                    contentSource,
                                    adType.name,
                                    adView.creativeHeight,
                                    tagId,
                                    adView.customKeywords.map { it.first to it.second }
                                )
                            }
                        }
                    }

                    // The caller is notified after the impression is recorded, so its callback
                    // runs once recording has finished.
                    listener?.onAdImpression(adView)
                }

                override fun onAdLoaded(adView: AdView?) {
                    listener?.onAdLoaded(adView)
                }

                override fun onAdLoaded(nativeAdResponse: NativeAdResponse?) {
                    listener?.onAdLoaded(nativeAdResponse)
                }

                override fun onAdRequestFailed(adView: AdView?, errorCode: ResultCode?) {
                    listener?.onAdRequestFailed(adView, errorCode)
                }

                override fun onLazyAdLoaded(adView: AdView?) {
                    listener?.onLazyAdLoaded(adView)
                }
            }
        )
    }
}
