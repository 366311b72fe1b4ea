/*
 * Hosts a WebView screen with back, forward and done controls on top of WebViewActivity. onCreate
 * finds the views, sets the user agent and wires debounced click listeners; BaseWebViewClient
 * shows the progress bar when a page starts, and onResponseReceived hides it and refreshes the
 * button states. The companion builds launch intents, and for hosts in allowedHosts it can route
 * the target URL through a sign-on URL that carries an access token and device id.
 */
package com.evvidor.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import com.evvidor.common.R
import com.news.screens.ui.web.SKWebViewClient
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.galdevia.frame.DebouncedOnClickListener

open class BaseWebViewActivity : WebViewActivity() {

	var browserBackButton: View? = null
	var browserForwardButton: View? = null
	var browserDoneButton: View? = null

	/**
	 * An inner class so it can read the activity's intent and progress bar; its init reads
	 * EXTRA_URL, so the intent must already carry it when the client is created.
	 */
	open inner class BaseWebViewClient : SKWebViewClient() {
		var rootUrl: Uri? = null

		var receivedError = false

		init {
			val rootUrl = intent.getStringExtra(EXTRA_URL)
			this.rootUrl = rootUrl?.run {
				if (!this.endsWith("/")) {
					Uri.parse("$this/")
				} else Uri.parse(this)
			} ?: Uri.EMPTY

			setWebViewListener(this@BaseWebViewActivity)
		}

		override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
			super.onPageStarted(view, url, favicon)
			progressBar?.visibility = View.VISIBLE
			// Cleared here so an error from an earlier load does not carry into this one.
			receivedError = false
		}

		@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
		override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
			view.stopLoading()
			if (request?.url?.toString()?.trimEnd('/') == rootUrl?.toString()?.trimEnd('/')) {
				receivedError = true
				onResponseReceived()
			}
		}

		override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
			return super.shouldInterceptRequest(view, request)
		}

	}

	private fun navigateBack() {
		if (webView.canGoBack()) webView.goBack()
	}

	private fun navigateForward() {
		if (webView.canGoForward()) webView.goForward()
	}

	private fun initViews() {
		webView = findViewById(R.id.webview)
		browserBackButton = findViewById(R.id.browser_back_button)
		browserForwardButton = findViewById(R.id.browser_forward_button)
		browserDoneButton = findViewById(R.id.browser_done_button)
		progressBar = findViewById(R.id.progress_bar)
	}

	/**
	 * Dims a control to 25 percent opacity when the WebView has no history in that direction, and
	 * shows it fully opaque otherwise.
	 */
	private fun updateNavigationButtons() {
		with(webView) {
			browserForwardButton?.alpha = if (canGoForward()) 1f else BUTTON_ALPHA_VALUE.toFloat()
			browserBackButton?.alpha = if (canGoBack()) 1f else BUTTON_ALPHA_VALUE.toFloat()
		}
	}

	/**
	 * Masks screenLayout down to its size bits, so large and extra-large screens count as tablets
	 * while small and normal ones do not.
	 */
	protected fun isTablet(): Boolean {
		val layoutSize = resources.configuration.screenLayout and
			Configuration.SCREENLAYOUT_SIZE_MASK
		return layoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
	}

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Remote inspection of web contents is enabled only when the app is built debuggable.
		WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
		// Must run before webView is used below, since it assigns the view.
		initViews()
		with(webView) {
			settings.apply {
				userAgentString = System.getProperty("http.agent")
			}
		}
		updateNavigationButtons()

		browserBackButton?.setOnClickListener(object : DebouncedOnClickListener() {
			override fun onDebouncedClick(v: View) {
				navigateBack()
				updateNavigationButtons()
			}
		})

		browserForwardButton?.setOnClickListener(object : DebouncedOnClickListener() {
			override fun onDebouncedClick(v: View) {
				navigateForward()
				updateNavigationButtons()
			}
		})

		browserDoneButton?.setOnClickListener(object : DebouncedOnClickListener() {
			override fun onDebouncedClick(v: View) {
				finish()
			}
		})
	}

	override fun onResponseReceived() {
		super.onResponseReceived()
		progressBar?.visibility = View.GONE
		updateNavigationButtons()
	}

	companion object {

		const val EXTRA_URL = "Web Url"
		const val EXTRA_JS_ENABLED = "js enabled"
		const val EXTRA_DOM_STORAGE_ENABLED = "dom storage enabled"

		const val BUTTON_ALPHA_VALUE = .25 // 25 %

		private val allowedHosts = listOf("cyriria.com", "marketwatch.com", "fnlondon.com")

		private fun isTrustedHost(url : String): Boolean {
			val host = Uri.parse(url).host
			if (host.isNullOrEmpty()) {
				return false
			}
			val normalizedHost = host.lowercase()
			return allowedHosts.any { normalizedHost == it || normalizedHost.endsWith(".$it") }
		}

		/**
		 * When either the token or the device id is null, the target URL is returned as is;
		 * otherwise the target travels as the state query parameter of ssoHostUrl, next to
		 * access_token and device_id.
		 */
		private fun buildSsoUrl(ssoHostUrl: String, url: String, token: String?, djid: String?): String {
			if (token == null || djid == null) {
				return url
			}
			val ssoUrl = ssoHostUrl
			return Uri.parse(ssoUrl).buildUpon()
				.appendQueryParameter("access_token", token)
				.appendQueryParameter("device_id", djid)
				.appendQueryParameter("state", url)
				.build()
				.toString()
		}

		fun newIntent(context: Context,
					  intent: Intent?,
					  url: String,
					  isJavascriptEnabled: Boolean,
					  isDomStorageEnabled: Boolean): Intent {
			// Fills a caller-supplied intent when one is given, keeping its component and other
			// extras, or else creates one for this class.
			return (intent ?: Intent(context, BaseWebViewActivity::class.java)).apply {
				putExtra(EXTRA_URL, url)
				putExtra(EXTRA_JS_ENABLED, isJavascriptEnabled)
				putExtra(EXTRA_DOM_STORAGE_ENABLED, isDomStorageEnabled)
				putExtra("Script", arrayListOf<String>())
				putExtra("multi window support", false)
			}
		}

		fun newIntent(
			context: Context,
			intent: Intent?,
			url: String,
			isJavascriptEnabled: Boolean,
			isDomStorageEnabled: Boolean,
			accessToken: String?,
			deviceId: String?,
			ssoHostUrl: String
		): Intent {
			// Only URLs whose host passes isTrustedHost go through the sign-on URL; any other URL
			// reaches the WebView unchanged, so the token and device id are added only for hosts
			// in allowedHosts.
			val updatedUrl = if (isTrustedHost(url)) {
				buildSsoUrl(ssoHostUrl, url, accessToken, deviceId)
			} else {
				url
			}

			return newIntent(context, intent, updatedUrl, isJavascriptEnabled, isDomStorageEnabled)
		}
	}
}
