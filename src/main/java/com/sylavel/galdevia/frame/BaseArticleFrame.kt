/*
 * Base of the article teaser frames. Constructing a frame injects an ArticleFrameInjected holder
 * from the application's component, when the application context offers one. The view holder binds
 * headline, summary, label and date, and hides any of those views whose text is null. It loads the
 * image or hides its view, and sets a debounced click that opens the article with the container's
 * other articles. unbind clears the listener and the image, so a recycled holder keeps nothing
 * from its last frame.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.View
import android.widget.TextView
import com.news.screens.SKAppConfig
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.NCImageView
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.readstate.ReadStateStore
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.ArticleFrameParams
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.ui.collection.BookmarkManager
import javax.inject.Inject

/**
 * The teaser of an article: headline, summary, label, date and image. A tap opens the article in
 * the article theater, with the other articles of the container to swipe through.
 */
abstract class BaseArticleFrame<P : ArticleFrameParams>(context: Context, params: P) :
    Frame<P>(context, params) {

    val articleFrameInjected = ArticleFrameInjected()

    /**
     * If the application context is not a HasGaldeViaComponent, nothing is injected, and reading
     * any lateinit field of articleFrameInjected throws.
     */
    init {
        (context.applicationContext as? HasGaldeViaComponent)?.galdeViaComponent?.inject(articleFrameInjected)
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.summary, textStyles)
        applyTextStylesToText(params.label, textStyles)
        applyTextStylesToText(params.date, textStyles)
    }

    /**
     * The component fills these fields during the inject call in init; none of them can be read
     * before that call.
     */
    class ArticleFrameInjected {
        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var bookmarkManager: BookmarkManager

        @Inject
        lateinit var articleRepository: ArticleRepository

        @Inject
        lateinit var schedulersProvider: SchedulersProvider

        @Inject
        lateinit var configProvider: ConfigProvider

        @Inject
        lateinit var readStateStore: ReadStateStore
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BaseArticleFrame<*>>(itemView) {
        /**
         * This is the only view taken as non-null. A layout without R.id.headline makes holder
         * construction throw, while the nullable views may be absent.
         */
        open val headlineView: TextView = itemView.findViewById(R.id.headline)

        @JvmField
        protected val summary: TextView? = itemView.findViewById(R.id.summary)

        @JvmField
        protected val labelView: TextView? = itemView.findViewById(R.id.label)

        protected open val dateView: TextView? = itemView.findViewById(R.id.date)

        open val imageView: NCImageView? = itemView.findViewById(R.id.image)

        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val params = frame.params
            bindOptionalText(headlineView, params.title)
            bindOptionalText(summary, params.summary)
            bindOptionalText(labelView, params.label)
            bindOptionalText(dateView, params.date)
            // Visibility is set on both branches because a recycled holder may still show the
            // state of its last frame.
            imageView?.let { view ->
                val image = params.image
                if (image == null) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                    addImageRequest(frame.imageLoader.loadInto(image, view))
                }
            }
            // A new debounced listener on each bind captures the frame bound now, so a click
            // always opens the current frame's article.
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    openArticle(frame)
                }
            })
        }

        protected fun bindOptionalText(view: TextView?, text: Text?) {
            // A layout without this view is allowed; its text is simply not bound.
            view ?: return
            if (text == null) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                bindTextView(view, text)
            }
        }

        /**
         * Opens the article in the article theater; the articles of the container come along so
         * that the reader can swipe to them.
         */
        protected open fun openArticle(frame: BaseArticleFrame<*>) {
            // A frame without an articleId opens nothing.
            val articleId = frame.params.articleId ?: return
            // The container's screen ids become the swipe list only if they include this article.
            // For article b, ids [a, b, c] keep all three, while ids [a, c] or no container give
            // [b].
            val screenIds = frame.container?.screenIds?.toList()?.takeIf { articleId in it } ?: listOf(articleId)
            frame.router.goToScreen(
                itemView.context,
                screenIds,
                colorStyles,
                articleId,
                DEFAULT_ARTICLE_THEATER,
                ARTICLE_TYPE,
                frame.params.title?.text,
                null
            )
        }

        override fun unbind() {
            super.unbind()
            // Clearing the listener drops its reference to the old frame.
            itemView.setOnClickListener(null)
            // Clearing the drawable keeps a recycled holder from showing the previous frame's
            // picture while a new one loads.
            imageView?.setImageDrawable(null)
        }
    }

    /**
     * These subclasses add no members; each is a separate holder type running the same bind logic.
     */
    open class CardViewHolder(itemView: View) : ViewHolder(itemView)

    open class HeroViewHolder(itemView: View) : ViewHolder(itemView)

    open class Hero2ViewHolder(itemView: View) : ViewHolder(itemView)

    open class ContentToImageViewHolder(itemView: View) : ViewHolder(itemView)

    companion object {
        /**
         * The theater name and screen type that openArticle passes to the router.
         */
        const val DEFAULT_ARTICLE_THEATER = "default-article"
        const val ARTICLE_TYPE = "article"
    }
}
