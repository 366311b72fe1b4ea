package com.sylavel.galdevia.ui.share

import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen
import com.sylavel.galdevia.events.ShareQuoteEvent
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity

/**
 * Opens the article that holds a quote (its text in [SHARE_QUOTE_TEXT]) and, once the article is
 * on screen, asks its share-quote frames to share the quote as an image.
 */
open class ShareQuoteTheaterActivity : ArticleTheaterActivity() {

    private var quoteShared = false

    protected val shareQuoteText: String?
        get() = intent?.getStringExtra(SHARE_QUOTE_TEXT)

    override fun onScreenLoaded(position: Int, screen: ArticleScreen<*>) {
        super.onScreenLoaded(position, screen)
        val pager = currentViewPager ?: return
        if (!quoteShared && pager.currentItem == position && shareQuoteText != null) {
            quoteShared = true
            // The frames of the screen are bound after it loads, so the event waits for the pager.
            pager.post { eventBus.send(ShareQuoteEvent()) }
        }
    }

    companion object {
        const val SHARE_QUOTE_TEXT = "SHARE_QUOTE_TEXT"
    }
}
