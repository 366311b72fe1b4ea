/*
 * Implements IntentHelper with every method throwing UnsupportedOperationException, so any call
 * fails at runtime instead of building an intent. Most overrides narrow the return type to
 * Nothing, which Kotlin allows because Nothing is a subtype of every type. When a caller uses the
 * StubIntentHelper type directly, code after such a call is treated as unreachable.
 */
package com.news.screens.ui.misc.intent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.styles.ColorStyle
import java.io.File

class StubIntentHelper : IntentHelper {
    /**
     * Defaults declared in the interface still apply when this is called through it, because
     * overrides may not redeclare default values.
     */
    override fun createScreenIntent(
        type: String,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String?,
        theaterId: String?,
        title: String?,
        extras: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Overrides the deprecated interface method as well, since every abstract member must be
     * implemented.
     */
    override fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }


    /**
     * Keeps the Intent return type, unlike the Nothing of the overload below, but it still always
     * throws.
     */
    override fun createTheaterTypeIntent(type: String): Intent {
        throw UnsupportedOperationException()
    }

    override fun createTheaterTypeIntent(
        type: String,
        componentType: IntentHelper.Companion.AndroidComponentType
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createTwitterIntent(uri: Uri, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createAppSettingsIntent(bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Keeps Intent? as its declared type even though it never returns.
     */
    override fun createYouTubeIntent(activity: Activity, videoId: String): Intent? {
        throw UnsupportedOperationException()
    }

    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * The expression body makes the inferred return type Nothing without declaring it.
     */
    override fun createWebViewIntent(
        url: String,
        injectedJsAndroid: List<JavascriptConfig>?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ) = throw UnsupportedOperationException()

    override fun createShareQuoteIntent(
        shareQuoteText: String,
        theaterId: String?,
        screenId: String,
        colorStyles: Map<String, ColorStyle>,
        extras: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createVideoIntent(
        url: String,
        initialVolume: Float?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Even this check throws rather than answering false, so callers cannot use it to probe the
     * stub.
     */
    override fun isIntentSafe(intent: Intent): Nothing = throw UnsupportedOperationException()

    override fun createOpenFileIntent(file: File): Nothing {
        throw UnsupportedOperationException()
    }

}
