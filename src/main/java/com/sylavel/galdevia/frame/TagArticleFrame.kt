/*
 * Renders an article frame that adds a row of clickable tag buttons to the base article content.
 * Factory builds the frame from its params under the "tagArticle" key, and the frame's view type
 * is the one ViewHolderFactory declares, so its frames are bound by a TagViewHolder. bind inflates
 * one button per tag into a flexbox, with text and a rounded, coloured background taken from the
 * tag, and unbind removes those buttons before the holder is reused. Clicking a tag opens its
 * screen only when the tag has both a theater id and a screen id.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.flexbox.FlexboxLayout
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.Tag
import com.sylavel.galdevia.data.api.model.TagArticleFrameParams
import timber.log.Timber

open class TagArticleFrame(context: Context, params: TagArticleFrameParams)
    : BaseArticleFrame<TagArticleFrameParams>(context, params) {

    companion object {
        /**
         * viewType returns this string and getViewTypes lists it, which pairs the frame with
         * TagViewHolder; changing only one use breaks that pairing.
         */
        const val VIEW_TYPE_TAG_ARTICLE = "TagArticleFrame.VIEW_TYPE_TAG_ARTICLE"
    }


    class Factory : FrameFactory<TagArticleFrameParams> {
        override fun make(context: Context, params: TagArticleFrameParams): Frame<*> {
            return TagArticleFrame(context, params)
        }

        override fun paramClass(): Class<TagArticleFrameParams> {
            return TagArticleFrameParams::class.java
        }

        override fun typeKey(): String = "tagArticle"
    }

    override val viewType: String
        get() = VIEW_TYPE_TAG_ARTICLE

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()

        // Both texts of each tag get the frame's text styles here, before bind subscribes them to
        // textScale.
        params.tags?.forEach { tag ->
            applyTextStylesToText(tag.text, textStyles)
            applyTextStylesToText(tag.highlightedText, textStyles)
        }
    }

    open class TagViewHolder(itemView: View) : BaseArticleFrame.ViewHolder(itemView) {
        private val tagContainer: FlexboxLayout =
                itemView.findViewById(R.id.tags_container)

        override fun unbind() {
            super.unbind()

            // bind only appends buttons, so without this a reused holder would show the earlier
            // frame's tags followed by the new ones.
            tagContainer.removeAllViews()
        }

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)

            val params = frame.params as TagArticleFrameParams

            // A null tag list throws instead of rendering nothing; an empty list simply adds no
            // buttons.
            val tags = params.tags ?: throw IllegalStateException("getTags returns null")
            for (tag in tags) {
                val tagView = LayoutInflater.from(tagContainer.context).inflate(R.layout.tag_layout, tagContainer, false) as Button
                val textScale = this.textScale
                val text = tag.text
                if (text != null) {
                    tagView.text = text.text
                    // Removes any transformation the button style applies, such as all-caps, so
                    // the tag text shows as given.
                    tagView.transformationMethod = null
                    if (textScale != null) {
                        textScale.subscribe(tagView, text, colorStyles)
                    } else {
                        Timber.v("textScale null, not subscribed.")
                    }
                }

                val bgNormal = GradientDrawable()
                bgNormal.shape = GradientDrawable.RECTANGLE
                // GradientDrawable takes the radius in pixels, so a cornerRadius of 8 rounds each
                // corner by 8 px.
                bgNormal.cornerRadius = tag.cornerRadius.toFloat()

                colorStyleHelper.obtainColor(tag.backgroundColor, tag.backgroundColorID, colorStyles)?.let {
                    bgNormal.setColor(it)
                }

                colorStyleHelper.obtainColor(tag.borderColor, tag.borderColorID, colorStyles)?.let {
                    // The stroke width is 3 pixels, whatever the screen density.
                    bgNormal.setStroke(3, it)
                }

                // For highlighted tags, the highlighted border and background replace the normal
                // ones only when they resolve to a colour. For example, a tag with a background
                // colour but no highlighted background keeps its normal background.
                if (tag.isHighlighted) {
                    val highlightedText = tag.highlightedText

                    if (textScale != null && highlightedText != null) {
                        textScale.subscribe(tagView, highlightedText, colorStyles)
                    } else {
                        Timber.v("textScale null, not subscribed.")
                    }

                    colorStyleHelper.obtainColor(tag.highlightedBorderColor, tag.highlightedBorderColorID, colorStyles)?.let {
                        bgNormal.setStroke(3, it)
                    }

                    colorStyleHelper.obtainColor(tag.highlightedBackgroundColor, tag.highlightedBackgroundColorID, colorStyles)?.let {
                        bgNormal.setColor(it)
                    }
                }

                tagView.setOnClickListener { handleTagClick(frame, tag) }

                tagView.background = bgNormal

                tagContainer.addView(tagView)
            }
        }

        private fun handleTagClick(currentFrame: BaseArticleFrame<*>, tag: Tag) {
            val theaterId = tag.theaterId
            val screenId = tag.screenId
            // If either id is null the click does nothing; otherwise screenId is passed both as
            // the only entry of the screen list and as the screen to show.
            if (theaterId != null && screenId != null) {
                currentFrame.router.goToScreen(itemView.context,
                        listOf(screenId),
                        colorStyles,
                        screenId,
                        theaterId,
                        "collection",
                        null,
                        null)
            }
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<TagViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_TAG_ARTICLE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): TagViewHolder {
            // attachToRoot is false because the list adds the holder's view to the parent itself.
            val view = inflater.inflate(R.layout.tag_article_frame, parent, false)
            return TagViewHolder(view)
        }
    }
}
