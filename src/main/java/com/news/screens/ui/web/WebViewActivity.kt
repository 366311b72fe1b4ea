/*
 * Shows the URL from the launch intent in a WebView, with JavaScript, DOM storage and multi-window
 * support each switched on by an intent boolean that defaults to false. onCreate injects the
 * shared clients, reads the extras, wires the views, loads the page and posts a ScreenLoaded
 * event. The injected clients then call back through the listener methods this activity
 * implements. A finished page hides the retry view and runs the injected scripts, while an error
 * swaps the WebView for the retry view, whose tap reloads.
 */
package com.news.screens.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebView.WebViewTransport
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.models.JavascriptConfig
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import javax.inject.Inject
import timber.log.Timber

open class WebViewActivity: AppCompatActivity(), WebViewListener, WebChromeClientListener {

    companion object {
        const val EXTRA_URL = "Web Url"
        const val EXTRA_SCRIPT = "Script"
        const val EXTRA_JS_ENABLED = "js enabled"
        const val EXTRA_MULTI_WINDOW_SUPPORT = "multi window support"
        const val EXTRA_DOM_STORAGE_ENABLED = "dom storage enabled"
        const val EXTRA_CONTAINER_INFO = "Container info"

        private const val MAILTO = "mailto"
        private const val TEL = "tel"
        private const val SMS = "sms"
        private const val SMSTO = "smsto"
    }

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var skWebChromeClient: SKWebChromeClient

    @Inject
    lateinit var sKWebViewClient: SKWebViewClient

    @Inject
    lateinit var versionChecker: VersionChecker

    @Inject
    lateinit var uiModeHelper: UiModeHelper

    protected lateinit var webView: WebView
    protected var tapToTry: View? = null
    protected var progressBar: ProgressBar? = null
    /**
     * Stays null when the intent carries no script list, so onWebviewResponse then injects
     * nothing.
     */
    private var injectedJsAndroid: ArrayList<JavascriptConfig>? = null
    protected var intentUrl: String? = null
    protected var script: String? = null
    protected var containerInfo: ContainerInfo? = null

    private fun initViews() {
        webView = findViewById(R.id.webview)
        tapToTry = findViewById(R.id.tapToTry)
        progressBar = findViewById(R.id.progress_bar)
    }

    private fun obtainIntentData() {
        intentUrl = intent.getStringExtra(EXTRA_URL)
        // A missing extra, or one of another type, yields null through the safe cast.
        val injectedJavascript =
            intent.getSerializableExtra(EXTRA_SCRIPT) as? ArrayList<JavascriptConfig>?
        if (injectedJavascript != null) {
            injectedJsAndroid = injectedJavascript
        }
        containerInfo =
            intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as? ContainerInfo?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes right after super, before any later step reads the lateinit client
        // fields, which would throw if read unset.
        super.onCreate(savedInstanceState)
        (applicationContext as HasScreenKitComponent)
            .screenKitComponent
            .inject(this)
        setContentView(R.layout.activity_web_view)
        Util.filterTouchesWhenObscured(this)
        // Views must exist and the intent data must be read before the retry button and the
        // WebView are configured.
        initViews()
        obtainIntentData()
        configureTapToTryButton()
        configureWebView()
        initializeWebClients()
        eventBus.send(
            ScreenLoaded(
                "In App Webview",
                containerInfo,
                0
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the injected clients, so they no longer call back into it.
        clear()
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Without a WebViewTransport no window can be handed back, so the request is refused.
        // Otherwise a new WebView goes into the transport, and sending the message lets the new
        // window load in it.
        val transport = resultMsg?.obj as? WebViewTransport ?: return false
        transport.webView = WebView(this)
        resultMsg.sendToTarget()
        return true
    }

    @CallSuper
    override fun onResponseReceived() {
        // Both outcomes stop the progress bar and run the injected scripts.
        onWebviewResponse()
        tapToTry?.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    @CallSuper
    override fun onErrorReceived() {
        onWebviewResponse()
        tapToTry?.visibility = View.VISIBLE
        webView.visibility = View.GONE
    }

    override fun handleUrl(uri: Uri): Boolean {
        val action: String
        // A null scheme or any unlisted scheme returns false, so the WebView loads the link
        // itself. For example, http gives false, while tel:123 starts ACTION_VIEW.
        when (uri.scheme ?: return false) {
            MAILTO -> action = Intent.ACTION_SENDTO
            TEL -> action = Intent.ACTION_VIEW
            SMS -> action = Intent.ACTION_VIEW
            SMSTO -> action = Intent.ACTION_VIEW
            else -> return false
        }
        val sendIntent = Intent(action, uri)
        if (Util.isIntentSafe(sendIntent, this)) {
            startActivity(sendIntent)
        } else {
            Timber.e("No activity available to handle this intent")
        }
        // Returns true even when no app can take the intent, so the WebView never loads these
        // schemes itself.
        return true
    }

    protected open fun configureTapToTryButton() {
        tapToTry?.setOnClickListener {
            // With a null intentUrl the spinner shows, but nothing is loaded.
            intentUrl?.let { webView.loadUrl(it) }
            progressBar?.visibility = View.VISIBLE
            tapToTry?.visibility = View.GONE
        }
    }

    protected open fun configureWebView() {
        webView.apply {
            webViewClient = sKWebViewClient
            webChromeClient = skWebChromeClient
            intentUrl?.let { loadUrl(it) }
            with(settings) {
                javaScriptEnabled = intent.getBooleanExtra(EXTRA_JS_ENABLED, false)
                setSupportMultipleWindows(
                    intent.getBooleanExtra(EXTRA_MULTI_WINDOW_SUPPORT, false)
                )
                domStorageEnabled = intent.getBooleanExtra(EXTRA_DOM_STORAGE_ENABLED, false)

                // FORCE_DARK_ON is set only on Q or newer with dark mode on; otherwise the WebView
                // default stays.
                if (shouldForceDarkMode()) {
                    forceDark = WebSettings.FORCE_DARK_ON
                }
            }
        }
    }

    protected open fun shouldForceDarkMode(): Boolean =
        versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()

    protected open fun onWebviewResponse() {
        progressBar?.visibility = View.GONE
        injectedJsAndroid?.let {
            for (jsConfig in it) {
                // Null or empty scripts are skipped. Each other script is wrapped in an
                // immediately invoked function and run as a javascript: URL, so alert(1) becomes
                // javascript:(function() { alert(1)})().
                jsConfig.script?.takeIf { js -> js.isNotEmpty() }?.let { js ->
                    webView.loadUrl("javascript:(function() { $js})()")
                }
            }
        }
    }

    protected open fun initializeWebClients() {
        // Each client holds one listener, so this replaces any listener set earlier.
        sKWebViewClient.setWebViewListener(this)
        skWebChromeClient.setWebChromeClientListener(this)
    }

    protected open fun clear() {
        // Each remove call clears the listener only while it is still this activity.
        sKWebViewClient.removeWebViewListener(this)
        skWebChromeClient.removeWebChromeClientListener(this)
    }
}
