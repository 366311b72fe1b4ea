/*
 * Renders a Facebook post in a web view. It fetches an embed response for the frame's URL, takes
 * that response's html field, and hands it to the shared web-embed view holder together with a
 * base URL built from the scheme and host. The factory maps the "facebook" type key to this frame.
 * The view-holder factory inflates the layout for the same view type string that the frame
 * reports, so frames and holders pair up.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.FacebookFrameParams
import kotlinx.coroutines.rx2.awaitFirst
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

class FacebookFrame(context: Context, params: FacebookFrameParams)
    : WebEmbedFrame<FacebookFrameParams>(context, params) {

    override val viewType: String = VIEW_TYPE

    override fun setFrameTextStyle() {
        // not needed
    }

    open class ViewHolder(itemView: View)
        : WebEmbedFrame.ViewHolder<FacebookFrame>(itemView, R.id.facebook_web_view) {

        private val embedLoadingHandler: EmbedLoadingHandler? = DefaultEmbedLoadingHandler(webView)

        override fun getEmbedLoadingHandler(): EmbedLoadingHandler? {
            return embedLoadingHandler
        }

        /**
         * Throws IllegalArgumentException when the URL is null or does not parse. The fetched body
         * must be JSON with a string "html" member, or JSONObject or getString throws. The base
         * URL joins the URL's scheme, the delimiter resource string and the host, so relative
         * references in the embed resolve against the post's own host.
         */
        override suspend fun getEmbed(frame: FacebookFrame): Embed {
            val url = frame.params.url?.toHttpUrlOrNull()
                    ?: throw IllegalArgumentException("Invalid Facebook embed url: ${frame.params.url}")

            val responseJson = frame.fetchUrlAsString(url.toString())
                    .awaitFirst()
                    .body
            val embedHtml = JSONObject(responseJson).getString("html")

            val baseUrl = "${url.scheme}${itemView.context.getString(R.string.resource_delimiter)}${url.host}"
            return Embed(embedHtml, baseUrl)
        }

        override fun configureWebView(): WebView {
            return super.configureWebView().apply {
                // Keeps the embedded web view out of focus traversal, on top of the base
                // configuration.
                isFocusable = false
            }
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val itemView = inflater.inflate(R.layout.facebook_oembed_frame, parent, false)
            return ViewHolder(itemView)
        }
    }

    open class Factory : FrameFactory<FacebookFrameParams> {

        override fun typeKey(): String {
            return "facebook"
        }

        override fun paramClass(): Class<FacebookFrameParams> {
            return FacebookFrameParams::class.java
        }

        override fun make(context: Context, params: FacebookFrameParams): Frame<*> {
            return FacebookFrame(context, params)
        }
    }

    companion object {
        /**
         * Shared by viewType and getViewTypes, so frames and view holders match on the same key.
         */
        protected const val VIEW_TYPE = "FacebookFrame.VIEW_TYPE_FACEBOOK_OEMBED"
    }
}
