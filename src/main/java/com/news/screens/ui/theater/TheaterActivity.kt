package com.news.screens.ui.theater

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.ScreenKitApplication
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory
import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.frames.Frame
import com.news.screens.models.base.App
import com.news.screens.models.base.AppReviewPrompt
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.Router
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.misc.BetterViewAnimator
import com.news.screens.ui.misc.PermanentSnackbarLayout
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.misc.frameOwner.ActivityCallback
import com.news.screens.ui.misc.frameOwner.FrameOwner
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.persistedscreen.PersistedScreenConfig
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenter
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.Util
import com.news.screens.util.appreviewprompt.AppReviewPromptManager
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.styles.ColorStyleHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * In charge of drawing theaters in a view pager, and navigating among screens
 */
abstract class TheaterActivity : AppCompatActivity(),
    HasScreenKitTheaterComponent,
    FrameOwner,
    NavigationView.OnNavigationItemSelectedListener,
    PersistedScreenView {

    /**
     * Should create the adapter that will contain the screens for this
     * Theater Activity.
     *
     * @param app
     * @param startWithNetwork
     */
    protected abstract fun createAdapter(app: App<*>, startWithNetwork: Boolean): TheaterAdapter<*>

    /**
     * Called when a new screen has been selected
     * or initially selected when theater first load
     *
     * @param newScreen the screen that has been selected
     */
    protected abstract fun onCurrentScreenChanged(newScreen: Screen<*>)

    protected var currentViewPager: ViewPager? = null
        private set

    protected var animator: BetterViewAnimator? = null
        private set

    protected var content: FrameLayout? = null
        private set

    /** Injected properties */
    @Suppress("MemberVisibilityCanBePrivate")
    class Injected {
        @Inject lateinit var appConfig: SKAppConfig
        @Inject lateinit var appRepository: AppRepository
        @Inject lateinit var appReviewPromptManager: AppReviewPromptManager
        @Inject lateinit var barStyleApplier: BarStyleApplier
        @Inject lateinit var colorStyleHelper: ColorStyleHelper
        @Inject lateinit var eventBus: EventBus
        @Inject lateinit var imageLoader: ImageLoader
        @Inject lateinit var requestParamsBuilder: RequestParamsBuilder
        @Inject lateinit var router: Router
        @Inject lateinit var schedulersProvider: SchedulersProvider
        @Inject lateinit var textScaleCycler: TextScaleCycler
        @Inject lateinit var theaterActivityViewModelFactory: TheaterActivityViewModelFactory
        @Inject lateinit var theaterRepository: TheaterRepository
        @Inject lateinit var theaterScreensLoadConfig: TheaterScreensLoadConfig
    }

    private lateinit var _theaterSubcomponent: ScreenKitTheaterSubcomponent
    private val injected: Injected = Injected()
    protected val appConfig: SKAppConfig
        get() = injected.appConfig
    protected val appRepository: AppRepository
        get() = injected.appRepository
    protected val appReviewPromptManager: AppReviewPromptManager
        get() = injected.appReviewPromptManager
    protected val barStyleApplier: BarStyleApplier
        get() = injected.barStyleApplier
    protected val colorStyleHelper: ColorStyleHelper
        get() = injected.colorStyleHelper
    protected val eventBus: EventBus
        get() = injected.eventBus
    protected val imageLoader: ImageLoader
        get() = injected.imageLoader
    protected val requestParamsBuilder: RequestParamsBuilder
        get() = injected.requestParamsBuilder
    protected val router: Router
        get() = injected.router
    protected val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider
    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler
    protected val theaterActivityViewModelFactory: TheaterActivityViewModelFactory
        get() = injected.theaterActivityViewModelFactory
    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository
    protected val theaterScreensLoadConfig: TheaterScreensLoadConfig
        get() = injected.theaterScreensLoadConfig
    private val triggerEventTypeListener: TriggerEventTypeListener = TriggerEventTypeListener()

    /** Returns the layout id for the activity for use in onCreate() **/
    @get:LayoutRes
    protected open val layoutId: Int = R.layout.theater_content

    /** Returns the view id of the root view ViewGroup within the content view for the activity **/
    @get:IdRes
    protected open val rootLayoutId: Int = R.id.theater_content_root_layout

    /** Returns the view id of the content view ViewGroup within the content view (Animator) for the activity **/
    @get:IdRes
    protected open val animatorId: Int = R.id.animator

    /** Returns the view id of the content FrameLayout within the Animator for the activity **/
    @get:IdRes
    protected open val contentId: Int = R.id.content

    /** Returns the view id of the error view ViewGroup within the content view (Animator) for the activity **/
    @get:IdRes
    protected open val errorId: Int = R.id.error

    /** Returns the view id of the retry button within the error view for the activity **/
    @get:IdRes
    protected open val retryId: Int = R.id.retry

    /** Returns the view id of the ViewPager within the contentView for the activity **/
    @get:IdRes
    protected open val screenPagerId: Int = R.id.screen_pager

    /** Returns the view id of the snackbar view within the contentView for the activity **/
    @get:IdRes
    protected open val snackbarId: Int = R.id.stickybanner

    /** The id of the persisted screen container within the contentView for the activity **/
    @get:IdRes
    protected open val persistedScreenContainerId: Int = R.id.persisted_screen_container

    /** Returns the view id of the content view ViewGroup within the content view (Drawer) for the activity **/
    @get:IdRes
    protected open val drawerLayoutId: Int = R.id.drawer_layout

    @get:IdRes
    protected open val navigationViewId: Int = R.id.navigation_view

    /** Returns the view id of the Toolbar within the contentView for the activity **/
    @get:IdRes
    protected open val toolbarId: Int = R.id.toolbar

    /** Id of the loading view within the Animator, if the layout has one */
    @get:IdRes
    protected open val progressId: Int? by lazyNotThreadSafe {
        // This is evaluated once on first read and then cached, including a null result. It must
        // not be read before setContentView. R.id.loading takes precedence over R.id.progress_bar
        // when both exist.
        when {
            findViewById<View>(R.id.loading) != null ->
                R.id.loading
            findViewById<View>(R.id.progress_bar) != null ->
                R.id.progress_bar
            else -> null
        }
    }

    /** [ViewModel] **/
    lateinit var theaterActivityViewModel: TheaterActivityViewModel

    protected var snackbarLayout: PermanentSnackbarLayout? = null
        private set

    protected var theaterPagerListener: TheaterPagerListener? = null
        private set

    var currentScreenIndex: Int = 0

    protected var app: App<*>? = null
        private set

    /**
     * Every read returns a new mutable copy, so changes made by a reader never reach the stored
     * map. Assign the property to change it.
     */
    protected var colorStyles: Map<String, ColorStyle> = emptyMap()
        get() = field.toMutableMap()

    protected var sourceInitiation: ContainerInfo.SourceInitiation =
        ContainerInfo.SourceInitiation.USER

    protected var theaterAdapter: TheaterAdapter<*>? = null
        private set

    protected var persistedScreenPresenter: PersistedScreenPresenter? = null
        private set

    /** routing state */
    protected var theaterActivityTitle: String? = null
    protected var theaterId: String? = null
    protected var screenIds: List<String>? = null

    protected var targetScreenId: String? = null
    protected var barStyleManager: BarStyleManager? = null
        private set

    protected var isRestoredState: Boolean = false
        private set

    /** MENU **/
    protected var navigationView: NavigationView? = null
        private set

    protected var drawerLayout: DrawerLayout? = null
        private set

    protected var actionBarDrawerToggle: ActionBarDrawerToggle? = null
        private set

    protected var toolbar: Toolbar? = null

    /** To keep track of menu items on the drawer to App:Theater routes */
    protected var drawerNavigationItems: HashMap<MenuItem, Navigation.NavigationItem>? = null
        private set

    /**
     * Used to reference the subcomponent this Activity was injected with.
     */
    override val theaterSubcomponent: ScreenKitTheaterSubcomponent
        get() = _theaterSubcomponent

    /**
     * Builds the subcomponent used to inject member variables in [onCreate].
     *
     * This method can be overridden to provide your own subcomponent to the TheaterActivity.
     */
    protected open fun buildTheaterSubcomponent(): ScreenKitTheaterSubcomponent {
        return (applicationContext as HasScreenKitComponent)
            .screenKitComponent
            .theaterSubcomponentBuilder()
            .activity(this)
            .build()
    }

    /**
     * Applies the given bar style through the current pager listener, if any.
     */
    protected open fun applyBarStyle(barStyle: BarStyle, title: String) {
        theaterPagerListener?.applyBarStyle(barStyle, title)
    }

    /**
     * Safely close drawer menu if it exists.
     */
    protected open fun closeDrawer() {
        drawerLayout?.apply {
            closeDrawer(Gravity.START)
        }
    }

    protected open fun createBarStyleManager(app: App<*>): BarStyleManager {
        return BarStyleManager(app.theme?.barStyles ?: emptyList())
    }

    /**
     * This requires toolbar, barStyleManager and screenIds to be non-null, otherwise it throws
     * IllegalStateException. It is reached from onTheaterLoaded, so by then initToolbar must have
     * found a toolbar and loadTheater must have produced screenIds.
     */
    protected open fun createPagerListener(app: App<*>): TheaterPagerListener {
        if (toolbar == null) {
            throw IllegalStateException("getPagerListener called with a null toolbar")
        }

        if (barStyleManager == null) {
            throw IllegalStateException("getPagerListener called with a null barStyleManager")
        }

        if (screenIds == null) {
            throw IllegalStateException("getPagerListener called with a null screenIds")
        }

        return TheaterPagerListener(
            this,
            toolbar!!,
            barStyleManager!!,
            screenIds!!,
            emptyList(),
            colorStyles,
            imageLoader,
            appConfig,
            colorStyleHelper,
            barStyleApplier
        ) { onPageSelected(it) }
    }

    /**
     * Instantiate the ViewPager that will be used to host [BaseContainerView]s
     *
     * Can be overridden to create a [ViewPager] that is better suited to your needs.
     */
    protected open fun createViewPager(): ViewPager {
        return ViewPager(this)
    }

    protected open fun dismissLoadMessage() {
        snackbarLayout?.apply {
            visibility = View.GONE
            setText("")
            setAction("", null)
        }
    }

    /** Called when there is an error loading App */
    @CallSuper
    protected open fun errorLoadingApp(throwable: Throwable) {
        Timber.e(throwable, "Error loading App")
        val retry = Runnable { loadApp(false) }
        // If in a happy state (already loaded the app, navigating),
        // show the snackbar and only retry via snackbar action.
        if (animator != null && animator!!.displayedChildId == contentId) {
            val offlineMessage = resources.getString(R.string.offline_banner_message)
            val retryMessage = resources.getString(R.string.retry)
            showLoadMessage(offlineMessage, retryMessage, retry)
        } else {
            // Otherwise show the error view with its retry button.
            animator?.displayedChildId = errorId
            val retryView = animator?.findViewById<View>(retryId)
            if (retryView != null) {
                retryView.setOnClickListener { retry.run() }
            }
        }
    }

    protected open fun errorLoadingTheater(throwable: Throwable?, app: App<*>, theaterId: String) {
        Timber.w("errorLoadingTheater() called with: app = [$app], theaterId = [$theaterId]")
    }

    protected open fun executeLoadTheater(app: App<*>, startWithNetwork: Boolean) {
        val theaterId = this.theaterId
        val screenIds = this.screenIds
        // A null theaterId is reported as an App load error and nothing is fetched. A null
        // screenIds is passed through to buildParams unchanged.
        if (theaterId == null) {
            errorLoadingApp(
                IllegalStateException("Invalid state of the Activity while trying to load the theater: theaterId = $theaterId, screenIds = ${screenIds?.joinToString()}")
            )
            return
        }
        val requestParams = requestParamsBuilder.buildParams(
            theaterId,
            screenIds,
            targetScreenId,
            offScreenLoadLimit
        )
        // startWithNetwork picks forceFetch over get. The adapter is still created with
        // startWithNetwork = false whichever source served the theater.
        val loadTheaterSingle = if (startWithNetwork) {
            theaterRepository.forceFetch(theaterId, requestParams)
        } else {
            theaterRepository.get(theaterId, requestParams)
        }

        theaterActivityViewModel.addDisposable(
            loadTheaterSingle
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { theater -> onTheaterLoaded(app, theater, false) },
                    { throwable ->
                        Timber.e(throwable, "error loading theater :: ${throwable.message}")
                        // Both hooks run on failure. The first switches to the error view or
                        // banner, and the second only logs unless overridden.
                        errorLoadingApp(throwable)
                        errorLoadingTheater(throwable, app, theaterId)
                    }
                )
        )
    }

    /**
     * ViewGroup of the Animator.
     * Use this to place your own views in overlay
     */
    override fun getContentViewGroup(): ViewGroup {
        return findViewById<View>(animatorId) as ViewGroup
    }

    /**
     * Container views are located by tag, so the adapter must tag each page view with its Int
     * position.
     */
    protected open fun getContainerViewByPosition(position: Int): BaseContainerView<Screen<*>>? {
        return currentViewPager?.findViewWithTag(position)
    }

    protected open fun getCurrentBaseContainerView(): BaseContainerView<Screen<*>>? {
        if (currentViewPager != null) {
            return getContainerViewByPosition(currentViewPager!!.currentItem)
        }
        return null
    }

    protected open fun getCurrentScreen(): Screen<*>? {
        return getCurrentBaseContainerView()?.screen
    }

    protected fun getCurrentScreenTriggerEventType(): Int {
        // SWIPE maps to 1 and TAP to 0. No recorded trigger gives -1.
        return when (triggerEventTypeListener.lastTriggerEventType) {
            TriggerEventTypeListener.TriggerEventType.SWIPE -> 1
            TriggerEventTypeListener.TriggerEventType.TAP -> 0
            else -> -1
        }
    }

    /**
     * Initial page change listeners created when initializing the ViewPager
     * Can override to add your own
     */
    protected open fun getInitialPageChangeListeners(): List<ViewPager.OnPageChangeListener> =
        listOf(triggerEventTypeListener)

    /**
     * The same limit feeds both the theater request params and pager.offscreenPageLimit.
     */
    protected open val offScreenLoadLimit: Int
        get() = theaterScreensLoadConfig.offScreenLoadLimit

    override val persistedScreenContainer: ViewGroup?
        get() = findViewById(persistedScreenContainerId)

    /** Returns the root view ViewGroup within the content view for the activity **/
    override fun getRootLayout(): ViewGroup {
        return findViewById<View>(rootLayoutId) as ViewGroup
    }

    override fun getTopTabsContainer(): ViewGroup? = null

    override fun getBottomTabsContainer(): ViewGroup? = null

    protected open fun goToScreen(theater: Theater<*, *>, screenId: String?, title: String) {
        // With no screenId, the theater's first screen is used. The drawer closes only when a
        // screen id was found.
        val newScreenId = screenId ?: theater.screensIds.firstOrNull()
        if (newScreenId != null) {
            router.goToScreen(
                source = this,
                screenIds = theater.screensIds,
                colorStyles = colorStyles,
                currentScreenId = newScreenId,
                currentTheaterId = theater.id,
                currentTheaterType = theater.type,
                currentTheaterTitle = title,
                sourceInitiation = null
            )
            closeDrawer()
        } else {
            Timber.e("Navigation error: tried to load theater without screens")
        }
    }

    /**
     * Support handling navigation as self-routes through [Router]
     *
     * @param screenId
     * @param theaterId
     *
     * @return true if we found the mapping and handled it, false otherwise
     */
    fun handleScreenRoute(screenId: String, theaterId: String): Boolean {
        val pager = currentViewPager
        val screenIds = this.screenIds
        // This handles the route only within this same theater, with a pager present and a
        // screenId that it lists. Everything else is left to the caller.
        if (pager == null || this.theaterId != theaterId || screenIds == null || !screenIds.contains(
                screenId
            )
        ) {
            return false
        }

        // we should navigate to a new screen
        pager.currentItem = screenIds.indexOf(screenId)
        return true
    }

    /** Finds the navigation view and the drawer layout, locking the drawer when it is disabled in the config **/
    protected open fun initDrawer() {
        navigationView = findViewById<View>(navigationViewId) as NavigationView?
        drawerLayout = (findViewById<View>(drawerLayoutId) as DrawerLayout?)?.apply {
            // The lock mode comes from config. A drawer disabled there stays closed and cannot be
            // swiped open.
            setDrawerLockMode(if (appConfig.navigationDrawerEnabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    protected open fun initParams(intent: Intent?, savedState: Bundle?) {
        if (intent != null) {
            theaterActivityTitle = intent.getStringExtra(TITLE)
            theaterId = intent.getStringExtra(THEATER_ID)
            screenIds = intent.getStringArrayListExtra(SCREEN_IDS)
            targetScreenId = intent.getStringExtra(TARGET_SCREEN_ID)
            colorStyles =
                (intent.getSerializableExtra(COLOR_STYLES) as? HashMap<String, ColorStyle>) ?: emptyMap()
        }

        if (savedState != null) {
            // A restored App makes onCreate skip the network and go straight to setApp.
            app = savedState.getSerializable(APP_STATE) as? App<*>
            if (savedState.containsKey(THEATER_ID)) {
                theaterId = savedState.getString(THEATER_ID)
            }

            if (savedState.containsKey(SCREEN_IDS)) {
                screenIds = savedState.getStringArrayList(SCREEN_IDS)
            }

            // Saved values override those from the intent. An absent COLOR_STYLES entry resets
            // colorStyles to empty even if the intent carried some.
            currentScreenIndex = savedState.getInt(CURRENT_SCREEN, 0)
            colorStyles =
                (savedState.getSerializable(COLOR_STYLES) as? HashMap<String, ColorStyle>) ?: emptyMap()
        } else {
            currentScreenIndex = 0
        }
    }

    /** Sets up the Toolbar as the action bar and hooks it to the drawer, if any **/
    protected open fun initToolbar() {
        (findViewById<View>(toolbarId) as Toolbar?)?.apply {
            this@TheaterActivity.toolbar = this
            // The icon and title are cleared so only the drawer toggle and bar styles decide what
            // the toolbar shows.
            navigationIcon = null
            setSupportActionBar(this)
            supportActionBar?.title = null

            if (drawerLayout == null) {
                // This return exits initToolbar itself, not just the apply block, so no
                // ActionBarDrawerToggle exists when the layout has no drawer.
                return
            }

            actionBarDrawerToggle = ActionBarDrawerToggle(
                this@TheaterActivity,
                drawerLayout!!,
                this,
                R.string.drawer_open,
                R.string.drawer_close
            ).apply {
                drawerLayout!!.addDrawerListener(this)
                syncState()
            }
        }
    }

    @CallSuper
    protected open fun initViews() {
        animator = findViewById<View>(animatorId) as BetterViewAnimator?
        content = findViewById<View>(contentId) as FrameLayout?

        showLoadingProgressBar()

        // On this path snackbarLayout, the drawer, the toolbar and currentViewPager are not set by
        // this call.
        if (content?.findViewById<View>(screenPagerId) != null) {
            // An existing pager has been found, most likely from a rotation. Do not attempt to re-init the views
            return
        }

        snackbarLayout = findViewById<View>(snackbarId) as PermanentSnackbarLayout?
        val pager = createViewPager()

        getInitialPageChangeListeners().forEach { pager.addOnPageChangeListener(it) }

        pager.id = screenPagerId
        if (!appConfig.persistedScreensEnabled) {
            content?.addView(pager)
        } else {
            // The pager is placed above a bottom-aligned container for the persisted screen.
            val rootView = RelativeLayout(this).also {
                content?.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            FrameLayout(this).also {
                it.id = persistedScreenContainerId
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                rootView.addView(it, params)
            }

            // Both this ABOVE rule and the fragment replace in setupPersistedScreen use
            // R.id.persisted_screen_container. The container is created with
            // persistedScreenContainerId, so the two ids must match for the pager to sit above it.
            RelativeLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { addRule(RelativeLayout.ABOVE, R.id.persisted_screen_container) }
                .also {
                    rootView.addView(pager, it)
                }
        }

        // initDrawer must run before initToolbar, because initToolbar reads drawerLayout to decide
        // whether to create the drawer toggle.
        initDrawer()
        initToolbar()
        currentViewPager = pager
    }

    /** Override this to perform your own injection. */
    protected open fun inject() {}

    /**
     * Attempt to have the current BaseContainerView inject Frames (if supported)
     */
    protected open fun injectFrames() {
        if (!appConfig.injectFramesOnSwipe) return
        getCurrentBaseContainerView()?.injectFrames()
    }

    protected open fun loadApp(networkOnly: Boolean) {

        val configAppId = appConfig.applicationId
        val loadAppSingle = if (networkOnly) {
            appRepository.forceFetch(configAppId, emptyMap())
        } else {
            appRepository.get(configAppId, emptyMap())
        }
        theaterActivityViewModel.addDisposable(
            loadAppSingle
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(
                    { app -> setApp(app, networkOnly) },
                    { throwable -> errorLoadingApp(throwable) }
                )
        )

        // The banner is hidden as soon as a load starts, including a retry from its own action. A
        // failure shows it again through errorLoadingApp.
        dismissLoadMessage()
    }

    /**
     * Check in [App] for [Theater] and check if we have screenIds and call [.executeLoadTheater]
     *
     * Override this to alter loading process of [Theater]
     *
     * @param app
     * @param startWithNetwork
     */
    protected open fun loadTheater(app: App<*>, startWithNetwork: Boolean) {
        val theater = app.getTheater(theaterId)
        // screenIds from the intent or saved state take precedence. The theater's list is used
        // only when none or an empty list was given.
        if (theater != null && (screenIds == null || screenIds!!.isEmpty())) {
            screenIds = theater.screensIds
        }
        executeLoadTheater(app, startWithNetwork)
    }

    /** Attempt to navigate to a given screenId */
    protected open fun navigateTo(screenId: String?): Boolean {

        // This returns true for any listed screenId, even when no pager exists yet to move.
        if (screenId != null && screenIds?.contains(screenId) == true) {

            currentViewPager
                ?.also { pager ->
                    screenIds?.indexOf(screenId)
                        ?.takeIf { (it >= 0) }
                        ?.let { index -> pager.currentItem = index }
                }

            return true
        }

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are rebroadcast on the event bus so any subscriber, not just this activity, can
        // react to them.
        eventBus.send(ActivityResultEvent(requestCode, resultCode, data))
    }

    /**
     * Called when [App] has been retrieved successfully
     *
     * Calls [.loadTheater] Automatically
     *
     * @param app the [App] that successfully loaded
     */
    @CallSuper
    protected open fun onAppLoaded(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        Timber.d("onAppLoaded() called with: app = [${app.id}], fromExplicitNetworkRequest = [$fromExplicitNetworkRequest]")
        this.app = app
        loadTheater(app, fromExplicitNetworkRequest)
        showReviewPrompt(app)
    }

    /**
     * The order here is load-bearing. initParams runs first so routing state and any saved App
     * exist before anything else. Injection happens before super.onCreate, which may recreate
     * fragments that read theaterSubcomponent. The view model factory is only usable after
     * injection. setContentView must precede initViews, whose lookups go through findViewById.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        initParams(intent, savedInstanceState)

        _theaterSubcomponent = buildTheaterSubcomponent().also { it.inject(injected) }
        inject()

        super.onCreate(savedInstanceState)
        theaterActivityViewModel = theaterActivityViewModelFactory.create(TheaterActivityViewModel::class.java)

        setContentView(layoutId)

        Util.filterTouchesWhenObscured(this)

        initViews()

        val restoredApp = this.app
        isRestoredState = restoredApp != null

        if (restoredApp == null) {
            loadApp(false)
        } else {
            // just start loading the theater
            setApp(restoredApp, false)
        }
    }


    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // The adapter is told after super.onDestroy, so fragments are already torn down by then.
        theaterAdapter?.willDestroy()
    }

    protected open fun onFramesOfVisibleScreenUpdate(frames: List<Frame<*>>) {
        Timber.i("Visible Frames updated %d", frames.size)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // This returns false for a MenuItem not built by setupNavigationView. It returns true once
        // the fetch is started, before the theater arrives. Fetch errors are only logged.
        drawerNavigationItems?.let { items ->
            val navigationItem = items[item] ?: return false

            val screenId = navigationItem.screenId
            val theaterId = navigationItem.theaterId
            val theaterRequestParams =
                requestParamsBuilder.buildParams(app?.id ?: "", theaterId, null, null)

            theaterActivityViewModel.addDisposable(
                theaterRepository
                    .get(theaterId, theaterRequestParams)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { theater -> goToScreen(theater, screenId, navigationItem.name.text) },
                        { throwable -> Timber.e(throwable) }
                    )
            )

            return true
        }

        return false
    }

    @CallSuper
    protected open fun onPageSelected(pageSelected: Int) {

        // willDisappear must target the old index before currentScreenIndex is overwritten below.
        // Otherwise the leaving screen would never be notified.
        getContainerViewByPosition(currentScreenIndex)?.willDisappear()
        getContainerViewByPosition(pageSelected)?.apply {
            willAppear()
        }

        currentScreenIndex = pageSelected

        injectFrames()

        // Keep the navigation drawer and screen selection status up to date.
        screenIds?.getOrNull(pageSelected)?.let { screenId -> updateNavigationViewSelection(screenId) }
        // If the new page's view has no tag match yet, getCurrentScreen is null and
        // onCurrentScreenChanged is skipped.
        getCurrentScreen()?.let { onCurrentScreenChanged(it) }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // This pairs with onResume, so the visible screen gets willDisappear and willAppear across
        // pause and resume.
        currentViewPager?.let {
            getContainerViewByPosition(currentScreenIndex)?.willDisappear()
        }
    }

    override fun onPositionPersistedScreenResult(result: PersistedScreenPositioner.Result) {
        val throwable = result.throwable
        val priority = if (throwable != null) Log.ERROR else Log.DEBUG
        Timber.log(priority, throwable)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        currentViewPager?.let {
            getContainerViewByPosition(currentScreenIndex)?.willAppear()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // CURRENT_SCREEN is written only when a pager exists. Otherwise initParams falls back to
        // index 0.
        currentViewPager?.let {
            outState.putInt(CURRENT_SCREEN, it.currentItem)
        }

        outState.putString(THEATER_ID, theaterId)
        // A copy is stored because putStringArrayList needs an ArrayList and screenIds is a List.
        outState.putStringArrayList(SCREEN_IDS, screenIds?.let { ArrayList(it) })
        outState.putSerializable(APP_STATE, app)
        outState.putSerializable(COLOR_STYLES, HashMap(colorStyles))
        super.onSaveInstanceState(outState)
    }

    /**
     * Called when [Theater] has been retrieved successfully
     *
     * Sets up Adapter and listener from [.createAdapter] [.createPagerListener] and attempts to navigate to the page requested for launch
     *
     * @param app                         The app that contained the theater to be loaded
     * @param theater                     The theater that finished loading
     * @param adapterViewStartsWithNetwork
     */
    protected open fun onTheaterLoaded(
        app: App<*>,
        theater: Theater<*, *>,
        adapterViewStartsWithNetwork: Boolean
    ) {
        Timber.d("onTheaterLoaded() called with: app = [${app.id}], theater = [${theater.id}], adapterViewStartsWithNetwork = [$adapterViewStartsWithNetwork]")

        // With a null animator, the safe call below does nothing, so the content switch is
        // skipped.
        if (animator == null || animator!!.displayedChildId != contentId) {
            animator?.displayedChildId = contentId
        }

        currentViewPager?.also { pager ->
            createAdapter(app, adapterViewStartsWithNetwork).also {
                pager.adapter = it
                theaterAdapter = it
            }
            pager.offscreenPageLimit = offScreenLoadLimit
            // The previous listener is removed before a new one is added. That way a reload of the
            // theater leaves exactly one TheaterPagerListener on the pager.
            theaterPagerListener?.let(pager::removeOnPageChangeListener)
            val listener = createPagerListener(app)
            pager.addOnPageChangeListener(listener)
            // Styles passed in by the intent or saved state win. The App's colorStyles are used
            // only when none were passed.
            if (colorStyles.isEmpty()) {
                listener.setColorStylesList(app.styles?.colorStyles ?: emptyList())
            }
            listener.setInitialPage(currentScreenIndex)
            theaterPagerListener = listener

            // The restored or initial index is applied first. A matching targetScreenId then
            // overrides it. If the target is absent from screenIds, indexOfFirst gives -1 and the
            // pager stays on currentScreenIndex.
            pager.currentItem = currentScreenIndex

            targetScreenId?.let { targetScreenId ->
                screenIds?.indexOfFirst { screenId -> TextUtils.equals(screenId, targetScreenId) }
                    ?.takeIf { index -> index >= 0 }
                    ?.also { index -> pager.currentItem = index }
            }

            // Handle targetScreenLoading.
            // Once a target screen is opened, if the screen is naturally opened again, treat it as a regular open, not a redirect
            targetScreenId = null
            intent.removeExtra(TARGET_SCREEN_ID)
        }

        theaterActivityViewModel.setTheater(theater)

        // The persisted screen is set up only when a theaterId is known.
        theaterId?.also { setupPersistedScreen(app, theater) }
    }

    protected open fun sendScreenEvent(
        containerInfo: ContainerInfo?,
        triggerEventType: Int
    ) {
        if (containerInfo == null) {
            Timber.w("sendScreenEvent called with a null containerInfo, skipping.")
            return
        }
        eventBus.send(
            ScreenLoaded(
                containerInfo.type,
                containerInfo,
                triggerEventType
            )
        )
    }

    /**
     * Moves along the [.app] navigation logic
     *
     * Sets up the drawer/menu if available
     * Calls [.onAppLoaded]
     *
     * @param app
     */
    @CallSuper
    protected open fun setApp(app: App<*>, fromExplicitNetworkRequest: Boolean) {
        // barStyleManager is assigned before onAppLoaded because that call leads to loadTheater
        // and later to createPagerListener. createPagerListener throws IllegalStateException while
        // barStyleManager is null.
        this.app = app
        this.barStyleManager = createBarStyleManager(app)

        onAppLoaded(app, fromExplicitNetworkRequest)
        // After onAppLoaded, whose loadTheater gives the screen ids that the navigation selects.
        navigationView?.let { setupNavigationView(it, app, currentScreenIndex) }
        theaterActivityViewModel.setApp(app)
    }

    protected open fun setDrawerEnabled(enabled: Boolean) {
        val drawerLockMode = if (enabled) {
            DrawerLayout.LOCK_MODE_UNLOCKED
        } else {
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        }
        drawerLayout?.setDrawerLockMode(drawerLockMode)
        // Locking the drawer also hides the toggle's indicator, so the icon never offers a drawer
        // that cannot open.
        actionBarDrawerToggle?.isDrawerIndicatorEnabled = enabled
    }

    @CallSuper
    protected open fun setPersistentScreenPosition(
        mode: Theater.PersistedScreenMode?,
        position: Theater.PersistedScreenPosition?
    ) {
        // A null mode or position never builds a presenter. It yields a Failure, which
        // onPositionPersistedScreenResult logs at ERROR priority.
        val result = if (mode != null && position != null) {
            persistedScreenPresenter = PersistedScreenPresenter(this, this)
            persistedScreenPresenter!!.movePersistedScreenByConfig(
                PersistedScreenConfig(mode, position)
            )
        } else {
            PersistedScreenPositioner.Result.Failure(
                PersistedScreenPositioner.ConfigurationNotSupportedException(
                    "PersistedScreenMode position and mode must not be null"
                )
            )
        }
        onPositionPersistedScreenResult(result)
    }

    /**
     * Sets up [NavigationView] listener
     * Automatically populates from [.app]
     * Automatically selects item related to the currentScreenIndex passed in
     *
     * @param navigationView
     * @param app
     * @param currentlySelectedCollection
     */
    protected open fun setupNavigationView(
        navigationView: NavigationView,
        app: App<*>,
        currentlySelectedCollection: Int
    ) {
        navigationView.setNavigationItemSelectedListener(this)
        navigationView.menu.clear()

        val currentScreenId = screenIds?.getOrNull(currentlySelectedCollection)
        val navigation =
            app.getNavigation(Navigation.NavigationType.LEFT, theaterId) ?: return
        val groups = navigation.groups ?: return

        // Manually add entries to our HashMap that will hold the MenuItems created to NavigationItems
        var menuItemCounter = 0
        val localDrawerSelectors = HashMap<MenuItem, Navigation.NavigationItem>()
        groups.forEach { group ->
            val subMenu = navigationView.menu.addSubMenu(group.name?.text)
            group.items?.forEach { navigationItem ->
                val menuItem = subMenu.add(
                    /* groupId= */0,
                    /* itemId= */menuItemCounter,
                    /* order= */0,
                    navigationItem.name.text
                ).apply {
                    isChecked = shouldCheckNavigationItem(navigationItem, currentScreenId)
                }
                localDrawerSelectors[menuItem] = navigationItem
                menuItemCounter++
            }
        }

        drawerNavigationItems = localDrawerSelectors
        navigateTo(currentScreenId)
    }

    protected open fun setupPersistedScreen(app: App<*>, theater: Theater<*, *>) {
        if (!appConfig.persistedScreensEnabled) {
            return
        }

        val fragmentManager = supportFragmentManager
        val tag = PersistedScreenFragment.TAG
        // Any previous persisted fragment is removed first, so a theater without a persistedScreen
        // ends up with none. commitNow runs synchronously and is allowed after state has been
        // saved.
        fragmentManager.findFragmentByTag(tag)?.let { fragment ->
            fragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        }

        theater.persistedScreen?.let { screen ->
            theaterActivityViewModel.setPersistedScreen(screen)
            // The container is positioned before the fragment is placed into it.
            setPersistentScreenPosition(
                theater.persistedScreenMode,
                theater.persistedScreenPosition
            )

            fragmentManager
                .beginTransaction()
                .replace(R.id.persisted_screen_container, PersistedScreenFragment(), tag)
                .commitNowAllowingStateLoss()
        }
    }

    protected open fun shouldCheckNavigationItem(
        navigationItem: Navigation.NavigationItem,
        screenId: String?
    ): Boolean {
        // A null screenId never checks an item. Example: an item with screenId null and theaterId
        // "t1" is checked for screenId "t1". An item with screenId "s2" is checked only for "s2".
        val screenIdMatched = (navigationItem.screenId == screenId)
        val screenIdNotSetButTheaterMatches =
            (navigationItem.screenId == null) && (screenId == navigationItem.theaterId)
        return screenId != null && (screenIdMatched || screenIdNotSetButTheaterMatches)
    }

    /**
     * Shows a message the user of the load issue, with an action to retry
     *
     * @param message    Message to display to the user
     * @param actionText Text that will be displayed as a button on the banner
     * @param action     Action that will be executed when the button is tapped
     */
    protected open fun showLoadMessage(
        message: String,
        actionText: String,
        action: Runnable
    ) {
        snackbarLayout?.apply {
            visibility = View.VISIBLE
            setText(message)
            setAction(actionText) { action.run() }
        }
    }

    protected open fun showLoadingProgressBar() {
        val animator = this.animator ?: return
        progressId?.let { animator.displayedChildId = it }
    }

    /**
     * Checks prompt manager for eligibility on launch, at most once per application open.
     * @param app instance of an App to check config for a prompt campaign, to find out if we can prompt on Launch.
     */
    protected fun showReviewPrompt(app: App<*>) {
        val configPrompt =
            (applicationContext as? ScreenKitApplication)?.reviewPromptOnLaunch ?: false
        if (configPrompt) {
            app.reviewPromptCampaign?.let {
                appReviewPromptManager.promptCheck(
                    it,
                    AppReviewPrompt.WhenToShowPrompt.APP_LAUNCH,
                    this
                )
            }
            // If Launch prompt is turned on, remove at this point so further prompt checks don't have to pass through unnecessarily
            (applicationContext as? ScreenKitApplication)?.reviewPromptOnLaunch = false
        }
    }

    override fun startActivityForResult(
        intent: Intent,
        requestCode: Int,
        options: Bundle?,
        callback: ActivityCallback
    ) {
        super.startActivityForResult(intent, requestCode, options)
    }

    /**
     * Allows for the ability to subscribe and receive updates when the Frames of the visible [BaseContainerView] change
     * This includes changing frames during injection
     *
     * @param position Page that was selected (by swiping or tabs)
     */
    protected open fun subscribeToFramesVisibleChanged(position: Int) {
        getContainerViewByPosition(position)?.let { containerView ->
            theaterActivityViewModel.framesDisposable.dispose()
            theaterActivityViewModel.framesDisposable = containerView.framesObservable
                .subscribe({ frames -> onFramesOfVisibleScreenUpdate(frames) }, {})
        }
    }

    protected open fun updateNavigationViewSelection(selectedScreenId: String?) {
        drawerNavigationItems?.forEach { (menuItem, navigationItem) ->
            menuItem.isChecked = shouldCheckNavigationItem(navigationItem, selectedScreenId)
        }
    }

    companion object {

        /**
         * THEATER_ID, SCREEN_IDS and COLOR_STYLES serve both as intent extra keys and as
         * saved-state keys.
         */
        const val APP_STATE = "TheaterActivity.app"

        const val COLOR_STYLES = "TheaterActivity.colorStyles"

        const val CURRENT_SCREEN = "TheaterActivity.currentScreen"

        const val SCREEN_IDS = "TheaterActivity.screenIds"

        const val TARGET_SCREEN_ID = "TheaterActivity.targetScreenId"

        const val THEATER_ID = "TheaterActivity.theaterId"

        const val TITLE = "TheaterActivity.title"
    }
}
