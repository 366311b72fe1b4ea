/*
 * Shows web content in a WebView from the web_view_frame layout. On bind, the holder stops early
 * if the web view, the params' webview content or its value is missing. Otherwise it sets
 * JavaScript and DOM storage from the content's web settings and shows the progress bar until the
 * page finishes. It then loads the value either as HTML data or as a URL. needsLifeCycle returns
 * true, and destroying the view stops any load still running.
 */
package com.sylavel.galdevia.frame

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.DynamicInsetFrameParams

/**
 * An inset whose content is a web page or HTML, shown in a web view.
 */
open class DynamicInsetFrame(context: Context, params: DynamicInsetFrameParams) :
    Frame<DynamicInsetFrameParams>(context, params) {

    override val viewType: String
        get() = VIEW_TYPE_DYNAMIC_INSET

    override fun setFrameTextStyle() {}

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<DynamicInsetFrame>(itemView) {
        protected open val webView: WebView? = itemView.findViewById(R.id.web_view)
        protected open val progressBar: ProgressBar? = itemView.findViewById(R.id.progress_bar)

        override fun needsLifeCycle(): Boolean = true

        @SuppressLint("SetJavaScriptEnabled")
        override fun bind(frame: DynamicInsetFrame) {
            super.bind(frame)
            val webView = webView ?: return
            val content = frame.params.webview ?: return
            val value = content.value ?: return
            // Missing web settings, or a missing flag within them, leave JavaScript and DOM
            // storage on.
            webView.settings.javaScriptEnabled = content.webSettings?.javascriptEnabled ?: true
            webView.settings.domStorageEnabled = content.webSettings?.domStorageEnabled ?: true
            // Shown before the load starts, and hidden by the client below when the page finishes.
            // If the layout has no progress bar, both steps are skipped.
            progressBar?.visibility = View.VISIBLE
            // A new client on each bind replaces the client of the previous frame, so only the
            // current load hides the bar.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar?.visibility = View.GONE
                }
            }
            if (content.isAsHtml) {
                // isBase64Encoded chooses whether loadDataWithBaseURL decodes value as base64 or
                // reads it as UTF-8 text. The base URL resolves relative links in the HTML, and no
                // history URL is given.
                val encoding = if (content.isBase64Encoded) "base64" else "UTF-8"
                webView.loadDataWithBaseURL(content.baseUrl, value, "text/html", encoding, null)
            } else {
                // Otherwise the value itself is the address to load.
                webView.loadUrl(value)
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Stops a load that is still running when the holder's view is destroyed.
            webView?.stopLoading()
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_DYNAMIC_INSET)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.web_view_frame, parent, false))
    }

    open class Factory : FrameFactory<DynamicInsetFrameParams> {
        override fun make(context: Context, params: DynamicInsetFrameParams): Frame<*> =
            DynamicInsetFrame(context, params)

        override fun paramClass(): Class<DynamicInsetFrameParams> = DynamicInsetFrameParams::class.java

        /**
         * Names the frame type that this factory makes.
         */
        override fun typeKey(): String = "dynamicinset"
    }

    companion object {
        const val VIEW_TYPE_DYNAMIC_INSET = "DynamicInsetFrame.VIEW_TYPE_DYNAMIC_INSET"
    }
}
