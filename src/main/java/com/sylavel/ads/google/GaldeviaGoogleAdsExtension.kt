/*
 * Initializes Google Mobile Ads once per process, builds the table that maps configured size names
 * to AdSize values, and registers AdMob and DFP banner providers with the app config builder.
 * Construction runs SDK setup first, then adds an adaptive banner size under the smart banner key
 * unless the caller already supplied one. Both providers receive the same size table. Later,
 * registerAdProviders hands them to the builder along with a GoogleAdInfoProvider.
 */
package com.sylavel.ads.google

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.news.screens.util.Util
import com.sylavel.ads.google.adunits.AdMobBannerAdUnit
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.ads.google.providers.AdMobBannerAdProvider
import com.sylavel.ads.google.providers.DFPAdProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.ads.providers.AdProvider
import com.sylavel.galdevia.extensions.GaldeviaAdExtension
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * GaldeviaGoogleAdsExtension bootstraps support for:
 * - AdMob
 * - DFP
 */
open class GaldeviaGoogleAdsExtension @JvmOverloads constructor(
    context: Context,
    private val isDevMode: Boolean,
    clientAdSizeMappings: Map<String, AdSize> = defaultAdUnitSizeMappings
) : GaldeviaAdExtension {

    /**
     * After init this always contains LEGACY_SMART_BANNER_SIZE_KEY, either from the caller or from
     * buildAdaptiveAdSize.
     */
    private val adSizeMappings: Map<String, AdSize>

    init {
        initializeAdMob(context, isDevMode)
        var mappings = clientAdSizeMappings
        if (!mappings.containsKey(LEGACY_SMART_BANNER_SIZE_KEY)) {
            // A mutable copy is made so neither the caller's map nor the shared
            // defaultAdUnitSizeMappings is modified.
            mappings = mappings.toMutableMap()
            // The size is computed once from the screen width at construction time, so a later
            // rotation does not change it.
            mappings[LEGACY_SMART_BANNER_SIZE_KEY] = buildAdaptiveAdSize(context)
        }
        adSizeMappings = mappings
    }

    private fun initializeAdMob(context: Context, isTestDevice: Boolean) {
        // Only the first instance in the process initializes the SDK, so a later instance with a
        // different isDevMode never registers test devices.
        if (adMobInitialized.compareAndSet(false, true)) {
            MobileAds.initialize(context)

            if (isTestDevice) {
                registerTestDevices(context)
            }
        }
    }

    /**
     * Open so subclasses can add or replace providers. A new map and new provider instances are
     * built on each call.
     */
    protected open fun adProviders(): Map<String, AdProvider<*>> = mapOf(
        "admob-banner" to AdMobBannerAdProvider(AdMobBannerAdUnit::class.java, isDevMode, adSizeMappings),
        "dfp-banner" to DFPAdProvider(DFPAdUnit::class.java, isDevMode, adSizeMappings)
    )

    /**
     * Function used to return the current device's id
     */
    @SuppressLint("HardwareIds")
    protected open fun getCurrentDeviceId(context: Context): String {
        val deviceId = Util.md5(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        // Locale.US keeps the upper-casing independent of the device locale.
        return deviceId.uppercase(Locale.US)
    }

    override fun registerAdProviders(appConfigBuilder: NKAppConfig.Builder<*>) {
        appConfigBuilder.adManager(
            GoogleAdInfoProvider(),
            adProviders()
        )
    }

    protected open fun registerTestDevices(context: Context) {
        val deviceId = getCurrentDeviceId(context)

        Timber.d("Debug Mode - Adding this device as a test device for ad request: $deviceId")

        // Both the emulator and this physical device are marked as test devices.
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(listOf(AdRequest.DEVICE_ID_EMULATOR, deviceId)).build()
        MobileAds.setRequestConfiguration(configuration)
    }

    companion object {
        private val adMobInitialized = AtomicBoolean()

        @VisibleForTesting
        internal fun buildAdaptiveAdSize(context: Context): AdSize {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay

            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density
            // Pixels are converted to dp for the adaptive size call, for example 1080 px at
            // density 2.625 gives 411.43, truncated to 411.
            val adWidth = (outMetrics.widthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }

        const val LEGACY_SMART_BANNER_SIZE_KEY = "smart_banner"

        /**
         * Each size appears under both its WxH form and its name, so config may use either
         * spelling.
         */
        val defaultAdUnitSizeMappings: Map<String, AdSize> = mapOf(
            "320x50" to AdSize.BANNER,
            "banner" to AdSize.BANNER,
            "320x100" to AdSize.LARGE_BANNER,
            "large_banner" to AdSize.LARGE_BANNER,
            "468x60" to AdSize.FULL_BANNER,
            "full_banner" to AdSize.FULL_BANNER,
            "728x90" to AdSize.LEADERBOARD,
            "leaderboard" to AdSize.LEADERBOARD,
            "160x600" to AdSize.WIDE_SKYSCRAPER,
            "wide_skyscraper" to AdSize.WIDE_SKYSCRAPER,
            "300x250" to AdSize.MEDIUM_RECTANGLE,
            "medium_rectangle" to AdSize.MEDIUM_RECTANGLE,
            "fluid" to AdSize.FLUID
        )
    }
}
