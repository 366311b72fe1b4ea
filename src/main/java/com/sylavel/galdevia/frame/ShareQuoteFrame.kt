/*
 * Shows a quote card in a frame list, with an optional title and author, and on a ShareQuoteEvent
 * saves the quote container as an image and passes it to a share sheet along with the title and
 * share URL. Factory builds the frame from its params, and ViewHolderFactory inflates the layout
 * and creates the ViewHolder. At construction the holder fills an Injected object from the
 * application's component, which is where its BitmapSaver comes from. Sharing reads the bound
 * frame's params and containerInfo, so it only does anything after bind has run.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.util.bitmaps.BitmapSaver
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.ShareQuoteFrameParams
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.events.ShareQuoteEvent
import com.sylavel.galdevia.ui.ArticleShareContent
import javax.inject.Inject
import kotlinx.coroutines.launch

open class ShareQuoteFrame(context: Context, params: ShareQuoteFrameParams) :
        Frame<ShareQuoteFrameParams>(context, params) {

    /**
     * Matches the constant that ViewHolderFactory lists in getViewTypes, which pairs this frame
     * with that holder.
     */
    override val viewType = VIEW_TYPE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.quote, textStyles)
        applyTextStylesToText(params.author, textStyles)
        applyTextStylesToText(params.title, textStyles)
    }

    public open class Factory : FrameFactory<ShareQuoteFrameParams> {
        override fun make(context: Context, params: ShareQuoteFrameParams) = ShareQuoteFrame(context, params)
        override fun paramClass() = ShareQuoteFrameParams::class.java
        override fun typeKey() = "shareQuote"
    }

    public open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = arrayOf(VIEW_TYPE)
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            // attachToRoot is false: the parent is used only for layout params, and the list adds
            // the view itself.
            val view = inflater.inflate(R.layout.frame_share_quote, parent, false)
            return ShareQuoteFrame.ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ShareQuoteFrame>(itemView) {

        protected val quote: TextView = itemView.findViewById(R.id.quote)
        protected val author: TextView = itemView.findViewById(R.id.author)
        protected val title: TextView = itemView.findViewById(R.id.title)
        protected val container: View = itemView.findViewById(R.id.container_quote)
        /**
         * Field-injection target, filled in the init block below, so bitmapSaver can be read once
         * construction is done.
         */
        private val injected = Injected()

        init {
            // The application object must implement HasGaldeViaComponent, or this cast throws when
            // the holder is created.
            val app = itemView.context.applicationContext as HasGaldeViaComponent
            app.galdeViaComponent.inject(injected)
        }

        /**
         * Map plus puts these entries over any base entries with the same key, so "quote",
         * "author" and "title" items always reach these TextViews.
         */
        override val viewToAccessibilityMap: Map<String, ((AccessibilityItem) -> Unit)> = super.viewToAccessibilityMap + mapOf(
            "quote" to assignAccessibility(quote),
            "author" to assignAccessibility(author),
            "title" to assignAccessibility(title)
        )

        /**
         * Holders are reused, so every branch sets visibility again. A null title or author is
         * hidden with GONE, which frees its space, and a non-null one is shown again.
         */
        override fun bind(frame: ShareQuoteFrame) {
            super.bind(frame)
            val params = frame.params

            bindTextView(quote, params.quote)

            val titleText = params.title
            if (titleText != null) {
                bindTextView(title, titleText)
                title.visibility = View.VISIBLE
            } else {
                title.visibility = View.GONE
            }

            val authorText = params.author
            if (authorText != null) {
                bindTextView(author, authorText)
                author.visibility = View.VISIBLE
            } else {
                author.visibility = View.GONE
            }

            // obtainColor can return null, and transparent is then used, so a reused holder never
            // keeps the previous frame's background.
            val backgroundColor = colorStyleHelper.obtainColor(null, params.containerBackgroundColorId, colorStyles)
            container.setBackgroundColor(backgroundColor ?: Color.TRANSPARENT)
        }

        protected val bitmapSaver: BitmapSaver
            get() = injected.bitmapSaver

        /**
         * Only ShareQuoteEvent gets a response in onEvent, and every other event is ignored.
         */
        override fun needsEvents() = true

        override fun onEvent(event: Event) {
            when (event) {
                is ShareQuoteEvent -> shareQuote()
            }
        }

        /**
         * Returns quietly when no frame is bound or it has no containerInfo. A null title is
         * passed through as null, and the share text is the shareUrl param.
         */
        protected open fun share(imageUri: Uri) {
            frame?.containerInfo?.let {
                val frameParams = frame?.params ?: return
                ArticleShareContent.Builder(itemView.context, it)
                        .setTitle(frameParams.title?.text)
                        .setText(frameParams.shareUrl)
                        .setImageUri(imageUri)
                        .create()
                        .startShare()
            }
        }

        /**
         * Runs as a coroutine, so the save happens off the event call. The image is the container
         * as currently drawn, including its bound background, and a null URI means nothing is
         * shared.
         */
        protected open fun shareQuote() {
            launch {
                val imageUri = bitmapSaver.saveViewAsBitmap(container, "images")
                if (imageUri != null) {
                    share(imageUri)
                }
            }
        }

        override fun unbind() {
            super.unbind()
            container.setOnClickListener(null)
        }
    }

    /**
     * bitmapSaver is lateinit, so reading it before inject runs throws
     * UninitializedPropertyAccessException.
     */
    class Injected {
        @Inject
        lateinit var bitmapSaver: BitmapSaver
    }

    companion object {
        private const val VIEW_TYPE = "ImageQuoteFrame.VIEW_TYPE"
    }
}
