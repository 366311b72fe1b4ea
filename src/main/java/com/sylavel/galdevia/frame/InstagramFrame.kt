/*
 * Shows an Instagram post inside a web view, as a frame type registered under the key "instagram".
 * Factory builds the frame from params, and the shared view-type string links the frame to
 * ViewHolderFactory, which inflates the holder. The holder's getEmbed downloads JSON from the
 * params URL, takes its html and width fields, and sizes the web view. It returns that HTML with a
 * base URL made from the URL's scheme and host.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.util.Util
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.InstagramFrameParams
import kotlinx.coroutines.rx2.awaitFirst
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import timber.log.Timber

class InstagramFrame(context: Context, params: InstagramFrameParams)
    : WebEmbedFrame<InstagramFrameParams>(context, params) {

    companion object {
        /**
         * Returned by both viewType and ViewHolderFactory.getViewTypes, so the two always match.
         */
        private const val INSTAGRAM_VIEW_TYPE = "InstagramFrame.VIEW_TYPE_INSTAGRAM"
    }

    override val viewType get() = INSTAGRAM_VIEW_TYPE

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(INSTAGRAM_VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val itemView = inflater.inflate(R.layout.instagram_frame, parent, false)
            return ViewHolder(itemView)
        }
    }

    class ViewHolder(itemView: View) : WebEmbedFrame.ViewHolder<InstagramFrame>(itemView, R.id.instagram_webview) {

        /**
         * Made once per holder and passed to the web view client in configureWebView, so both use
         * the same handler.
         */
        private val embedLoadingHandler: EmbedLoadingHandler? = DefaultEmbedLoadingHandler(webView)

        override fun getEmbedLoadingHandler(): EmbedLoadingHandler? = embedLoadingHandler

        override fun configureWebView(): WebView =
                super.configureWebView().apply {
                    isFocusable = false
                    webViewClient = EmbedInstagramWebViewClient(embedLoadingHandler, scriptsExecutor)
                }

        private class EmbedInstagramWebViewClient(embedLoadingHandler: EmbedLoadingHandler?, scriptsExecutor: ScriptsExecutor?)
            : EmbedWebViewClient(embedLoadingHandler, scriptsExecutor) {

            /**
             * Returning true stops the web view from ever loading a tapped link itself. The URL
             * goes to an activity only if one can handle it; otherwise it is logged and dropped.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (Util.isIntentSafe(intent, view.context)) {
                    view.context.startActivity(intent)
                } else {
                    Timber.e("No activity available to handle this intent")
                }
                return true
            }
        }

        override suspend fun getEmbed(frame: InstagramFrame): Embed {
            // A null or unparsable URL fails here, before any request is made.
            val url = frame.params.url?.toHttpUrlOrNull()
                    ?: throw IllegalArgumentException("Invalid instagram embed url: ${frame.params.url}")

            // JSONObject throws if "html" or "width" is missing or has the wrong type. The pair
            // holds html first and width second.
            val htmlChunks = frame.fetchUrlAsString(url.toString()).awaitFirst().body.let { body ->
                JSONObject(body).run {
                    getString("html") to getInt("width")
                }
            }
            val baseUrl = url.scheme + itemView.context.getString(R.string.resource_delimiter) + url.host

            // Fall back to full width when the embed is wider than the item
            val width = Util.dpToPx(itemView.context, htmlChunks.second)
            webView.layoutParams.width = if (itemView.measuredWidth < width) ViewGroup.LayoutParams.MATCH_PARENT else width
            return Embed(htmlChunks.first, baseUrl)
        }

    }

    class Factory : FrameFactory<InstagramFrameParams> {
        override fun typeKey(): String = "instagram"

        override fun paramClass(): Class<InstagramFrameParams> = InstagramFrameParams::class.java

        override fun make(context: Context, params: InstagramFrameParams): InstagramFrame = InstagramFrame(context, params)
    }

    /**
     * Left empty, so no text style is applied to this frame.
     */
    override fun setFrameTextStyle() {}

}
