/*
 * Drives the article screen's toolbar menu, which bookmarks and shares the loaded article.
 * onScreenLoaded captures the article metadata and the container info. onStateUpdated, once both a
 * menu and an article exist, sets the save icon and the share item's visibility. Taps reach
 * handleItemSelected, which runs the superclass handling and then the save or share handler.
 * Saving toggles the article in bookmarkManager, shows a toast, flips the icon and posts a
 * BookmarkEvent when container info is known; sharing needs onScreenLoaded to have run first.
 */
package com.sylavel.galdevia.ui.article.screen.fragment

import android.content.Context
import android.view.MenuItem
import android.widget.Toast

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen
import com.sylavel.galdevia.ui.ArticleShareContent
import com.sylavel.galdevia.ui.article.StoredArticleMetadata
import com.sylavel.galdevia.ui.collection.BookmarkManager
import com.sylavel.galdevia.ui.collection.screen.fragment.CollectionMenu

open class ArticleMenu(
    textScaleCycler: TextScaleCycler,
    val eventBus: EventBus,
    val bookmarkManager: BookmarkManager,
    barStyleApplier: BarStyleApplier
) : CollectionMenu(
    textScaleCycler,
    barStyleApplier
) {

    /**
     * Stays null until onScreenLoaded, so the save action does nothing and onStateUpdated skips
     * item setup before then.
     */
    var currentArticle: StoredArticleMetadata? = null

    /**
     * When null, no BookmarkEvent is posted and the share item stays hidden.
     */
    var containerInfo: ContainerInfo? = null

    override fun getMenuRes(): Int =
        R.menu.article_menu

    override var showsBackButton = true

    protected val context: Context
        get() = fragment.requireContext()

    override fun handleItemSelected(item: MenuItem) {
        super.handleItemSelected(item)
        // Ids matching neither action are left to the superclass handling above.
        when (item.itemId) {
            R.id.save_action -> handleSaveAction()
            R.id.menu_item_share -> handleShareAction()
        }
    }

    protected open fun handleSaveAction() {
        currentArticle?.id?.let { articleId ->
            val isStored = bookmarkManager.isStored(articleId)
            if (isStored) {
                bookmarkManager.delete(articleId)
            } else {
                bookmarkManager.add(currentArticle!!)
            }
            Toast.makeText(
                context,
                context.getString(
                    if (isStored) R.string.bookmark_removed else R.string.article_saved
                ),
                Toast.LENGTH_SHORT
            ).show()

            toggleBookmarkedButton(!isStored)
            containerInfo?.let {
                eventBus.send(BookmarkEvent(it, !isStored))
            }
        }
    }

    protected open fun handleShareAction() {
        // Force-unwraps both fields, so it throws if called before onScreenLoaded. The shared text
        // is the title, a colon, then the share URL.
        ArticleShareContent.Builder(fragment.requireActivity(), containerInfo!!)
            .setTitle(currentArticle!!.title)
            .setText("${currentArticle!!.title}: ${currentArticle!!.shareUrl}")
            .setThumbnailUrl(currentArticle!!.thumbnailUrl)
            .create()
            .startShare()
    }

    protected open fun initBookmarkItem() {
        currentArticle?.id?.let { articleId ->
            toggleBookmarkedButton(bookmarkManager.isStored(articleId))
        }
    }

    protected open fun initShareItem() {
        menu?.findItem(R.id.menu_item_share)?.run {
            // Shown only when the article has a share URL and container info is set, the same
            // values the share handler unwraps.
            isVisible = currentArticle!!.shareUrl != null && containerInfo != null
        }
    }

    override fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {
        super.onScreenLoaded(screen, screenView)
        // The cast throws ClassCastException if the loaded screen is not an ArticleScreen.
        currentArticle = StoredArticleMetadata(screen as ArticleScreen<*>)
        containerInfo = screenView.containerInfo
    }

    override fun onStateUpdated() {
        super.onStateUpdated()
        // Needs both a menu and an article; until then the bookmark icon and share visibility are
        // left unset.
        menu?.run {
            currentArticle?.run {
                initBookmarkItem()
                initShareItem()
            }
        }
    }

    protected open fun toggleBookmarkedButton(bookmarked: Boolean) {
        menu?.findItem(R.id.save_action)?.let { saveItem ->
            with(saveItem) {
                setIcon(
                    if (bookmarked) R.drawable.ic_bookmark else R.drawable.ic_bookmark_border
                )
                setTitle(
                    if (bookmarked) R.string.remove_bookmark else R.string.bookmark
                )
                // The bar style is applied again after the icon and title change, and only when
                // isApplyBarStyle is set.
                if (isApplyBarStyle) barStyleApplier.applyBarStyleToMenuItem(saveItem, fragment)
            }
        }
    }
}
