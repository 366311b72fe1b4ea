/*
 * Provides a base for frames that show HTML inside a WebView. The view holder finds the WebView by
 * id, injects its UI-mode and version helpers, and configures the WebView once on its first bind.
 * On each bind it fetches the embed off the main thread, queues the frame's injected scripts and
 * loads the HTML with its base URL. When a page finishes, the web view client reports success to
 * the loading handler and runs the queued scripts. A failure while fetching reports failure
 * instead and may load the frame's error HTML.
 */
package com.sylavel.galdevia.frame

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.IdRes
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.data.api.model.WebEmbedFrameParams
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Defines basic implementation for a WebView baked frame.
 */
abstract class WebEmbedFrame<T : WebEmbedFrameParams>(
    context: Context,
    params: T
) : Frame<T>(context, params) {

    /**
     * Holds the dependencies the application component fills in; its lateinit fields throw if read
     * before the holder's init block has run the injection.
     */
    open class Injected {
        @Inject
        lateinit var uiModeHelper: UiModeHelper

        @Inject
        lateinit var versionChecker: VersionChecker
    }

    /**
     * @param webViewId - [IdRes] of [WebView] in frame layout. Note that specified [WebView]
     * should be of [WebView] subclass.
     */
    abstract class ViewHolder<T : WebEmbedFrame<*>>(
        itemView: View,
        @IdRes webViewId: Int
    ) : FrameViewHolderRegistry.FrameViewHolder<T>(itemView) {

        /**
         * Fails at construction with IllegalStateException when the layout lacks the id, so every
         * later member can use webView without null checks.
         */
        protected val webView = itemView.findViewById<WebView>(webViewId)
            ?: throw IllegalStateException("WebView with id $webViewId not found in layout.")

        protected val injected = Injected()

        init {
            // Injection must run here, before uiModeHelper or versionChecker is read. An
            // application context that is not a GaldeViaApplication throws ClassCastException.
            val application = itemView.context.applicationContext as GaldeViaApplication
            application.galdeViaComponent.inject(this.injected)
        }

        /**
         * bind pushes scripts into this executor, and configureWebView hands the same executor to
         * the web view client, so the client runs the scripts that bind queued.
         */
        protected open val scriptsExecutor: ScriptsExecutor = DefaultScriptsExecutor()

        protected data class Embed(val html: String, val baseUrl: String)

        /**
         * Holders are bound repeatedly, so this flag keeps settings, clients and the touch
         * listener from being installed again on later binds.
         */
        private var webViewConfigured = false

        /**
         * This function will provides embedded info.
         *
         * */
        protected abstract suspend fun getEmbed(frame: T): Embed

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun bind(frame: T) {
            super.bind(frame)
            if (!webViewConfigured) {
                configureWebView()
                webViewConfigured = true
            }
            // Scripts are queued before loadEmbed, so they are waiting when onPageFinished fires.
            // If getEmbed throws, nothing is queued or loaded, and the catch reports failure and
            // delegates to handleEmbedError.
            launch(mainDispatcher) {
                getEmbedLoadingHandler()?.onEmbedLoadStarted()
                try {
                    val embed = withContext(backgroundDispatcher) { getEmbed(frame) }
                    // A null list, or one whose entries all have null scripts, queues nothing.
                    frame.params.injectedJsAndroid?.mapNotNull { it.script }?.let {
                        if (it.isNotEmpty()) {
                            for (script in it) {
                                scriptsExecutor.push(script)
                            }
                        }
                    }
                    loadEmbed(embed)
                } catch (e: Exception) {
                    getEmbedLoadingHandler()?.onEmbedLoadFailed()
                    handleEmbedError(frame, e)
                }
            }
        }

        /**
         * Algorithmic darkening is preferred, with force dark as the fallback. When dark mode is
         * off, or neither feature is supported, the settings are left as they are.
         */
        private fun settingDarkMode() {
            if (injected.uiModeHelper.isDarkModeOn()) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true)
                } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
            }
        }

        @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
        protected open fun configureWebView(): WebView {
            webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = "UTF-8"
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = false
                    webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    databaseEnabled = true
                }
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                isScrollContainer = false
                webChromeClient = WebChromeClient()
                // The client keeps the handler returned at this first configuration, so a
                // different handler returned by later calls is only used by bind's start and
                // failure calls.
                webViewClient = EmbedWebViewClient(getEmbedLoadingHandler(), scriptsExecutor)
                settingDarkMode()
                // Reports move gestures as consumed so they are not passed on to the WebView
                setOnTouchListener { _, event: MotionEvent -> event.action == MotionEvent.ACTION_MOVE }
            }
            return webView
        }

        protected open fun loadEmbed(embed: Embed) {
            webView.loadDataWithBaseURL(embed.baseUrl, embed.html, "text/html", "UTF-8", null)
        }

        @Suppress("MemberVisibilityCanBePrivate")
        protected open fun handleEmbedError(frame: T, exception: Exception) {
            val errorHTML = frame.params.errorHTML
            if (errorHTML != null) {
                webView.loadDataWithBaseURL(null, errorHTML, "text/html", "UTF-8", null)
            }
        }

        /**
         * Resuming and pausing follow partial visibility, so a WebView scrolled fully off screen
         * is paused until part of it shows again.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        /**
         * May return null, in which case no start, success or failure callbacks are made.
         */
        protected abstract fun getEmbedLoadingHandler(): EmbedLoadingHandler?

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
        }

        protected interface EmbedLoadingHandler {
            fun onEmbedLoadFailed()
            fun onEmbedLoadStarted()
            fun onEmbedLoadSuccess()
        }

        /**
         * Hides the WebView with GONE while loading and shows the optional indicator until the
         * page finishes.
         */
        protected open class DefaultEmbedLoadingHandler(
            protected val webView: WebView,
            protected val loadingIndicatorView: View? = null,
            protected val loadDelayMillis: Long = 0L
        ) : EmbedLoadingHandler {

            /**
             * Only the indicator is hidden here; the WebView stays GONE unless a later page
             * finish, such as the error HTML, shows it.
             */
            override fun onEmbedLoadFailed() {
                loadingIndicatorView?.visibility = View.INVISIBLE
            }

            override fun onEmbedLoadStarted() {
                webView.visibility = View.GONE
                loadingIndicatorView?.visibility = View.VISIBLE
            }

            override fun onEmbedLoadSuccess() {
                val showWebViewAction = {
                    webView.visibility = View.VISIBLE
                    loadingIndicatorView?.visibility = View.INVISIBLE
                }
                // With a loadDelayMillis of 300, the indicator stays visible and the WebView
                // appears 300 ms after the page finishes; 0 or a negative value shows it at once.
                if (loadDelayMillis > 0L) {
                    loadingIndicatorView?.visibility = View.VISIBLE
                    webView.postDelayed({ showWebViewAction() }, loadDelayMillis)
                } else {
                    showWebViewAction()
                }
            }
        }

        protected open class EmbedWebViewClient(
            protected val embedLoadingHandler: EmbedLoadingHandler?,
            protected val scriptsExecutor: ScriptsExecutor?
        ) : WebViewClient() {

            /**
             * Runs for every completed load, including reloads and error pages, and calls the
             * handler before running the queued scripts.
             */
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                embedLoadingHandler?.onEmbedLoadSuccess()
                scriptsExecutor?.execute(webView)
            }
        }

        protected interface ScriptsExecutor {
            fun push(script: String)
            fun execute(webView: WebView)
        }

        protected open class DefaultScriptsExecutor : ScriptsExecutor {

            /**
             * Lives as long as the holder, so scripts queued on several binds pile up if no page
             * finishes between them, and all of them run on the next finish.
             */
            private val stack = LinkedList<String>()

            override fun execute(webView: WebView) {
                while (!stack.isEmpty()) {
                    // Scripts are added at the tail and popped from the head, so they run in the
                    // order of pushing: pushing A, B, C runs A, B, C. Popping empties the stack,
                    // so each pushed script runs once, after the next page finishes.
                    webView.evaluateJavascript(stack.pop(), null)
                }
            }

            override fun push(script: String) {
                stack.addLast(script)
            }
        }
    }
}
