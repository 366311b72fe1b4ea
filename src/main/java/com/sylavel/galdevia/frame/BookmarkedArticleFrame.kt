/*
 * Frame for a saved article. It reuses the article teaser frame and its view holder, but has its
 * own view type and type key. The Factory builds it from BookmarkedArticleFrameParams for data of
 * the bookmark mapper's type, and the ViewHolderFactory inflates the article_frame layout into a
 * plain BaseArticleFrame.ViewHolder for that view type.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.galdevia.R
import com.sylavel.galdevia.bookmark.BookmarkArticleMapper
import com.sylavel.galdevia.data.api.model.BookmarkedArticleFrameParams
import com.sylavel.galdevia.ui.collection.BookmarkManager
import javax.inject.Inject

/**
 * A saved article on the saved articles screen, shown as an article teaser.
 */
open class BookmarkedArticleFrame(context: Context, params: BookmarkedArticleFrameParams) :
    BaseArticleFrame<BookmarkedArticleFrameParams>(context, params) {

    override val viewType: String
        get() = VIEW_TYPE_BOOKMARKED_ARTICLE

    /**
     * Holds a bookmark manager that the component fills in through its inject call.
     */
    class BookmarkArticleFrameInjected {
        @Inject
        lateinit var bookmarkManager: BookmarkManager
    }

    open class Factory : FrameFactory<BookmarkedArticleFrameParams> {
        override fun make(context: Context, params: BookmarkedArticleFrameParams): Frame<*> =
            BookmarkedArticleFrame(context, params)

        override fun paramClass(): Class<BookmarkedArticleFrameParams> = BookmarkedArticleFrameParams::class.java

        /**
         * The type key is the mapper's TYPE constant, so the factory and the mapper must use the
         * same value.
         */
        override fun typeKey(): String = BookmarkArticleMapper.TYPE
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_BOOKMARKED_ARTICLE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.article_frame, parent, false))
    }

    companion object {
        const val VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE"
    }
}
