/*
 * Runs a pager of article screens, with its dependencies kept in a nested Injected holder that
 * inject() fills from the theater subcomponent. As pages load, onScreenLoaded records each screen
 * and title by position. When the loaded page is the one on screen, it updates the toolbar and
 * makes that article current. The current article feeds the recently viewed list and the save and
 * share menu items. Each page selection also goes to the interstitial trigger with that page's
 * vendor extensions.
 */
package com.sylavel.galdevia.ui.article.theater

import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.VendorExtensions
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.RecentlyViewedManager
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen
import com.sylavel.galdevia.di.HasGaldeViaTheaterComponent
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent
import com.sylavel.galdevia.ui.ArticleShareContent
import com.sylavel.galdevia.ui.article.InterstitialTrigger
import com.sylavel.galdevia.ui.article.StoredArticleMetadata
import com.sylavel.galdevia.ui.collection.BookmarkManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Swipes through articles: one article screen a page. The article shown is kept in the recently
 * viewed list, may be saved or shared from the menu, and each swipe may show an interstitial ad.
 */
open class ArticleTheaterActivity : TheaterActivity(),
    HasGaldeViaTheaterComponent,
    TheaterAdapter.ScreenLoadListener<ArticleScreen<*>> {

    /**
     * The getters below read these lateinit fields, so using any of them before inject() has run
     * throws.
     */
    class Injected {
        @Inject
        lateinit var bookmarkManager: BookmarkManager

        @Inject
        lateinit var intentHelper: IntentHelper

        @Inject
        lateinit var interstitialTrigger: InterstitialTrigger

        @Inject
        lateinit var nkAppConfig: NKAppConfig

        @Inject
        lateinit var recentlyViewedManager: RecentlyViewedManager
    }

    private val injected = Injected()

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    protected val intentHelper: IntentHelper
        get() = injected.intentHelper

    protected val interstitialTrigger: InterstitialTrigger
        get() = injected.interstitialTrigger

    protected val nkAppConfig: NKAppConfig
        get() = injected.nkAppConfig

    protected val recentlyViewedManager: RecentlyViewedManager
        get() = injected.recentlyViewedManager

    /**
     * Holds screens that have loaded, keyed by pager position. A page that has not loaded yet has
     * no entry, so lookups for it give null.
     */
    protected val loadedScreens: SparseArray<ArticleScreen<*>> = SparseArray()

    protected var currentArticle: StoredArticleMetadata? = null
        private set

    /** The title of each page: its article's, once the article has loaded. */
    private val pageTitles = mutableListOf<String>()

    override val theaterSubcomponent: GaldeViaTheaterSubcomponent
        get() = super.theaterSubcomponent as GaldeViaTheaterSubcomponent

    override fun inject() {
        super.inject()
        theaterSubcomponent.inject(injected)
    }

    /**
     * Throws IllegalStateException if the theater id or screen ids are missing. The activity
     * itself is passed as the screen load listener, so each page's result reaches onScreenLoaded
     * or onScreenLoadError.
     */
    override fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*> =
        ArticleTheaterAdapter(
            this,
            theaterId ?: error("createAdapter called with a null theaterId."),
            screenIds ?: error("createAdapter called with a null screenIds."),
            app,
            startWithNetwork,
            sourceInitiation,
            this,
            targetScreenId
        )

    /**
     * Before the listener gets the title list, the list is cleared and refilled with one empty
     * string per screen id. Its size then matches the page count, so title writes by position stay
     * in range. For example, three screen ids give three empty titles until their articles load.
     */
    override fun createPagerListener(app: App<*>): TheaterPagerListener =
        ArticlePagerListener(
            this,
            toolbar ?: error("createPagerListener called with a null toolbar."),
            barStyleManager ?: error("createPagerListener called with a null barStyleManager."),
            screenIds.orEmpty(),
            pageTitles.apply { clear(); addAll(screenIds.orEmpty().map { "" }) },
            colorStyles,
            imageLoader,
            nkAppConfig,
            colorStyleHelper,
            barStyleApplier,
            { onPageSelected(it) },
            theaterId.orEmpty()
        )

    /**
     * A title is stored only when the metadata has one and the position is inside the title list.
     * The toolbar and current article change only for the page on screen, since neighbouring pages
     * may finish loading first.
     */
    override fun onScreenLoaded(position: Int, screen: ArticleScreen<*>) {
        loadedScreens.put(position, screen)
        (screen.metadata as ArticleMetadata?)?.title?.takeIf { position < pageTitles.size }?.let { pageTitles[position] = it }
        if (currentViewPager?.currentItem == position) {
            pageTitles.getOrNull(position)?.let { toolbar?.title = it }
            onCurrentScreenChanged(screen)
        }
    }

    override fun onScreenLoadError(position: Int, throwable: Throwable) {
        Timber.w(throwable, "Article %d failed to load", position)
    }

    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        // If the selected page has not loaded yet, the trigger gets null vendor extensions.
        val metadata = loadedScreens.get(pageSelected)?.metadata as ArticleMetadata?
        interstitialTrigger.onArticleSelected(this, pageSelected, metadata?.vendorExtensions as VendorExtensions?)
    }

    /**
     * The article now shown goes to the top of the recently viewed list.
     */
    override fun onCurrentScreenChanged(newScreen: Screen<*>) {
        // Assumes every screen in this theater is an article screen; any other type throws
        // ClassCastException.
        val article = StoredArticleMetadata(newScreen as ArticleScreen<*>)
        currentArticle = article
        recentlyViewedManager.add(article)
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.article_menu, menu)
        return true
    }

    /**
     * Save shows only for an article with an id, and is checked when the bookmark manager stores
     * that id. Share shows only when the article has a share URL. With no current article, both
     * are hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val article = currentArticle
        menu.findItem(R.id.save_action)?.let { item ->
            item.isVisible = article?.id != null
            item.isChecked = article?.id?.let(bookmarkManager::isStored) == true
        }
        menu.findItem(R.id.menu_item_share)?.isVisible = article?.shareUrl != null
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.save_action -> {
            toggleSaved()
            true
        }
        R.id.menu_item_share -> {
            shareArticle()
            true
        }
        R.id.text_scale -> {
            textScaleCycler.call()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Saves the article shown for later, or removes it when it is saved.
     */
    protected open fun toggleSaved() {
        // Does nothing without a current article that has an id. The stored state is read once
        // before the change, so the toast reports the action taken: removed if it was saved, saved
        // otherwise.
        val article = currentArticle ?: return
        val articleId = article.id ?: return
        val saved = bookmarkManager.isStored(articleId)
        if (saved) {
            bookmarkManager.delete(articleId)
        } else {
            bookmarkManager.add(article)
        }
        Toast.makeText(this, if (saved) R.string.bookmark_removed else R.string.article_saved, Toast.LENGTH_SHORT).show()
        invalidateOptionsMenu()
    }

    protected open fun shareArticle() {
        val article = currentArticle ?: return
        // Returns without sharing when the article has no id. The share text joins title and URL
        // with a colon, for example "Title: " followed by the URL.
        val containerInfo = ContainerInfo(ARTICLE_TYPE, article.id ?: return, theaterId.orEmpty())
        ArticleShareContent.Builder(this, containerInfo)
            .setTitle(article.title)
            .setText("${article.title}: ${article.shareUrl}")
            .setThumbnailUrl(article.thumbnailUrl)
            .create()
            .startShare()
    }

    override fun onBackPressed() {
        // The extra defaults to true, so normal back handling runs unless the launching intent
        // sets it to false; then the activity just finishes.
        if (intent.getBooleanExtra(EXTRA_DEFAULT_BACK_PRESS, true)) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    companion object {
        const val ARTICLE_TYPE = "article"
        const val EXTRA_DEFAULT_BACK_PRESS = "ArticleTheaterActivity.defaultBackPress"
        const val EXTRA_LINKED_ARTICLE = "ArticleTheaterActivity.linkedArticle"
    }
}
