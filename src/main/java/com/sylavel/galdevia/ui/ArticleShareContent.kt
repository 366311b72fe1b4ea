/*
 * Builds an Android ACTION_SEND share for an article, starts it, and then posts a ShareEvent. The
 * Builder collects the optional text, title, subject, image URI, thumbnail URL and chooser flag.
 * The constructor copies these values and fills an Injected holder from the application's
 * component. startShare hands prepareIntent a listener, and prepareIntent calls it back with the
 * finished intent. That callback starts the activity, wrapped in a chooser when requested, and
 * sends the event. A supplied image URI is attached at once, but a thumbnail URL is first loaded
 * and saved to a file, so the share may happen later and asynchronously.
 */
package com.sylavel.galdevia.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ShareEvent
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.versions.VersionChecker
import com.sylavel.galdevia.di.HasGaldeViaComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class ArticleShareContent protected constructor(builder: Builder) {
    /**
     * Declared before init so that the component has an instance to fill, because property
     * initializers and init blocks run in textual order.
     */
    private val injected = Injected()

    protected val text = builder.text
    protected val title = builder.title
    protected val context = builder.context
    protected val imageUri = builder.imageUri
    protected val thumbnailUrl = builder.thumbnailUrl
    protected val subject = builder.subject
    protected val containerInfo = builder.containerInfo
    protected val withChooser = builder.withChooser
    /**
     * These are getters rather than stored values, so every read goes to the holder that init
     * filled.
     */
    protected val eventBus: EventBus get() = injected.eventBus

    /**
     * Both dispatchers are open so that subclasses can replace them; the bitmap save runs on the
     * background one and the listener is called on the main one.
     */
    protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    protected val imageLoader: ImageLoader get() = injected.imageLoader
    protected val bitmapSaver: BitmapSaver get() = injected.bitmapSaver
    protected val versionChecker: VersionChecker get() = injected.versionChecker

    interface PrepareIntentListener {
        fun onIntentPrepared(intent: Intent)
    }

    /**
     * applicationContext must implement HasGaldeViaComponent, or the cast throws and construction
     * fails. The injected getters are only valid after this.
     */
    init {
        (builder.context.applicationContext as HasGaldeViaComponent)
            .galdeViaComponent.inject(injected)
    }

    @Deprecated("this method is a no-op")
    fun clear() {
        // NOOP
    }

    /**
     * Each path shown calls the listener once: immediately when imageUri is set or when neither
     * source is set, and only after the load fails or the save finishes when just thumbnailUrl is
     * set.
     */
    protected open fun prepareIntent(listener: PrepareIntentListener) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            // NEW_TASK lets startActivity work from a non-activity context, and the grant flags
            // pass URI access to the receiving app.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // intentType is read when this runs, so an override in a subclass takes effect here.
            type = intentType

            // imageUri takes precedence, and thumbnailUrl is ignored whenever it is set.
            imageUri?.let { uri ->
                putExtra(Intent.EXTRA_STREAM, uri)
                listener.onIntentPrepared(this)
            } ?: run {
                thumbnailUrl?.let { url ->
                    imageLoader.loadBitmapAsync(context, url, object : ImageLoader.BitmapCallback {
                        override fun onError() {
                            // A failed thumbnail does not stop the share; the intent goes out
                            // without an image.
                            Timber.e("Article share: Thumbnail failed to load for $thumbnailUrl")
                            listener.onIntentPrepared(this@apply)
                        }

                        override fun onSuccess(b: Bitmap) {
                            // The scope runs on the main dispatcher, so after the save the
                            // listener, and therefore startActivity, runs on the main thread.
                            CoroutineScope(mainDispatcher).launch {
                                withContext(backgroundDispatcher) {
                                    // save returns a nullable URI; when it is null, no image is
                                    // attached but the listener is still called below.
                                    bitmapSaver.save(context, b, IMAGES_DIR)
                                }?.let { uri ->
                                    if (versionChecker.isQOrNewer()) {
                                        context.packageManager.queryIntentActivities(
                                            this@apply, PackageManager.MATCH_DEFAULT_ONLY
                                        ).forEach { resolveInfo ->
                                            context.grantUriPermission(
                                                resolveInfo.activityInfo.packageName,
                                                uri,
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                            )
                                        }

                                        data = uri
                                        clipData = ClipData.newUri(
                                            context.contentResolver,
                                            "thumbnail",
                                            uri
                                        )
                                    } else {
                                        putExtra(Intent.EXTRA_STREAM, uri)
                                    }
                                }

                                // Reached whether or not the save produced a URI.
                                listener.onIntentPrepared(this@apply)
                            }
                        }
                    })
                } ?: listener.onIntentPrepared(this)
            }
        }
    }

    open fun startShare() {
        prepareIntent(object : PrepareIntentListener {
            override fun onIntentPrepared(intent: Intent) {
                context.startActivity(if (withChooser) {
                    // createChooser returns a new intent, so NEW_TASK is added to it as well.
                    Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    intent
                })

                // Sent only after startActivity returns, so an exception from startActivity skips
                // the event.
                eventBus.send(ShareEvent(containerInfo))
            }
        })
    }

    /**
     * Defaults to text/plain and is read each time prepareIntent runs.
     */
    open val intentType = INTENT_TYPE

    /**
     * context and containerInfo are required, while every other field is optional. The setters
     * return the builder so calls can be chained, and private set confines changes to those
     * setters.
     */
    class Builder(val context: Context, val containerInfo: ContainerInfo) {
        var text: String? = null
            private set
        var title: String? = null
            private set
        var imageUri: Uri? = null
            private set
        var thumbnailUrl: String? = null
            private set
        var subject: String? = null
            private set
        /**
         * By default the share goes through a chooser.
         */
        var withChooser = true
            private set

        fun setText(text: String?) = this.apply{ this.text = text }
        fun setTitle(title: String?) = this.apply{ this.title = title }
        fun setImageUri(imageUri: Uri?) = this.apply { this.imageUri = imageUri }
        fun setThumbnailUrl(thumbnailUrl: String?) = this.apply { this.thumbnailUrl = thumbnailUrl }
        fun setSubject(subject: String?) = this.apply { this.subject = subject }
        fun setWithChooser(withChooser: Boolean) = this.apply { this.withChooser = withChooser }
        /**
         * Always builds the base class; subclasses must call the protected constructor themselves.
         */
        fun create() = ArticleShareContent(this)
    }

    companion object {
        const val INTENT_TYPE = "text/plain"
        const val IMAGES_DIR = "images"
    }

    /**
     * Its lateinit fields are set by the inject call in init and throw if they are read before
     * that.
     */
    class Injected {
        @Inject lateinit var imageLoader: ImageLoader
        @Inject lateinit var bitmapSaver: BitmapSaver
        @Inject lateinit var eventBus: EventBus
        @Inject lateinit var versionChecker: VersionChecker
    }
}
