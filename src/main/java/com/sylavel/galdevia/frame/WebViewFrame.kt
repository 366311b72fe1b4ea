/*
 * Shows web content inside a screen frame, either a URL or inline HTML taken from
 * WebViewFrameParams, with a progress bar until the page finishes loading. Frame holds the params
 * and dependencies injected at construction, Factory builds frames under the "webview" key, and
 * ViewHolderFactory inflates a ViewHolder for the one view type the frame reports. On bind the
 * ViewHolder loads content, installs a WebViewClient that runs injected scripts and routes link
 * clicks, and applies web settings. An optional touch overlay adds a FocusOverlayFragment on the
 * first tap and removes it when the frame disappears; visibility changes pause and resume the
 * WebView.
 */
package com.sylavel.galdevia.frame

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.webkit.WebSettingsCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.WebSettings
import com.news.screens.ui.misc.FocusOverlayFragment
import com.news.screens.util.Util
import com.news.screens.util.extensions.windowArea
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.WebViewFrameParams
import javax.inject.Inject
import timber.log.Timber

open class WebViewFrame(context: Context, params: WebViewFrameParams) :
    Frame<WebViewFrameParams>(context, params) {

    /**
     * Holder that receives the injected VersionChecker and UiModeHelper; the ViewHolder reads the
     * helper through its bound frame.
     */
    val webViewFrameInjected = Injected()

    companion object {
        private const val VIEW_TYPE_WEB_VIEW = "WebViewFrame.VIEW_TYPE_WEB_VIEW"
        // Tag used both to add the overlay fragment and to find it again for removal, so at most
        // one overlay per fragment manager is tracked.
        protected const val OVERLAY_FRAGMENT_TAG = "webViewFrameOverlay"
    }

    /**
     * Casting the application context throws ClassCastException if the application is not a
     * GaldeViaApplication.
     */
    init {
        (context.applicationContext as GaldeViaApplication).galdeViaComponent.inject(
            webViewFrameInjected
        )
    }

    /**
     * Chooses link routing in the WebViewClient: false sends clicked links to an external
     * activity, true loads them inside the same WebView.
     */
    protected open var isEmbedded = false

    override val viewType: String get() {
        return VIEW_TYPE_WEB_VIEW
    }

    override fun setFrameTextStyle() {
        // I have nothing to do here!
    }

    open class Injected {
        @Inject
        lateinit var versionChecker: VersionChecker

        @Inject
        lateinit var uiModeHelper: UiModeHelper
    }

    /**
     * Registers frames whose type key is "webview" and whose params are parsed as
     * WebViewFrameParams.
     */
    open class Factory : FrameFactory<WebViewFrameParams> {
        override fun typeKey(): String = "webview"

        override fun paramClass(): Class<WebViewFrameParams> = WebViewFrameParams::class.java

        override fun make(context: Context, params: WebViewFrameParams): WebViewFrame {
            return WebViewFrame(context, params)
        }
    }

    open class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<WebViewFrame>(itemView) {
        private val webView: WebView = itemView.findViewById(R.id.web_view)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        /**
         * Null when the item view's context is not an AppCompatActivity, which turns off the
         * overlay entirely.
         */
        private val fragmentManager =
            (itemView.context as? AppCompatActivity)?.supportFragmentManager

        /**
         * Resolved on first use from the bound frame; frame!! throws if this is read before a
         * frame is bound.
         */
        protected val uiModeHelper: UiModeHelper by lazy {
            frame!!.webViewFrameInjected.uiModeHelper
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean = true

        @SuppressLint("ClickableViewAccessibility")
        private val userInteractionOverlayOnTouchListener = UserInteractionOverlayOnTouchListener()

        protected open val defaultEncoding = "UTF-8"

        init {
            webView.setOnTouchListener(userInteractionOverlayOnTouchListener)
        }

        /**
         * Each settings flag falls back to a default when the WebSettings object or the flag is
         * null: JavaScript and DOM storage on, multiple windows off.
         */
        protected open fun applyWebViewSettings(settings: WebSettings?) {
            webView.webChromeClient = WebChromeClient()
            webView.settings.apply {
                javaScriptEnabled = settings?.javascriptEnabled ?: true

                if (versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()) {
                    // Force dark rendering (mode 2) of the web content
                    WebSettingsCompat.setForceDark(this, WebSettingsCompat.FORCE_DARK_ON)
                }

                domStorageEnabled = settings?.domStorageEnabled ?: true
                webView.settings.cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
                databaseEnabled = true

                @Suppress("DEPRECATION")
                setSupportMultipleWindows(settings?.multiWindowSupportEnabled ?: false)
            }
        }

        /**
         * The progress bar is shown on every bind and only onPageFinished hides it, so when
         * params.value is null nothing loads and the bar stays visible.
         */
        override fun bind(frame: WebViewFrame) {
            super.bind(frame)

            progressBar.visibility = View.VISIBLE

            val text = frame.params.value
            if (text != null) {
                if (frame.params.isAsHtml) {
                    // Base64 content passes "base64" as the encoding; otherwise defaultEncoding,
                    // which subclasses may override.
                    val encoding =
                        if (frame.params.isBase64Encoded) "base64"
                        else defaultEncoding
                    webView.loadDataWithBaseURL(
                        frame.params.baseUrl,
                        text,
                        "text/html",
                        encoding,
                        null
                    )
                } else {
                    webView.loadUrl(text)
                }
            }

            // A fresh client is built on each bind so its callbacks capture the frame being bound
            // now.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                    // Runs after every finished page, including each navigation inside an embedded
                    // frame; each non-blank script is wrapped in an immediately invoked function
                    // and run via a javascript: URL.
                    frame.params.injectedJsAndroid.forEach { injectedJs ->
                        injectedJs.script?.takeUnless { it.isBlank() }?.let { script ->
                            webView.loadUrl("javascript:(function() { $script})()")
                        }
                    }
                }

                // Both overloads return true, so the WebView never follows a link by itself; the
                // code here decides where it goes.
                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(request.url.toString(), view.context)
                    } else {
                        view.loadUrl(request.url.toString())
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(url, view.context)
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }
            }

            applyWebViewSettings(frame.params.webSettings)

            userInteractionOverlayOnTouchListener.userInteractionOverlay =
                frame.params.userInteractionOverlay
        }

        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
        }

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        /**
         * Pausing the WebView while it is off screen and resuming it once any part is visible
         * again.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        override fun onDisappear() {
            super.onDisappear()

            // Synchronous commit, so a later touch looks up the tag and finds no overlay, and the
            // next tap can add it again.
            fragmentManager?.let { fragmentManager ->
                fragmentManager.findFragmentByTag(OVERLAY_FRAGMENT_TAG)?.let { fragment ->
                    fragmentManager.beginTransaction()
                        .remove(fragment).commitNowAllowingStateLoss()
                }
            }
        }

        protected open fun createOverlayFragment(
            userInteractionOverlay: WebViewFrameParams.UserInteractionOverlay
        ): Fragment {
            val overlayFragment = FocusOverlayFragment()
            setupFocusOverlayFragment(overlayFragment, userInteractionOverlay)
            return overlayFragment
        }

        protected open fun setupFocusOverlayFragment(
            fragment: FocusOverlayFragment,
            userInteractionOverlay: WebViewFrameParams.UserInteractionOverlay
        ): FocusOverlayFragment {
            // Color.parseColor throws IllegalArgumentException if colorOrDefault is not a
            // parseable color.
            val shortcutColor = Color.parseColor(userInteractionOverlay.colorOrDefault)
            // Alpha is clamped to 0..1 and scaled: 0.5 gives 127 after truncating 127.5, and 1.7
            // is clamped to 1.0, giving 255.
            val alpha =
                (userInteractionOverlay.alphaOrDefault.coerceIn(0.0, 1.0) * 255).toInt()
            val color = Color.argb(
                alpha,
                Color.red(shortcutColor),
                Color.green(shortcutColor),
                Color.blue(shortcutColor)
            )
            fragment.overlayColor = color
            // The overlay leaves the WebView's window area uncovered and forwards touches there
            // back to the WebView.
            fragment.focusArea = webView.windowArea

            fragment.focusTouchListener = {
                webView.dispatchTouchEvent(it)
            }

            return fragment
        }

        protected open fun handleUserInteractionOverlayOnTouch(
            event: MotionEvent,
            userInteractionOverlay: WebViewFrameParams.UserInteractionOverlay
        ): Boolean {
            // While no overlay exists every event is consumed, so the first tap never reaches the
            // page and the overlay appears on ACTION_UP. Once the overlay is present, or with no
            // fragment manager, false lets the WebView handle the touch.
            fragmentManager?.let { fragmentManager ->
                fragmentManager.findFragmentByTag(OVERLAY_FRAGMENT_TAG) ?: run {
                    if (event.action == MotionEvent.ACTION_UP) {
                        val overlayFragment =
                            createOverlayFragment(userInteractionOverlay)
                        fragmentManager.beginTransaction()
                            .add(overlayFragment, OVERLAY_FRAGMENT_TAG)
                            .commitNowAllowingStateLoss()
                    }
                    return true
                }
            }
            return false
        }

        /**
         * Opens the URL with ACTION_VIEW only when Util.isIntentSafe approves the intent;
         * otherwise logs an error and does nothing.
         */
        protected open fun startActivity(url: String, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent)
            } else {
                Timber.e("No activity available to handle this intent")
            }
        }

        private inner class UserInteractionOverlayOnTouchListener : View.OnTouchListener {
            /**
             * Set on each bind from the frame params; null leaves touches to the WebView.
             */
            var userInteractionOverlay: WebViewFrameParams.UserInteractionOverlay? = null

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Only an overlay whose enabled is exactly true intercepts touches; false or null
                // enabled returns false.
                return userInteractionOverlay?.let {
                    if (it.enabled == true) {
                        handleUserInteractionOverlayOnTouch(event, it)
                    } else false
                } ?: false
            }
        }
    }

    /**
     * Provides the single view type this frame reports and inflates web_view_frame, which must
     * contain web_view and progress_bar for the ViewHolder's lookups.
     */
    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_WEB_VIEW)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.web_view_frame, parent, false))
        }
    }
}
