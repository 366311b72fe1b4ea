/*
 * Backs an article screen by building its ArticleMenu from the injected dependencies and recording
 * the article in recently viewed history. onScreenLoaded keeps the ArticleScreen, records it at
 * once only if it is visible, then refreshes the menu. Every lifecycle resume records it again.
 * The protected accessors read their values from the Injected bundle.
 */
package com.sylavel.galdevia.ui.article.screen.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import com.sylavel.galdevia.data.RecentlyViewedManager
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen
import com.sylavel.galdevia.ui.article.StoredArticleMetadata
import com.sylavel.galdevia.ui.collection.BookmarkManager

open class ArticleScreenViewModel
constructor(
    val injected: Injected,
    articleParams: ArticleParams
) : SimpleScreenViewModel(articleParams, injected.barStyleApplier) {

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler

    protected val recentlyViewedManager: RecentlyViewedManager
        get() = injected.recentlyViewedManager

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected var articleScreen: ArticleScreen<*>? = null

    // Built during construction; this works because the getters read injected, a constructor
    // property that is already assigned.
    override val screenMenu: ScreenMenu = ArticleMenu(
        textScaleCycler = textScaleCycler,
        eventBus = eventBus,
        bookmarkManager = bookmarkManager,
        barStyleApplier = barStyleApplier
    )

    // Before any screen has loaded, articleScreen is null and this records nothing.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        saveRecentlyViewed()
    }

    override fun onScreenLoaded(
        screen: Screen<*>,
        screenView: BaseContainerView<*>,
        currentlyVisible: Boolean
    ) {
        super.onScreenLoaded(screen, screenView, currentlyVisible)
        // Stored before saving so that saveRecentlyViewed has an article to add; the cast throws
        // for screens of other types.
        articleScreen = screen as ArticleScreen<*>
        // A screen loaded while not visible is not recorded here, only at a later ON_RESUME.
        if (currentlyVisible) {
            saveRecentlyViewed()
        }
        updateMenu()
    }

    protected open fun saveRecentlyViewed() {
        // New metadata is built from the current screen on every call.
        articleScreen?.let {
            recentlyViewedManager.add(
                StoredArticleMetadata(it)
            )
        }
    }

    // Groups the dependencies passed in together; barStyleApplier also goes straight to the
    // superclass constructor.
    open class Injected(
        val textScaleCycler: TextScaleCycler,
        val eventBus: EventBus,
        val bookmarkManager: BookmarkManager,
        val recentlyViewedManager: RecentlyViewedManager,
        val barStyleApplier: BarStyleApplier
    )
}
