/*
 * Shows a YouTube video in one of two ways, chosen by params.isInline: a thumbnail with a play
 * icon that opens the video fullscreen through an intent, or a player embedded in the list.
 * Factory builds frames and ViewHolderFactory maps the two view-type strings to a layout and
 * holder each. The shared ViewHolder injects network when it is built, clears the error text on
 * every bind, and provides thumbnail loading, error display and the fullscreen launch. The inline
 * holder keeps the player once it is ready and reuses it on later binds. When autoplay is set, it
 * plays on appear and visibility, and it pauses on disappear.
 */
package com.sylavel.galdevia.frame

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.events.FrameEvent
import com.news.screens.events.FrameTap
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.YouTubeFrameParams
import com.sylavel.galdevia.util.Network
import com.sylavel.galdevia.util.extensions.getYouTubePlayerWhenReady
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import javax.inject.Inject

open class YouTubeFrame(context: Context, params: YouTubeFrameParams) : Frame<YouTubeFrameParams>(context, params) {

    override fun setFrameTextStyle() {

    }

    /**
     * For example, isInline true gives VIEW_TYPE_YOUTUBE_INLINE, which makeViewHolder maps to the
     * inline layout; false gives the thumbnail layout.
     */
    override val viewType: String get() = if (params.isInline) VIEW_TYPE_YOUTUBE_INLINE else VIEW_TYPE_YOUTUBE

    open class Factory : FrameFactory<YouTubeFrameParams> {

        override fun make(context: Context, params: YouTubeFrameParams): YouTubeFrame = YouTubeFrame(context, params)

        override fun paramClass(): Class<YouTubeFrameParams> = YouTubeFrameParams::class.java

        override fun typeKey(): String = "youtube"
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        /**
         * Lists both strings that viewType can return, so every frame's view type has a holder
         * here.
         */
        override fun getViewTypes(): Array<String> { return arrayOf(VIEW_TYPE_YOUTUBE, VIEW_TYPE_YOUTUBE_INLINE) }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            // Any id other than the inline constant, including null, gets the thumbnail holder.
            return if (viewTypeId == VIEW_TYPE_YOUTUBE_INLINE) {
                val inlineView = inflater.inflate(R.layout.frame_youtube_inline, parent, false)
                InlineYouTubeViewHolder(inlineView)
            } else {
                val iconView = inflater.inflate(R.layout.frame_youtube, parent, false)
                ThumbnailYouTubeViewHolder(iconView)
            }
        }
    }

    class Injected {

        /**
         * Set by the inject call in ViewHolder's init; as a lateinit, reading it before then
         * throws UninitializedPropertyAccessException.
         */
        @Inject lateinit var network: Network
    }

    abstract class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<YouTubeFrame>(itemView) {

        /**
         * Each holder owns its own Injected instance.
         */
        private val injected = Injected()

        /**
         * Injection runs at construction so network is set before the first bind. The application
         * context must be a GaldeViaApplication or this cast throws.
         */
        init {
            (itemView.context.applicationContext as GaldeViaApplication).galdeViaComponent.inject(injected)
        }

        /**
         * Nullable, so a layout without error_text simply skips error display.
         */
        protected open val errorMessage: TextView? = itemView.findViewById(R.id.error_text)

        /**
         * Built once per holder and passed to startActivity so the fullscreen screen fades in and
         * out.
         */
        protected open val transitionBundle: Bundle? =
            ActivityOptionsCompat.makeCustomAnimation(itemView.context, R.anim.fade_in, R.anim.fade_out).toBundle()

        override fun bind(frame: YouTubeFrame) {
            super.bind(frame)
            // Holders are reused, so an error left visible by an earlier showError must be hidden
            // again.
            errorMessage?.visibility = View.GONE
        }

        /**
         * Reads through injected each time, so it is valid only after the init injection.
         */
        protected val network get() = injected.network

        protected open fun loadThumbnail(imageView: NCImageView) {

            // With no frame bound, no image request is made.
            frame ?: return

            val params = frame!!.params
            val image = Image().apply {
                // The thumbnail address comes from a string resource with the video id substituted
                // into it.
                this.url = itemView.context.getString(R.string.youtube_thumbnail_url, params.videoId)
            }

            // The request is registered through addImageRequest. The success callback is empty,
            // and a failure calls showError, which subclasses extend to hide their views.
            addImageRequest(
                frame!!.imageLoader.loadInto(image, imageView, {
                }) {
                    showError()
                }
            )
        }

        protected open fun showError() {
            errorMessage?.visibility = View.VISIBLE
        }

        protected open fun startFullscreen() {
            if (frame == null) {
                return
            }
            val params = frame!!.params
            val videoId = params.videoId
            val type = params.type

            // FrameTap is sent only when the frame has a type.
            type?.let {
                frame!!.eventBus.send(FrameTap(it, videoId))
            }
            // Log video tap
            frame!!.logEvent(FrameEvent("Click on video", "Click on video", videoId))
            // Both events are logged before the video id is checked, so they are sent even when no
            // intent follows.
            frame!!.logEvent(FrameEvent("Video View", "Video View", videoId))

            // A null videoId returns from startFullscreen here. The cast throws if the view's
            // context is not an Activity.
            val intent = frame!!.intentHelper.createYouTubeIntent(
                itemView.context as Activity,
                videoId ?: return
            )

            // When no intent is created, nothing is started.
            intent?.let { itemView.context.startActivity(it, transitionBundle) }
        }
    }

    open class ThumbnailYouTubeViewHolder(itemView: View) : ViewHolder(itemView) {

        protected open val youtubePlayIcon: ImageView? = itemView.findViewById(R.id.youtube_icon_view)
        protected open val thumbnailView: NCImageView? = itemView.findViewById(R.id.thumbnail_image_view)
        /**
         * Created once per holder and attached again on each bind, because showError removes it.
         */
        protected open val playClickListener: View.OnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                startFullscreen()
            }
        }

        override fun bind(frame: YouTubeFrame) {
            super.bind(frame)
            // Restores visibility that showError may have removed on an earlier bind.
            youtubePlayIcon?.visibility = View.VISIBLE
            thumbnailView?.let {
                it.visibility = View.VISIBLE
                loadThumbnail(it)
            }
            youtubePlayIcon?.setOnClickListener(playClickListener)
        }

        override fun showError() {
            super.showError()
            // INVISIBLE keeps the thumbnail's space in the layout, while the icon is removed
            // entirely with GONE.
            thumbnailView?.visibility = View.INVISIBLE
            youtubePlayIcon?.let {
                it.setOnClickListener(null)
                it.visibility = View.GONE
            }
        }

        override fun unbind() {
            super.unbind()
            // Clears the drawable so a reused holder does not show the previous video's thumbnail.
            thumbnailView?.setImageDrawable(null)
        }
    }

    open class InlineYouTubeViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * Null until the ready callback in bind stores it; later binds reuse it.
         */
        protected var youTubePlayer: YouTubePlayer? = null

        protected open val youtubePlayerView: YouTubePlayerView = itemView.findViewById<YouTubePlayerView>(R.id.youtube_player).apply {
            enableAutomaticInitialization = true
        }

        /**
         * First read happens in init, during construction, so an overriding createListener cannot
         * rely on subclass fields that are not yet initialized.
         */
        protected val listener: NKYouTubeListener by lazyNotThreadSafe {
            createListener()
        }

        init {
            youtubePlayerView.addYouTubePlayerListener(listener)
        }

        override fun bind(frame: YouTubeFrame) {
            super.bind(frame)

            // When offline, the error is shown and the player is neither shown nor loaded.
            if (!network.isOnline()) {
                showError()
                return
            }

            youtubePlayerView.visibility = View.VISIBLE

            // The first bind waits for the player to become ready; later binds go straight to
            // onPlayerReady.
            youTubePlayer?.let {
                onPlayerReady()
            } ?: run {
                youtubePlayerView.getYouTubePlayerWhenReady { youTubePlayer: YouTubePlayer ->
                    this.youTubePlayer = youTubePlayer
                    onPlayerReady()
                }
            }
        }

        protected open fun createListener(): NKYouTubeListener = NKYouTubeListener()

        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit>
            get() {
                // Mark the player's overlay panel as not important for accessibility.
                youtubePlayerView.findViewById<View>(R.id.panel)?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                // Reading this property also changes the panel's accessibility flag as a side
                // effect.
                return super.viewToAccessibilityMap
            }

        protected fun isAutoPlay(): Boolean {
            // False when there is no frame or the flag is unset.
            return frame?.params?.isAutoplay == true
        }

        override fun needsLifeCycle() = true

        override fun needsVisibleObserver() = true

        override fun onAppear() {
            super.onAppear()
            // Does nothing until the player is ready.
            if (isAutoPlay()) {
                youTubePlayer?.play()
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            youtubePlayerView.release()
        }

        override fun onDisappear() {
            super.onDisappear()
            youTubePlayer?.pause()
        }

        protected open fun onPlayerReady() {
            val youTubePlayer = youTubePlayer ?: return
            val videoId = frame?.params?.videoId ?: return

            // Skips loading when the listener already holds this video, so rebinding the same id
            // keeps the playback position. For a different id, autoplay frames call loadVideo from
            // 0 seconds and the others call cueVideo from 0 seconds.
            if (listener.state.videoId != videoId) {
                if (frame?.params?.isAutoplay == true) {
                    youTubePlayer.loadVideo(videoId, 0f)
                } else {
                    youTubePlayer.cueVideo(videoId, 0f)
                }
            }
        }

        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)

            // Resumes only when becoming visible; hiding is handled by onDisappear.
            if (visible && isAutoPlay()) {
                youTubePlayer?.play()
            }
        }

        override fun showError() {
            super.showError()
            // Hides the player so only the error text remains.
            youtubePlayerView.visibility = View.GONE
        }
    }

    companion object {

        /**
         * The two strings must differ, because viewType and makeViewHolder tell layouts apart by
         * them.
         */
        const val VIEW_TYPE_YOUTUBE = "YouTubeFrame.VIEW_TYPE_YOUTUBE"
        const val VIEW_TYPE_YOUTUBE_INLINE = "YouTubeFrame.VIEW_TYPE_YOUTUBE_INLINE"
    }
}
