/*
 * Picks one of five article presentations from the frame's style string and builds the matching
 * view for it. ArticleFrame turns params.style into a view type key. ViewHolderFactory then
 * receives that key and picks a layout and a holder class for it. Factory creates the frame for
 * parameters registered under the "article" type key.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.ArticleFrameParams

open class ArticleFrame(
  context: Context,
  params: ArticleFrameParams
) :
  BaseArticleFrame<ArticleFrameParams>(context, params) {

  /**
   * Matching is exact and case-sensitive. "hero2" gives VIEW_TYPE_ARTICLE_HERO2, while "Card",
   * null or any style not listed falls back to VIEW_TYPE_ARTICLE.
   */
  override val viewType: String get() {
    return when (params.style) {
      "card" -> VIEW_TYPE_ARTICLE_CARD
      "hero" -> VIEW_TYPE_ARTICLE_HERO
      "hero2" -> VIEW_TYPE_ARTICLE_HERO2
      "contentToImage" -> VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE
      else -> VIEW_TYPE_ARTICLE
    }
  }

  open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

    /**
     * This lists every value viewType can return, so a new style needs its key added here as well
     * as in both lookups below.
     */
    override fun getViewTypes(): Array<String> {
      return arrayOf(
          VIEW_TYPE_ARTICLE,
          VIEW_TYPE_ARTICLE_HERO,
          VIEW_TYPE_ARTICLE_HERO2,
          VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE,
          VIEW_TYPE_ARTICLE_CARD
      )
    }

    override fun makeViewHolder(
      inflater: LayoutInflater,
      parent: ViewGroup,
      viewTypeId: String?
    ): ViewHolder {
      val layout = inflater.inflate(getLayoutId(viewTypeId), parent, false)
      return getViewHolder(viewTypeId, layout)
    }

    /**
     * getLayoutId and getViewHolder must agree for each key. For example, VIEW_TYPE_ARTICLE_HERO
     * inflates article_frame_pri1 and is bound by HeroViewHolder, while a null or unknown key gets
     * article_frame with the plain ViewHolder in both lookups.
     */
    open fun getLayoutId(viewTypeId: String?) = when (viewTypeId) {
      VIEW_TYPE_ARTICLE_CARD -> R.layout.article_frame_card
      VIEW_TYPE_ARTICLE_HERO -> R.layout.article_frame_pri1
      VIEW_TYPE_ARTICLE_HERO2 -> R.layout.article_frame_pri2
      VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE -> R.layout.article_frame_content_to_image
      else -> R.layout.article_frame
    }

    open fun getViewHolder(viewTypeId: String?, rootView: View): ViewHolder = when (viewTypeId) {
      VIEW_TYPE_ARTICLE_CARD -> CardViewHolder(rootView)
      VIEW_TYPE_ARTICLE_HERO -> HeroViewHolder(rootView)
      VIEW_TYPE_ARTICLE_HERO2 -> Hero2ViewHolder(rootView)
      VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE -> ContentToImageViewHolder(rootView)
      else -> ViewHolder(rootView)
    }
  }

  class Factory: FrameFactory<ArticleFrameParams> {
    override fun make(
      context: Context,
      params: ArticleFrameParams
    ): Frame<*> = ArticleFrame(context, params)

    override fun paramClass() = ArticleFrameParams::class.java

    override fun typeKey() = "article"
  }

  companion object {
    const val VIEW_TYPE_ARTICLE = "ArticleFrame.VIEW_TYPE_ARTICLE"
    const val VIEW_TYPE_ARTICLE_HERO = "ArticleFrame.VIEW_TYPE_ARTICLE_HERO"
    const val VIEW_TYPE_ARTICLE_HERO2 = "ArticleFrame.VIEW_TYPE_ARTICLE_HERO2"
    const val VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE = "ArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE"
    const val VIEW_TYPE_ARTICLE_CARD = "ArticleFrame.VIEW_TYPE_ARTICLE_CARD"
  }

}
