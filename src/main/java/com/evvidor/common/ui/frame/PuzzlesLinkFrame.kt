/*
 * Shows a puzzle thumbnail card in the screens frame system. Factory maps the "puzzle-link" type
 * key to PuzzlesLinkFrameParams and builds the frame. The frame reports VIEW_TYPE_PUZZLES_LINK,
 * which ViewHolderFactory also lists, so the frame pairs with a ViewHolder inflated from
 * layout_puzzle_link_frame. On bind, the holder fills the text, loads the icon with Picasso, sets
 * colours and passes taps with params.webviewURL to the hosting context, which must implement
 * PuzzlesLinkFrameClickListener.
 */
package com.evvidor.common.ui.frame

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvidor.common.R
import com.evvidor.common.model.PuzzlesLinkFrameParams
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.news.screens.ui.misc.TextView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Frame to show puzzle game thumbnails, that open as a WebView
 */
class PuzzlesLinkFrame(
    context: Context,
    params: PuzzlesLinkFrameParams
) :
    Frame<PuzzlesLinkFrameParams>(context, params) {

    object Factory : FrameFactory<PuzzlesLinkFrameParams> {
        override fun typeKey(): String {
            // Key matched against the frame type in screen data, while paramClass names the params
            // class built for it.
            return "puzzle-link"
        }

        override fun paramClass(): Class<PuzzlesLinkFrameParams> {
            return  PuzzlesLinkFrameParams::class.java
        }

        override fun make(context: Context, params: PuzzlesLinkFrameParams): PuzzlesLinkFrame {
            return PuzzlesLinkFrame(context, params)
        }
    }

    /**
     * Same constant that ViewHolderFactory.getViewTypes returns, which pairs this frame with
     * ViewHolder.
     */
    override val viewType: String
        get() = VIEW_TYPE_PUZZLES_LINK

    /**
     * Styles are applied only when params carry text, and a null text leaves styling untouched.
     */
    public override fun setFrameTextStyle() {
        val text = params.text
        if (text != null)
            applyTextStylesToText(text, textStyles)
    }

    internal class ViewHolder(val view: View) : FrameViewHolderRegistry.FrameViewHolder<PuzzlesLinkFrame>(view) {
        /**
         * Views are looked up once when the holder is created and reused on every bind.
         */
        private val description: TextView = itemView.findViewById(R.id.puzzle_text_view)
        private val puzzleFrame: ConstraintLayout = itemView.findViewById(R.id.puzzle_frame)
        private val image: NCImageView = itemView.findViewById(R.id.puzzle_image)

        /**
         * Visibility follows the load result: the view is shown when Picasso succeeds and set to
         * GONE on error, so a failed icon takes no space.
         */
        private fun setImage(imageView: NCImageView?, url: String?) {
            imageView?.let {
                Picasso.with(it.context)
                    .load(url)
                    .into(it, object : Callback {
                        override fun onSuccess() {
                            it.visibility = View.VISIBLE
                        }

                        override fun onError() {
                            it.visibility = View.GONE
                        }
                    })
            }
        }

        override fun bind(frame: PuzzlesLinkFrame) {
            super.bind(frame)
            val params: PuzzlesLinkFrameParams = frame.params
            val text = params.text
            if (text != null)
                bindTextView(description, text)
            setImage(image, params.icon?.url)
            image.applyImageParams(params.icon)
            // The hosting context is expected to handle puzzle link clicks
            puzzleFrame.setOnClickListener {
                (itemView.context as PuzzlesLinkFrameClickListener).onClick(params.webviewURL)
            }
            // The root is reset to white on every bind, while only the inner puzzleFrame takes the
            // configured colour.
            view.setBackgroundColor(view.resources.getColor(R.color.white))
            // parseColor reads forms such as "#RRGGBB" and throws IllegalArgumentException for a
            // string it cannot read, which fails the whole bind.
            puzzleFrame.setBackgroundColor(Color.parseColor(frame.params.backgroundColor))
        }

    }

    internal object ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_PUZZLES_LINK)
        }

        /**
         * viewTypeId is not read because only one view type is served, and attachToRoot is false
         * so the parent supplies only layout params.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view = inflater.inflate(R.layout.layout_puzzle_link_frame, parent, false)
            return ViewHolder(view)
        }
    }

    companion object {
        private const val VIEW_TYPE_PUZZLES_LINK = "PuzzlesLinkFrame.VIEW_TYPE_PUZZLES_LINK"
    }

    /**
     * Hosting contexts implement this to receive taps, and url is params.webviewURL, which may be
     * null.
     */
    interface PuzzlesLinkFrameClickListener {
        fun onClick(url: String?)
    }
}
