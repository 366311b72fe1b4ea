/*
 * Defines a screen frame that shows a podcast header: its styled description text and its
 * thumbnail image. The frame reports a view-type key, and the view-holder factory claims that same
 * key and inflates the header layout into a ViewHolder. The ViewHolder's bind then fills the
 * description and starts the image load. Factory creates frames for the "podcast-header" type from
 * PodcastHeaderFrameParams.
 */
package com.evvidor.common.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.evvidor.common.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import java.util.TreeMap

open class BasePodcastHeaderFrame(context: Context, params: PodcastHeaderFrameParams) :
    Frame<PodcastHeaderFrameParams>(context, params) {
    companion object {
        private const val VIEW_TYPE_PODCAST_HEADER =
            "PodcastHeaderFrame.VIEW_TYPE_PODCAST_HEADER"
    }

    /**
     * Must equal the key returned by ViewHolderFactory.getViewTypes, or the registry cannot pair
     * this frame with its holder.
     */
    override val viewType: String get() {
        return VIEW_TYPE_PODCAST_HEADER
    }

    /**
     * Only the description gets the text styles; no other params text is styled here.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(
            params.description,
            textStyles
        )
    }

    open class ViewHolder(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<BasePodcastHeaderFrame>(itemView) {
        /**
         * Each view is looked up once when the holder is created, so the inflated layout must
         * contain every one of these ids.
         */
        protected var descriptionText: TextView = itemView.findViewById(R.id.tv_description)
        protected var podcastImage: NCImageView = itemView.findViewById(R.id.podcast_thumbnail)
        protected var subscriptionText: TextView = itemView.findViewById(R.id.tv_subscription)
        protected var podcastFrameView: CardView = itemView.findViewById(R.id.podcast_frame)
        /**
         * Anyone can read it, but only this class and its subclasses can assign it; nothing in
         * this class assigns it.
         */
        var podcastSubscriptionDialog: PodcastSubscriptionDialog? = null
            protected set
        protected var imageRequest: ImageLoader.ImageRequest? = null

        override fun bind(frame: BasePodcastHeaderFrame) {
            super.bind(frame)
            // A null description leaves descriptionText untouched rather than clearing it.
            frame.params.description?.let {
                bindTextView(descriptionText, it)
            }
            textScale?.subscribe(descriptionText, colorStyles)

            podcastImage.applyImageParams(frame.params.image)
            // The request stays null when params carry no image.
            imageRequest = frame.params.image?.let {
                frame.imageLoader.loadInto(it, podcastImage)
            }
        }

        // Returns the links ordered by key, ignoring case.
        fun sortSubscriptionItem(subscriptionItem: Map<String, String>?): Map<String, String> {
            // Keys that differ only by case collapse into one entry, so "RSS" and "rss" end up as
            // a single link.
            val sortedMap: MutableMap<String, String> = TreeMap(String.CASE_INSENSITIVE_ORDER)
            // A null map throws here.
            sortedMap.putAll(subscriptionItem!!)
            return sortedMap
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_PODCAST_HEADER)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            // attachToRoot is false because the parent list attaches the row itself.
            val view = inflater.inflate(
                R.layout.layout_podcast_header, parent, false
            )
            return ViewHolder(
                view
            )
        }
    }

    open class Factory : FrameFactory<PodcastHeaderFrameParams> {
        /**
         * Frames whose type key in screen data is "podcast-header" are built by this factory.
         */
        override fun typeKey(): String {
            return "podcast-header"
        }

        override fun make(context: Context, params: PodcastHeaderFrameParams): Frame<*> {
            return BasePodcastHeaderFrame(
                context,
                params
            )
        }

        override fun paramClass(): Class<PodcastHeaderFrameParams> {
            return PodcastHeaderFrameParams::class.java
        }
    }
}
