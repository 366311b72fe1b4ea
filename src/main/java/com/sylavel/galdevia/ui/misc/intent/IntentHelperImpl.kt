/*
 * Builds the `Intent`s used to open screens, image galleries, video players, web views,
 * share-quote screens, app settings, local files, Twitter links and YouTube videos. Every intent
 * aimed at this app's own screens is explicit, naming its target class, and the open `Class`
 * properties let a subclass point these at its own activity subclasses. Intents that depend on
 * other apps (settings, files, YouTube) go through `isIntentSafe` and come back as null when
 * nothing can handle them, so callers must check for null. Screen intents carry
 * `TheaterActivity.*` extras, which `TheaterFragmentActivity.startActivity` reads back when it
 * intercepts them.
 */
package com.sylavel.galdevia.ui.misc.intent

import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.google.android.youtube.player.YouTubeIntents
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.misc.intent.IntentHelper.Companion.AndroidComponentType
import com.news.screens.ui.video.VideoPlayerActivity
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.R
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity
import com.sylavel.galdevia.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.galdevia.ui.share.ShareQuoteTheaterActivity
import com.sylavel.galdevia.ui.video.HuluPlayerActivity
import java.io.File

/**
 * Provides implementation for Galdevia's `IntentHelper`
 */
open class IntentHelperImpl(
        protected val ctx: Context,
        protected val appConfig: NKAppConfig,
        protected val videoUriTransformer: VideoUriTransformer) : IntentHelper {

    open val videoPlayerActivity: Class<out VideoPlayerActivity> = VideoPlayerActivity::class.java
    open val huluPlayerActivity: Class<out HuluPlayerActivity> = HuluPlayerActivity::class.java

    open val imageGalleryActivity: Class<out FullscreenImageGalleryActivity> = FullscreenImageGalleryActivity::class.java
    /**
     * Both gallery properties default to the same class, but `createGalleryIntent` uses this one
     * and `createImageGalleryIntent` uses `imageGalleryActivity`, so a subclass can split them.
     */
    open val galleryActivity: Class<out FullscreenImageGalleryActivity> = FullscreenImageGalleryActivity::class.java

    open val webViewActivity: Class<out WebViewActivity> = WebViewActivity::class.java

    override fun createAppSettingsIntent(extras: Bundle?): Intent? {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Produces a "package:<this app's package>" URI, which opens this app's details page in
        // system settings.
        val uri = Uri.fromParts("package", ctx.packageName, null)
        intent.data = uri
        if (extras != null) {
            intent.putExtras(extras)
        }

        return if (!isIntentSafe(intent)) null else intent
    }

    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Intent {
        throw UnsupportedOperationException()
    }

    override fun createGalleryIntent(images: List<ImageData>,
                                     colorStyles: Map<String, ColorStyle>,
                                     currentIndex: Int,
                                     containerInfo: ContainerInfo?,
                                     extras: Bundle?): Intent {
        return Intent(ctx, galleryActivity)
                .apply {
                    // A caller-supplied bundle is modified in place, and any of its keys with the
                    // same names are overwritten. The lists and maps are copied into `ArrayList`
                    // and `HashMap` so they can be stored as `Serializable`.
                    val b = extras ?: Bundle()
                    b.putSerializable("imageData", ArrayList(images))
                    b.putSerializable("colorStyle", HashMap(colorStyles))
                    b.putInt("currentIndex", currentIndex)
                    b.putSerializable("containerInfo", containerInfo)
                    putExtras(b)
                }
    }

    override fun createHuluPlayerIntent(url: String, extras: Bundle?): Intent {
        return Intent(ctx, huluPlayerActivity)
                .apply {
                    if (extras != null) {
                        putExtras(extras)
                    }
                    // Set after the extras are copied, so the URL wins over any "hulu_url" already
                    // in `extras`.
                    putExtra("hulu_url", url)
                }
    }

    override fun createImageGalleryIntent(images: List<ImageData>,
                                          colorStyles: Map<String, ColorStyle>,
                                          position: Int,
                                          containerInfo: ContainerInfo?,
                                          extras: Bundle?): Intent {
        return Intent(ctx, imageGalleryActivity)
                .apply {
                    val b = extras ?: Bundle()
                    b.putSerializable("imageData", ArrayList(images))
                    b.putSerializable("colorStyle", HashMap(colorStyles))
                    b.putInt("currentIndex", position)
                    b.putSerializable("containerInfo", containerInfo)
                    putExtras(b)
                }
    }

    override fun createOpenFileIntent(file: File): Intent? {
        // The authority is "<packageName>.fileprovider". `FileProvider` throws
        // `IllegalArgumentException` for a file outside the paths that provider is configured to
        // share.
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
                .apply {
                    setDataAndType(uri, getMimeType(uri))
                    // The read grant lets the receiving app open the content URI, and NO_HISTORY
                    // keeps the viewer out of the back stack once the user leaves it.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
                }

        return if (!isIntentSafe(intent)) null else intent
    }

    override fun createScreenIntent(type: String,
                                    screenIds: List<String>,
                                    colorStyles: Map<String, ColorStyle>,
                                    targetScreenId: String?,
                                    theaterId: String?,
                                    title: String?,
                                    extras: Bundle?): Intent {
        // Only "article" and "collection" resolve; any other type throws here before extras are
        // added.
        return createTheaterTypeIntent(type)
                .apply {
                    val b = extras ?: Bundle()
                    // Theater ID, screen IDs, target screen and colour styles are read back by
                    // `TheaterFragmentActivity.startActivity`; the title is not read there.
                    b.putString("TheaterActivity.title", title)
                    b.putString("TheaterActivity.targetScreenId", targetScreenId)
                    b.putString("TheaterActivity.theaterId", theaterId)
                    b.putStringArrayList("TheaterActivity.screenIds", ArrayList(screenIds))
                    b.putSerializable("TheaterActivity.colorStyles", HashMap(colorStyles))
                    putExtras(b)
                }
    }

    override fun createShareQuoteIntent(
            shareQuoteText: String,
            theaterId: String?,
            targetScreenId: String,
            colorStyles: Map<String, ColorStyle>,
            extras: Bundle?
    ): Intent {
        val theaterExtras = extras ?: Bundle()
        // Builds a normal article screen intent for the single target screen, titled from a string
        // resource, and then swaps its component. The extras stay the same, but the intent opens
        // `ShareQuoteTheaterActivity`.
        val shareIntent = createScreenIntent(
                "article",
                listOf(targetScreenId),
                colorStyles,
                targetScreenId,
                theaterId,
                ctx.getString(R.string.share_quote),
                theaterExtras
        ).apply {
            putExtra("SHARE_QUOTE_TEXT", shareQuoteText)
            component = ComponentName(ctx, ShareQuoteTheaterActivity::class.java)
        }
        return shareIntent
    }

    /**
     * The one-argument form always asks for an Activity component.
     */
    override fun createTheaterTypeIntent(type: String): Intent = createTheaterTypeIntent(type, AndroidComponentType.Activity)

    override fun createTheaterTypeIntent(type: String, androidComponentType: AndroidComponentType): Intent {
        // `androidComponentType` is currently ignored
        when (type) {
            "article" -> return Intent(ctx, ArticleTheaterActivity::class.java)
            "collection" -> return Intent(ctx, CollectionTheaterActivity::class.java)
        }
        // For example, the type "video" reaches this throw.
        throw UnsupportedOperationException("Unsupported theater type `$type`")
    }

    override fun createTwitterIntent(uri: Uri, extras: Bundle?): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
                .apply {
                    if (extras != null) {
                        putExtras(extras)
                    }
                    // First tries to pin the link to the Twitter app.
                    setPackage(TWITTER_PACKAGE)
                }

        if (isIntentSafe(intent)) {
            return intent
        }

        // If the Twitter app cannot handle it, the package restriction is cleared so any app that
        // views this URI can open it. Unlike the other checked builders, this one never returns
        // null.
        return intent.setPackage(null)
    }

    override fun createVideoIntent(url: String, initialVolume: Float?, extras: Bundle?): Intent {
        // The URL is passed through the transformer before it reaches the player.
        val videoUrl = videoUriTransformer.transform(url)
        return Intent(ctx, videoPlayerActivity)
                .apply {
                    // The player's own builder merges the caller's extras with the URL and volume;
                    // a null volume is passed through as is.
                    val videoView = VideoPlayerActivity.ExtrasBuilder(videoUrl, extras)
                    videoView.initialVolume = initialVolume
                    putExtras(videoView.build())
                }
    }

    override fun createWebViewIntent(
            url: String,
            scripts: List<JavascriptConfig>?,
            containerInfo: ContainerInfo?,
            setJavascript: Boolean,
            setMultiWindow: Boolean,
            setDomStorage: Boolean,
            extras: Bundle?
    ): Intent {
        return Intent(ctx, webViewActivity)
                .apply {
                    if (extras != null) {
                        putExtras(extras)
                    }
                    putExtra("Web Url", url)
                    // Scripts are left out entirely when null, while container info is stored even
                    // when null.
                    if (scripts != null) {
                        putExtra("Script", ArrayList(scripts))
                    }
                    putExtra("Container info", containerInfo)
                    putExtra("js enabled", setJavascript)
                    putExtra("multi window support", setMultiWindow)
                    putExtra("dom storage enabled", setDomStorage)
                }
    }

    override fun createYouTubeIntent(activity: Activity, videoId: String): Intent? {
        val key = appConfig.youtubeDeveloperKey

        // The standalone player is used only when the YouTube app is installed, can play videos,
        // and a developer key is configured. Otherwise the video ID is formatted into a web URL
        // from a string resource and opened with a plain VIEW intent.
        val intent = if (YouTubeIntents.isYouTubeInstalled(ctx) &&
                YouTubeIntents.canResolvePlayVideoIntent(ctx) &&
                key != null) {
            YouTubeStandalonePlayer.createVideoIntent(activity, key, videoId)
        } else {
            val youTubeUri = Uri.parse(ctx.getString(R.string.youtube_video_url, videoId))
            Intent(Intent.ACTION_VIEW, youTubeUri)
        }

        // Either path can still give null if no activity resolves it.
        return if (!isIntentSafe(intent)) null else intent
    }

    protected open fun getMimeType(uri: Uri): String? = if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme)) {
        ctx.contentResolver.getType(uri)
    } else {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
    }

    override fun isIntentSafe(intent: Intent): Boolean {
        val packageManager = ctx.packageManager
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit `startActivity` could launch.
        val resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo.isNotEmpty()
    }

    companion object {
        const val TWITTER_PACKAGE = "com.twitter.android"
    }
}
