/*
 * Embeds a SoundCloud player in a WebView inside a frame list. bind turns the frame's url into an
 * oEmbed request URL and fetches it. SoundCloudSubscriber then reads height and html from the
 * JSON, resizes the item and loads the html into the WebView. Three views make up the visible
 * state: bind shows loading, the WebViewClient's onPageFinished reveals the player, and any error
 * path shows errorView. Lifecycle overrides pause playback through JavaScript when the item
 * disappears or turns invisible. They also dispose the pending fetch on unbind and destroy, and
 * blank the page on destroy.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.util.Util
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.SoundCloudFrameParams
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DefaultSubscriber
import org.json.JSONObject
import timber.log.Timber

open class SoundCloudFrame(context: Context, params: SoundCloudFrameParams) :
        Frame<SoundCloudFrameParams>(context, params) {

    override val viewType = VIEW_TYPE_SOUND_CLOUD

    /**
     * The params carry no text to style, so this is left empty.
     */
    override fun setFrameTextStyle() {
    }

    open class Factory : FrameFactory<SoundCloudFrameParams> {
        override fun paramClass() = SoundCloudFrameParams::class.java

        override fun make(context: Context, params: SoundCloudFrameParams): Frame<*> =
            SoundCloudFrame(context, params)

        override fun typeKey() = "soundcloud"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE_SOUND_CLOUD)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup,
            viewTypeId: String?): ViewHolder = ViewHolder(
                inflater.inflate(
                    R.layout.sound_cloud_frame,
                    parent,
                    false
                )
            )
    }

    class ViewHolder(itemView: View) :
            FrameViewHolderRegistry.FrameViewHolder<SoundCloudFrame>(itemView) {

        private val webView: WebView = itemView.findViewById(R.id.web_view)
        private val loading: View = itemView.findViewById(R.id.loading)
        private val errorView: View = itemView.findViewById(R.id.error)

        /**
         * Both return true. The onDestroyView, onDisappear and onVisibilityChange overrides below
         * depend on those callbacks.
         */
        override fun needsLifeCycle() = true

        override fun needsVisibleObserver() = true

        init {
            with(webView.settings) {
                // The embedded player and the pause script run through evaluateJavascript both
                // need JavaScript.
                javaScriptEnabled = true
                // Case-insensitively removes the Android token up to its semicolon, plus the
                // spaces after it. For example, "(Linux; Android 10; Pixel)" becomes "(Linux;
                // Pixel)", because "Android 10; " is matched.
                userAgentString = userAgentString.replace("(?i)android[^;]*;[ ]*".toRegex(), "")
            }
            // Set once per holder. Its callbacks switch the same three views that bind sets.
            webView.webViewClient = loadWebClient()
        }

        override val viewToAccessibilityMap: Map<String, ((AccessibilityItem) -> Unit)> = super.viewToAccessibilityMap + mapOf(
            "errorView" to assignAccessibility(errorView),
            "loadingView" to assignAccessibility(loading)
        )

        override fun bind(frame: SoundCloudFrame) {
            super.bind(frame)

            val scUrl = frame.params?.url
            // A null or empty url goes straight to the error state, and nothing is fetched.
            if (scUrl.isNullOrEmpty()) {
                webView.visibility = View.INVISIBLE
                loading.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            } else {
                // The WebView is kept INVISIBLE rather than GONE so it keeps its layout space
                // while loading, and onPageFinished reveals it.
                webView.visibility = View.INVISIBLE
                loading.visibility = View.VISIBLE
                errorView.visibility = View.GONE

                val embedUrl = getEmbedUrl(scUrl)
                // Kept in disposable so unbind and onDestroyView can cancel a fetch still in
                // flight.
                disposable.add(fetchUrl(frame, embedUrl, SoundCloudSubscriber()))
            }
        }

        private fun getEmbedUrl(scUrl: String): String {
            // The url is the single format argument of the resource string.
            return itemView.context.getString(R.string.sound_cloud_base_oembed_url, scUrl)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            disposable.dispose()
            // Replacing the page with about:blank unloads the embedded player.
            webView.loadUrl("about:blank")
            webView.invalidate()
        }

        override fun onDisappear() {
            super.onDisappear()
            pause()
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (!visible) {
                pause()
            }
        }

        override fun unbind() {
            super.unbind()
            disposable.dispose()
            webView.invalidate()
        }

        private fun pause() {
            // The null callback means the script's result is ignored.
            webView.evaluateJavascript(generateJsCommand(), null)
        }

        private fun generateJsCommand(): String {
            val resources = itemView.context.resources
            val script = resources.getString(R.string.sound_cloud_base_script)
            // The base script and the pause call are evaluated together, so SC must be defined by
            // the time this runs. The pause targets the first iframe on the page.
            return script + "SC.Widget(document.querySelector('iframe')).pause();"
        }

        private fun loadWebClient(): WebViewClient {
            return object : WebViewClient() {
                /**
                 * This also fires after the about:blank load in onDestroyView.
                 */
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    webView.visibility = View.VISIBLE
                    loading.visibility = View.INVISIBLE
                    errorView.visibility = View.GONE
                }

                /**
                 * This WebResourceRequest overload is only called from API 23 on.
                 */
                override fun onReceivedError(view: WebView, request: WebResourceRequest,
                    error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    // Failed subresources leave the loaded player as it is.
                    if (!request.isForMainFrame) return

                    webView.visibility = View.INVISIBLE
                    loading.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }

                /**
                 * Every navigation the page attempts is handed to an outside activity through
                 * ACTION_VIEW. Returning true stops the WebView from loading it itself.
                 */
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (Util.isIntentSafe(intent, webView.context)) {
                        webView.context.startActivity(intent)
                    } else {
                        Timber.e("No activity available to handle this intent")
                    }
                    return true
                }
            }
        }

        /**
         * Passes the fetch's three callbacks to the subscriber, so its parsing and error handling
         * are reused. bind stores the returned Disposable.
         */
        private fun fetchUrl(
            frame: SoundCloudFrame,
            embedUrl: String,
            subscriber: SoundCloudSubscriber
        ): Disposable = frame.fetchUrlAsString(embedUrl)
                    .subscribe(
                            { response -> subscriber.onNext(response) },
                            { error -> subscriber.onError(error) },
                            { subscriber.onComplete() })

        /**
         * It is an inner class so it can reach the holder's views. It is only used as a callback
         * target through fetchUrl and is never subscribed directly.
         */
        inner class SoundCloudSubscriber : DefaultSubscriber<Frame.StringResponse>() {

            override fun onNext(response: Frame.StringResponse) {
                val calculatedHeight: Int
                val html: String

                // On malformed JSON or a missing field, this shows the error view and returns before
                // any layout change.
                try {
                    val embedJson = JSONObject(response.body)
                    // The JSON height goes through Util.dpToPx, and the result becomes the whole
                    // item's height.
                    val pxHeight: Int = embedJson.getInt("height")
                    calculatedHeight = Util.dpToPx(itemView.context, pxHeight)
                    html = embedJson.getString("html")
                } catch (e: Exception) {
                    // Don't show the player for this frame.
                    onError(e)
                    return
                }

                val layoutParams = itemView.layoutParams
                layoutParams.height = calculatedHeight
                // Assigning layoutParams again makes the view take the new height.
                itemView.layoutParams = layoutParams
                // The base URL from resources gives the embed HTML an origin for resolving its
                // relative URLs. Null encoding and null history URL are passed.
                webView.loadDataWithBaseURL(
                        itemView.context.getString(R.string.sound_cloud_base_url), html,
                        "text/html", null, null)

                requestLayout()
            }

            // Nothing to do here, since the page-load callbacks drive the rest of the state.
            override fun onComplete() {}

            // Fetch errors are logged and the error view is shown.
            override fun onError(t: Throwable) {
                // This is also reached through the parse failure in onNext, which hides the
                // WebView and shows the error view.
                Timber.e(t)
                webView.visibility = View.INVISIBLE
                loading.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Both the frame's viewType and the holder factory's getViewTypes use this key.
         */
        private const val VIEW_TYPE_SOUND_CLOUD = "SoundCloudFrame.VIEW_TYPE_SOUND_CLOUD"
    }
}
