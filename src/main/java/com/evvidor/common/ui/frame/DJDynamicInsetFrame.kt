/*
 * Shows a web page in a frame registered under the "dynamicinset" type key, with a view holder
 * inflated from dynamic_inset_frame. On each bind, the holder reads the frame's webview URL. If
 * the web view already shows that address apart from its fragment, the holder loads about:blank
 * first and parks the new URL in a variable captured by a fresh WebViewClient. That client hides
 * the spinner when a page finishes, loads the parked URL once the blank page is done, and hides
 * the view on main-frame errors. It logs every error and, a second after a page becomes visible,
 * resizes the view to match or wrap its parent.
 */
package com.evvidor.common.ui.frame

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.evvidor.common.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.news.screens.frames.Frame
import com.sylavel.galdevia.data.api.model.DynamicInsetFrameParams
import com.sylavel.galdevia.frame.DynamicInsetFrame

open class DJDynamicInsetFrame(context: Context, params: DynamicInsetFrameParams) : DynamicInsetFrame(context, params) {
    class Factory : DynamicInsetFrame.Factory() {
        override fun make(context: Context, params: DynamicInsetFrameParams): Frame<*> {
            return DJDynamicInsetFrame(context, params)
        }

        override fun typeKey(): String {
            return "dynamicinset"
        }
    }

    class ViewHolderFactory : DynamicInsetFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view: View = inflater.inflate(R.layout.dynamic_inset_frame, parent, false)

            return ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View) : DynamicInsetFrame.ViewHolder(itemView) {
        // True when both URLs carry a fragment and are the same apart from it.
        private fun shouldLoadBlankPage(currentUrlString: String?, targetUrlString: String?): Boolean {
            var result = false
            if (currentUrlString?.contains("#") == true && targetUrlString?.contains("#") == true) {
                val destinationParsedURL: Uri = Uri.parse(currentUrlString)
                val targetParsedURL: Uri = Uri.parse(targetUrlString)
                val cleanedDestURL: String =
                    destinationParsedURL.buildUpon().fragment(null).build().toString()
                val cleanedTargetURL: String =
                    targetParsedURL.buildUpon().fragment(null).build().toString()

                result = cleanedDestURL == cleanedTargetURL
            }
            return result
        }

        override fun bind(frame: DynamicInsetFrame) {
            super.bind(frame)

            val djWebView: WebView? = itemView.findViewById(R.id.web_view)
            val djProgress: ProgressBar = itemView.findViewById(R.id.progress_bar)
            // With no URL the holder returns here, before a new client is set, so the web view
            // keeps whatever client an earlier bind installed.
            val newUrl: String = frame.params.webview?.value ?: return
            val currentUrl: String? = djWebView?.url

            // When only the fragment differs, the page is first swapped for about:blank. The
            // new URL is kept in pendingUrl so onPageFinished can load it once the blank
            // page is done.
            var pendingUrl: String? = ""
            if (shouldLoadBlankPage(currentUrl, newUrl)) {
                pendingUrl = newUrl
                djWebView?.loadUrl(BLANK_PAGE)
            }

            // The client is rebuilt on every bind so it captures this bind's pendingUrl and
            // progress bar. loadUrl above returns before the blank page finishes, so this client,
            // set at the end of bind, is the one that sees it finish.
            val webViewClient: WebViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    djProgress.visibility = View.GONE

                    // The web view's own current URL is checked, not the url argument, so only a
                    // finished about:blank triggers the pending load.
                    if (BLANK_PAGE == view.url) {
                        if (!pendingUrl.isNullOrEmpty()) {
                            pendingUrl?.let { view.loadUrl(it) }
                            // Clearing the pending URL keeps a later about:blank finish from
                            // loading it again.
                            pendingUrl = ""
                            view.requestLayout()
                        }
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // A main-frame load error hides the web view and its spinner; every error is
                    // only logged.
                    if (request.isForMainFrame) {
                        view.visibility = View.GONE
                        djProgress.visibility = View.GONE
                    }

                    FirebaseCrashlytics.getInstance().log(error.toString())
                }

                override fun onPageCommitVisible(view: WebView, url: String) {
                    super.onPageCommitVisible(view, url)
                    // A page that rendered with no height is stretched to the parent, otherwise wrapped.
                    if (view.height == 0) {
                        // Both resizes run DELAY_TIME (1000 ms) after the commit and nothing
                        // cancels them, so a view rebound within that second can still get the
                        // earlier page's size.
                        view.postDelayed({ setMatchParentLayout(view) }, DELAY_TIME.toLong())
                    } else {
                        view.postDelayed({ setWrapContentLayout(view) }, DELAY_TIME.toLong())
                    }
                }
            }

            djWebView?.webViewClient = webViewClient
        }
    }

    companion object {
        private const val DELAY_TIME = 1000
        private const val BLANK_PAGE: String = "about:blank"
    }
}

/**
 * New FrameLayout params replace the old ones, dropping any margins or gravity the view had from
 * its layout.
 */
private fun setWrapContentLayout(view: WebView) {
    view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
}

private fun setMatchParentLayout(view: WebView) {
    view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
}
