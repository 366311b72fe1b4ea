/*
 * Shows a pager of collection screens under optional top tabs, taking the screen list and tab
 * titles from the app's TOP navigation for the current theater, or else from the theater's own
 * screen ids. loadTheater fills theaterId from app metadata and screenIds before the superclass
 * loads the theater; createAdapter and createPagerListener read both and fail if theaterId or
 * screenIds is null. Injection fills a holder whose config decides tab visibility when the app
 * defines no navigations. A pull-to-refresh layout is held from refreshApplication until the app
 * load succeeds or fails, when its animation is cleared. Each loaded screen records its vendor
 * extensions by position, and only the page currently shown fires screen events and frame
 * subscriptions.
 */
package com.sylavel.galdevia.ui.collection.theater

import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.appcompat.widget.ActionMenuView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.VendorExtensions
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.TheaterAdapter
import com.news.screens.ui.theater.TheaterPagerListener
import com.news.screens.util.Util
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.screens.galdevia.app.AppMetadata
import com.sylavel.galdevia.data.screens.galdevia.app.BaseGaldeviaApp
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionScreenMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen
import com.sylavel.galdevia.di.HasGaldeViaTheaterComponent
import com.sylavel.galdevia.di.theater.GaldeViaTheaterSubcomponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
open class CollectionTheaterActivity : TheaterActivity(),
    HasGaldeViaTheaterComponent,
    ApplicationHandler,
    TheaterAdapter.ScreenLoadListener<CollectionScreen<*>> {

    /**
     * Filled by the theater subcomponent in inject(); reading nkAppConfig before then throws,
     * because the lateinit field is still unset.
     */
    class Injected {
        @Inject lateinit var nkAppConfig: NKAppConfig
    }

    protected open val tabsId: Int
        @IdRes get() = R.id.collection_tab_layout

    protected open val tabsContainerId: Int
        @IdRes get() = R.id.collection_tab_bg

    protected open val tabBarColorBackgroundId: Int
        /**
         * Defaults to the tabs container, so the view hidden in onAppLoaded is the tabs container
         * unless a subclass overrides this.
         */
        @IdRes get() = tabsContainerId

    protected open val tabBarImageBackgroundId: Int
        @IdRes get() = R.id.collection_tab_img_bg

    /**
     * Keyed by pager position; a later load at the same position replaces the earlier entry.
     */
    protected var vendorExtensions: SparseArray<VendorExtensions> = SparseArray()

    @Suppress("MemberVisibilityCanBePrivate")
    protected val nkAppConfig: NKAppConfig
        get() = injected.nkAppConfig

    protected var tabs: TabLayoutStyleableText? = null
        private set
    protected var tabBarColorBackground: View? = null
        private set
    protected var tabBarImageBackground: ImageView? = null
        private set
    private var swipeRefresh: SwipeRefreshLayout? = null
    /**
     * A PublishSubject, so subscribers see only the values emitted after they subscribe.
     */
    private val canDisplayMessageBanner: Subject<Boolean> = PublishSubject.create()

    private val injected = Injected()

    override val layoutId = R.layout.activity_theater_collection

    override val rootLayoutId = R.id.theater_content_root_layout

    override fun getTopTabsContainer(): ViewGroup? =
        if (shouldDisplayTabs()) findViewById(tabsContainerId) else null

    override val theaterSubcomponent: GaldeViaTheaterSubcomponent
        get() = super.theaterSubcomponent as GaldeViaTheaterSubcomponent

    override fun canDisplayMessageBanner(): Observable<Boolean> = canDisplayMessageBanner

    override fun inject() {
        super.inject()
        theaterSubcomponent.inject(injected)
    }

    override fun initViews() {
        super.initViews()
        tabs = findViewById(tabsId)
        tabBarColorBackground = findViewById(tabBarColorBackgroundId)
        tabBarImageBackground = findViewById(tabBarImageBackgroundId)
        // If either the tabs view or the pager is missing, no titles are wired. When present, the
        // listener reapplies titles on every adapter change, using whatever app is set at that
        // moment.
        val tabs = this.tabs ?: return
        val pager = currentViewPager ?: return
        tabs.setupWithViewPager(pager)
        currentViewPager?.addOnAdapterChangeListener { _, _, _ ->
            app?.let { tabs.setupWithTitles(getTitles(it)) }
        }
    }

    override fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        updateTheaterId(app)
        // Keeps screen ids that were already set and computes them only when they are null or
        // empty.
        if (screenIds.isNullOrEmpty()) {
            screenIds = getScreenIds(app)
        }
        super.loadTheater(app, startWithNetwork)
    }

    protected open fun shouldDisplayTabs(): Boolean {
        val app = app
        // Only decided by the app's navigations when it defines any.
        val hasNetworkMenu = if (app?.navigations != null) {
            app.getNavigation(Navigation.NavigationType.TOP, theaterId) != null
        } else {
            null
        }
        if (hasNetworkMenu != null) return hasNetworkMenu

        return !nkAppConfig.navigationDrawerEnabled //using the ui menu as a back up for tabs.
    }

    /**
     * Updates theaterId, only if currently null. Otherwise, cannot override set theaterId.
     */
    protected open fun updateTheaterId(app: App<*>) {
        if (theaterId != null) return
        // This throws ClassCastException if the app is not a BaseGaldeviaApp.
        val metadata = (app as BaseGaldeviaApp<*>).metadata as AppMetadata?
        if (metadata != null) {
            // The theater id is set once: any later app load returns early above, even if its home
            // theater differs.
            theaterId = metadata.homeTheater
        } else {
            // theaterId stays null here, and createAdapter fails if it is later called in that
            // state.
            Timber.w("Null metadata found on app $app, keeping the theaterId $theaterId")
        }
    }

    /**
     * For example, groups A with an item having screenId "s1" and an item with only theaterId
     * "t2", plus group B with null items, give ["s1", "t2"]. A missing navigation or null groups
     * fall back to the theater's screensIds, and then to an empty list.
     */
    protected open fun getScreenIds(app: App<*>): List<String> =
        app.getNavigation(Navigation.NavigationType.TOP, theaterId)?.let {
            it.groups?.flatMap { group -> group.items ?: emptyList() }
                ?.map { item -> item.screenId ?: item.theaterId }
        } ?: app.getTheater(theaterId)?.screensIds ?: emptyList()

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    protected open fun getTitles(app: App<*>): List<String> =
        app.getNavigation(Navigation.NavigationType.TOP, theaterId)?.let {
            it.groups?.flatMap { group -> group.items ?: emptyList() }
                ?.map { item -> item.name.getText() }
        } ?: emptyList()

    @CallSuper
    override fun onScreenLoaded(position: Int, screen: CollectionScreen<*>) {
        Timber.d("Collection loaded: ${screen.id}")
        (screen.metadata as CollectionScreenMetadata?)?.let { metadata ->
            metadata.vendorExtensions?.let {
                vendorExtensions.put(position, it)
            }
        }
        val pager = currentViewPager
        // A null pager gives null here, which never equals the position. Screens loaded off-screen
        // only record their vendor extensions.
        if (pager?.currentItem == position) {
            injectFrames()
            getContainerViewByPosition(position)?.let {
                sendScreenEvent(it.containerInfo, getCurrentScreenTriggerEventType())
                it.willAppear()
            }
            subscribeToFramesVisibleChanged(position)
            onCurrentScreenChanged(screen)
        }
    }

    @CallSuper
    override fun onScreenLoadError(position: Int, throwable: Throwable) {
    }

    override fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        Util.clearRefreshAnimation(swipeRefresh)
        // Dropped after clearing, so a later load that did not come from a refresh leaves that
        // layout alone.
        swipeRefresh = null
        super.onAppLoaded(app, fromExplicitNetworkRequest)
        if (!shouldDisplayTabs()) {
            // Only ever hides the background; nothing here makes it visible again if a later load
            // allows tabs.
            tabBarColorBackground?.visibility = View.GONE
        }
    }

    override fun errorLoadingApp(throwable: Throwable) {
        Util.clearRefreshAnimation(swipeRefresh)
        swipeRefresh = null
        super.errorLoadingApp(throwable)
    }

    override fun refreshApplication(swipeRefresh: SwipeRefreshLayout) {
        // Held so that onAppLoaded or errorLoadingApp can stop its spinner once the
        // network-requested load finishes.
        this.swipeRefresh = swipeRefresh
        loadApp(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.collection_menu, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Only direct children of the toolbar that are ActionMenuViews get the transparent
        // background; other children are left unchanged.
        toolbar?.let { bar ->
            (0 until bar.childCount).forEach {
                (bar.getChildAt(it) as? ActionMenuView)?.setBackgroundResource(android.R.color.transparent)
            }
        }
        return true
    }

    override fun onCurrentScreenChanged(newScreen: Screen<*>) {
        //no-op
    }

    override fun onPageSelected(pageSelected: Int) {
        super.onPageSelected(pageSelected)
        getContainerViewByPosition(pageSelected)?.let {
            sendScreenEvent(it.containerInfo, getCurrentScreenTriggerEventType())
        }
        subscribeToFramesVisibleChanged(pageSelected)
    }

    override fun showLoadMessage(message: String, actionText: String, action: Runnable) {
        super.showLoadMessage(message, actionText, action)
        // Emits false so that subscribers hold back the message banner while the load message is
        // up.
        canDisplayMessageBanner.onNext(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.text_scale) {
            textScaleCycler.call()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Throws IllegalStateException when loadTheater has not filled theaterId or screenIds.
     */
    override fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*> =
        CollectionTheaterAdapter(
            this,
            theaterId ?: error("createAdapter called with a null theaterId."),
            screenIds ?: error("createAdapter called with a null screenIds."),
            app,
            startWithNetwork,
            sourceInitiation,
            this,
            this
        )

    /**
     * The tabs and both background views may be null if they were not found in initViews. Null
     * screenIds become an empty list, and page selections are routed back to onPageSelected.
     */
    override fun createPagerListener(app: App<*>): TheaterPagerListener =
        TheaterWithTabsListener(
            this,
            toolbar ?: error("createPagerListener called with a null toolbar."),
            barStyleManager ?: error("createPagerListener called with a null barStyleManager."),
            screenIds.orEmpty(),
            getTitles(app),
            colorStyles,
            imageLoader,
            nkAppConfig,
            colorStyleHelper,
            barStyleApplier,
            { onPageSelected(it) },
            tabs,
            tabBarColorBackground,
            tabBarImageBackground
        )

}
