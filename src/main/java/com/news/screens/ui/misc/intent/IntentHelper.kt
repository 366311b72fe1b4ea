package com.news.screens.ui.misc.intent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.FloatRange
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.styles.ColorStyle
import java.io.File

/**
 * A helper interface for creating intents.
 */
interface IntentHelper {

    /**
     * Creates an android intent for a screen
     * @param type the requested screen type
     * @param screenIds the requested screen ids
     * @param colorStyles the resolved colors for the screen
     * @param screenId the id of the requested screen
     * @param theaterId the id of the theater
     * @param title the screen title
     * @param extras extras to pass to the screen
     * @return the resolved intent
     */
    fun createScreenIntent(type: String,
                           screenIds: List<String> = emptyList(),
                           colorStyles: Map<String, ColorStyle> = emptyMap(),
                           screenId: String? = null,
                           theaterId: String? = null,
                           title: String? = null,
                           extras: Bundle? = null): Intent

    /**
     * Creates an android intent for a screen
     * @param type the requested theater type
     * @return the resolved intent
     */
    fun createTheaterTypeIntent(type: String): Intent

    /**
     * Creates an android intent for a screen
     * @param type the requested theater type
     * @param componentType the kind of android component to create the intent for
     * @return the resolved intent
     */
    fun createTheaterTypeIntent(
        type: String,
        componentType: Companion.AndroidComponentType = Companion.AndroidComponentType.Activity): Intent

    /**
     * Creates an Intent to open an image gallery
     */
    fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null): Intent

    /**
     * Creates an Intent to open an image gallery
     */
    @Deprecated ("Since v0.19.20. Use createImageGalleryIntent() instead")
    /**
     * This takes the same parameters as createImageGalleryIntent, so callers can move over by
     * renaming the call.
     */
    fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null): Intent


    /**
     * Creates an Intent to open the given Twitter link
     */
    fun createTwitterIntent(uri: Uri, bundle: Bundle? = null): Intent

    /**
     * Creates an android intent for opening an app Settings screen
     */
    fun createAppSettingsIntent(bundle: Bundle? = null): Intent?

    /**
     * Creates an android intent for opening an Hulu Player screen
     */
    fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle? = null): Intent


    /**
     * Creates an android intent for playing a YouTube video
     */
    fun createYouTubeIntent(activity: Activity, videoId: String): Intent?

    /**
     * Creates an android intent for opening a deep link screen
     */
    fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle> = mapOf()): Intent

    /**
     * Creates an android intent for  screen with webview
     * @param url - the url to load
     * @param injectedJsAndroid  - configured javascript context injectors
     * @param isJavascriptEnabled - set to true to automatically allow javascript on web page
     * @param isMultipleWindowsSupported - set to true to allow multiple windows.
     * @param isDomStorageEnabled - set to true to allow browser to internally store dom elements.
     * @return resolved intent
     */
    fun createWebViewIntent(
        url: String,
        injectedJsAndroid: List<JavascriptConfig>? = null,
        containerInfo : ContainerInfo? = null,
        isJavascriptEnabled : Boolean = false,
        isMultipleWindowsSupported : Boolean = false,
        isDomStorageEnabled: Boolean = false,
        bundle: Bundle? = null): Intent

    /**
     * Create an android intent for a screen with a share quote.
     * @param shareQuoteText the quote text
     * @param theaterId the id of the theater
     * @param screenId the id of the screen
     * @param colorStyles the resolved colors for the screen
     * @param extras extras to pass to the screen
     * @return the resolved intent
     */
    fun createShareQuoteIntent(
        shareQuoteText: String,
        theaterId: String? = null,
        screenId: String,
        colorStyles: Map<String, ColorStyle> = mapOf(),
        extras: Bundle? = null
    ): Intent

    /**
     * Creates an android intent for a screen with a video player component
     * @param url The url of the video
     * @param initialVolume The initial volume for the video
     * @param bundle extras to pass to the screen
     * @return the resolved intent
     */
    fun createVideoIntent(
        url: String,
        @FloatRange (from=0.0, to=1.0) initialVolume: Float? = null,
        bundle: Bundle? = null): Intent

    /**
     * Implementations decide what this checks. StubIntentHelper throws here and never returns true
     * or false.
     */
    fun isIntentSafe(intent: Intent): Boolean

    /**
     * Creates an android intent for opening a file
     */
    fun createOpenFileIntent(file: File): Intent?

    companion object {
        // Picks the component that createTheaterTypeIntent targets. A call passing only a type
        // resolves to the one-argument overload, because Kotlin prefers a function that needs no
        // default values. The Activity default here therefore applies only to calls that name
        // componentType.
        enum class AndroidComponentType {
            Activity,
            Fragment
        }
    }

}
