package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.di.screen.ScreenKitScreenSubcomponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameInjector
import com.news.screens.models.base.Background
import com.news.screens.models.base.Filter
import com.news.screens.models.base.Screen
import com.news.screens.paywall.PaywallDisplayer
import com.news.screens.paywall.PaywallManager
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.ui.container.Container
import com.news.screens.ui.misc.BetterViewAnimator
import com.news.screens.ui.misc.PermanentSnackbarLayout
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.user.UserManager
import com.news.screens.util.BridgeHelper
import com.news.screens.util.Util
import com.news.screens.util.background.ScreenBackgroundHelper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * This view is a general Container Wrapper. It handles the following stuff:
 * Fetching a [Screen] object through a Screen Data Source.
 *
 *
 * Converting a [Screen] object into a [Container] View.
 *
 *
 * @param T The [Screen] object type.
 */
@Suppress("LeakingThis")
abstract class BaseContainerView<T> : BetterViewAnimator, PaywallDisplayer where T : Screen<*> {
    companion object {
        private const val CONTAINER_STATE = "CONTAINER_STATE"
        private const val PAYWALL_VIEW_TAG = "PAYWALL_VIEW"
        private const val SCREEN = "SCREEN"
        private const val VIEW_STATE = "VIEW_STATE"
    }

    /**
     * Each emission is a whole fetch to run. The subscription in the constructor clears the
     * banner, may show loading, then subscribes to the emitted Observable and applies its items on
     * the main thread.
     */
    private val requestToFetch = PublishSubject.create<Observable<T>>()

    protected val callback: Consumer<T>

    protected val errorCallback: Consumer<Throwable>

    protected val applicationHandler: ApplicationHandler?

    /**
     * Helper to transform data.
     */
    val dataTransforms: DataTransforms

    private val disposable = CompositeDisposable()

    protected val logSource: String

    protected var startWithNetwork: Boolean
    var sourceInitiation: ContainerInfo.SourceInitiation = ContainerInfo.SourceInitiation.USER

    open var screen: T? = null
        protected set

    private var templateValue: String? = null

    /**
     * Template configured when loading.
     */
    val template: String?
        get() = templateValue

    private val injected = Injected()

    private var canDisplayMessageBannerSubscription: Disposable = Disposables.empty()

    protected var messageBanner: PermanentSnackbarLayout? = null

    /**
     * Built from this view's context in the constructor and used to inject [Injected].
     */
    @Deprecated("")
    protected open val screenSubcomponent: ScreenKitScreenSubcomponent?
        get() = screenSubcomponentValue
    private var screenSubcomponentValue: ScreenKitScreenSubcomponent? = null

    private var autoRefresh: Disposable? = null
    private var deferAutoRefreshToVisible = false
    private var isVisible = false

    /**
     * Keep track if banners can be shown unless something temporarily causes it
     * to hide it.
     */
    private var canDisplayMessageBanner = true

    /**
     * Bundle where this view's saved state is initially stored.
     */
    private var screenState: Bundle?

    constructor(
        context: Context,
        applicationHandler: ApplicationHandler?,
        logSource: String,
        startWithNetwork: Boolean,
        callback: Consumer<T>,
        errorCallback: Consumer<Throwable>,
        screenState: Bundle?
    ) : super(context) {
        this.applicationHandler = applicationHandler
        this.logSource = logSource
        this.startWithNetwork = startWithNetwork
        this.callback = callback
        this.errorCallback = errorCallback
        dataTransforms = DataTransforms(getContext())
        // The subcomponent must fill Injected before appConfig is read two lines below. If the
        // context is not a HasScreenKitTheaterComponent, nothing is injected, and reading any
        // lateinit field of Injected throws UninitializedPropertyAccessException.
        val subcomponent = buildScreenSubcomponent()
        subcomponent?.inject(injected)
        this.screenSubcomponentValue = subcomponent
        inject()
        // This mirrors onSaveInstanceState, which passes the Bundle through BridgeHelper.persist
        // under the same flag.
        this.screenState = if (screenState != null && appConfig.saveStateThroughBridgeEnabled) {
            BridgeHelper.restore(screenState)
        } else {
            screenState
        }
        setInAnimation(context, R.anim.fade_in)
        inflateChildren(context)
        // This outer subscription sits in the same composite as every fetch. Calling clear() on
        // detach or in willDestroy therefore ends it too.
        disposable.add(
            requestToFetch
                .doOnNext {
                    // Reset the screen. A 'fetch' has started, so we don't want any remaining data.
                    dismissMessageBanner()

                    // Show loading if appropriate.
                    if (displayedChildId != R.id.screen_content) {
                        // When content is already displayed, it stays visible during a refetch
                        // instead of being swapped for the loading view.
                        showLoadingIndicator()
                    }
                }.subscribe { fetch ->
                    // Fetch and apply to the view.
                    disposable.add(
                        fetch.subscribeOn(schedulersProvider.highPriorityScheduler())
                            .observeOn(AndroidSchedulers.mainThread(), true)
                            .map { fetched ->
                                screen = fetched
                                // screen is assigned before toContainer and before the callback,
                                // so both see the fetched value.
                                val container = toContainer(fetched)
                                // The initial filter is applied after the container is built, so
                                // there is a container for it to act on.
                                screen?.initialFilter?.let(::applyFilter)
                                container
                            }
                            .doOnNext { callback.accept(screen) }
                            .subscribe(
                                { container -> onFetchSuccess(container) },
                                { throwable -> onFetchError(throwable) }
                            )
                    )
                }
        )
        hideBannerIfShouldNotDisplay()
    }

    protected open fun inflateChildren(context: Context) {
        View.inflate(context, R.layout.container_view, this)
    }

    @Deprecated("No longer necessary due to stopping doing member injection on BaseContainerView and subclasses")
    protected open fun inject() {
    }

    abstract var container: Container?

    abstract val containerInfo: ContainerInfo?

    abstract fun injectFrames()

    /**
     * Emits nothing and completes when there is no container yet.
     */
    val framesObservable: Observable<List<Frame<*>>>
        get() {
            val container = container
            return container?.framesObservable ?: Observable.empty()
        }

    protected val appConfig: SKAppConfig
        get() = injected.appConfig

    protected fun getParams(
            theaterId: String,
            screenId: String): Map<String, String> {
        val container = container
        // The container's screen query is sent only when the container opts in through
        // isApplyScreenQueryForRefresh; otherwise the query is null.
        val query = if (container != null && container.isApplyScreenQueryForRefresh)
            container.screenQueryContainer
        else
            null
        return requestParamsBuilder.buildParams(theaterId, listOf(screenId), query)
    }

    protected val backgroundHelper: ScreenBackgroundHelper
        get() = injected.backgroundHelper

    protected val frameInjector: FrameInjector
        get() = injected.frameInjector

    protected val networkReceiver: NetworkReceiver
        get() = injected.networkReceiver

    protected val paywallManager: PaywallManager
        get() = injected.paywallManager

    override fun getPaywallView(parent: ViewGroup): View {
        return paywallManager.getPaywall(context, parent)
    }

    protected val requestParamsBuilder: RequestParamsBuilder
        get() = injected.requestParamsBuilder

    protected val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider

    protected val userManager: UserManager
        get() = injected.userManager

    open fun setTemplate(template: String) {
        templateValue = template
    }

    fun checkForUpdates() {
        val fetch = cachedAndNetwork()
        requestToFetch.onNext(fetch)
    }

    /**
     * Builds the subcomponent that is bound to this view.
     *
     * @return Subcomponent from this view's theater component, or `null` if
     * the context doesn't provide one.
     */
    @Deprecated("")
    protected fun buildScreenSubcomponent(): ScreenKitScreenSubcomponent? {
        return if (context is HasScreenKitTheaterComponent) {
            val theaterComponent = (context as HasScreenKitTheaterComponent).theaterSubcomponent
            theaterComponent.screenSubcomponentBuilder().build()
        } else {
            null
        }
    }

    /**
     * Applies a [Filter] to the current [Container], if there is one.
     *
     * @param filter the filter to apply
     */
    open fun applyFilter(filter: Filter) {
        val container = container
        container?.applyFilter(filter)
    }

    /**
     * What should be pulled in when requesting to fetch.
     *
     * @return an Observable
     */
    @CheckResult
    protected open fun cachedAndNetwork(): Observable<T> {
        return network()
    }

    /**
     * Hides the current message banner, if any.
     */
    protected open fun dismissMessageBanner() {
        messageBanner?.let {
            it.visibility = GONE
            it.setText("")
            it.setAction("") {}
        }
    }

    /**
     * Executes an update. By default this executes [networkNoCache]
     */
    protected open fun executeUpdate() {
        // With updateContainerOnAutoRefresh, the existing container is updated in place. Otherwise
        // the full fetch cycle runs, including banner dismissal and the refresh prompt.
        val fetchAction = networkNoCache()
        if (appConfig.updateContainerOnAutoRefresh) {
            submitUpdateRequest(fetchAction)
        } else {
            // Just restart the requestToFetch loop.
            requestToFetch.onNext(fetchAction)
        }
    }

    /**
     * What should be pulled only from the network.
     *
     * @return an Observable
     */
    @CheckResult
    protected abstract fun network(): Observable<T>

    /**
     * What should be pulled from the network without using the cache.
     *
     * @return an Observable
     */
    @CheckResult
    protected abstract fun networkNoCache(): Observable<T>

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Saved state takes priority over fetching. Only a non-empty Bundle counts.
        if (screenState != null && screenState!!.isEmpty.not()) {
            // Restore the last screen the user was interacting with and discard
            // the saved state once it's used.
            restoreContainer(screenState!!)
            // restoreScreen reads the screenState field, so the field must be nulled only after
            // this call.
            restoreScreen(screenState!!)
            // Once used, the state is dropped, so a later re-attach fetches instead of restoring
            // again.
            screenState = null
            return
        } else {
            // By default, start with cache-and-network. When starting with the network
            // fails, fall back to cache-and-network and then re-emit the original error.
            val action = if (startWithNetwork) {
                // If the network fails, the fallback runs cachedAndNetwork with its own errors
                // swallowed, then re-emits the first error. For example, cache succeeds and
                // network fails: the cached screen loads, then onFetchError shows a banner because
                // content is now displayed.
                networkNoCache().onErrorResumeNext(Function<Throwable, ObservableSource<out T>> { e ->
                    cachedAndNetwork()
                        .onErrorResumeNext(Function<Throwable, ObservableSource<out T>> { Observable.empty() })
                        .concatWith(Observable.error<T>(e))
                })
            } else {
                cachedAndNetwork()
            }
            requestToFetch.onNext(action)
        }
        // Only the first attach may start with the network; later attaches use cachedAndNetwork.
        startWithNetwork = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        canDisplayMessageBannerSubscription.dispose()
        // clear() disposes current subscriptions but leaves the composite usable for later adds.
        disposable.clear()
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // This expects the layout written by saveInstanceState: super state under VIEW_STATE
            // and container state under CONTAINER_STATE. A non-Bundle state goes straight to
            // super.
            super.onRestoreInstanceState(state.getParcelable(VIEW_STATE))
            val containerState = state.getParcelable<Parcelable>(CONTAINER_STATE)
            container?.onRestoreInstanceState(containerState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        var parcelable = super.onSaveInstanceState()
        parcelable = saveInstanceState(parcelable)

        if (parcelable is Bundle && appConfig.saveStateThroughBridgeEnabled) {
            parcelable = BridgeHelper.persist(parcelable)
        }

        return parcelable
    }

    /**
     * Called when an update executed and finished with an error.
     */
    protected open fun onUpdateError(throwable: Throwable) {
        // Safe cast here, unlike onUpdateSuccess, so a missing or different view passes null.
        Util.clearRefreshAnimation(findViewById<View>(R.id.screen_content) as? SwipeRefreshLayout)
        Timber.e(throwable, "Exception updating content")
    }

    /**
     * Called when an update executed and finished with success.
     */
    protected open fun onUpdateSuccess() {
        Util.clearRefreshAnimation(findViewById<View>(R.id.screen_content) as SwipeRefreshLayout)
    }

    protected fun reset() {
        removeAllViews()
        inflateChildren(context)
        // removeAllViews also drops the refresh layout, so the next successful fetch rebuilds it
        // and its banner.
        requestToFetch.onNext(cachedAndNetwork())
    }

    /**
     * Called to restore container when restoring an instance. Empty by default;
     * sub-classes may override it.
     */
    protected open fun restoreContainer(bundle: Bundle) {
    }

    /**
     * Called to save an instance including container state if this view should support orientation changes.
     * @see SKAppConfig.orientationChangeSupported
     */
    protected open fun saveInstanceState(state: Parcelable?): Parcelable? {
        // Without orientation support, the super state is returned unwrapped.
        var state = state
        if (appConfig.orientationChangeSupported) {
            val saved = Bundle()
            saved.putParcelable(VIEW_STATE, state)
            val c = container
            // SCREEN and CONTAINER_STATE are written only when a container exists. Without them,
            // restoreScreen does nothing.
            if (c != null) {
                saved.putSerializable(SCREEN, screen)
                saved.putParcelable(CONTAINER_STATE, c.onSaveInstanceState())
            }
            state = saved
        }
        return state
    }

    protected fun setAutoRefreshTime(autoRefreshTime: Date) {
        if (autoRefresh != null) {
            stopAutoRefresh()
        }
        startAutoRefresh(autoRefreshTime)
    }

    protected open fun showLoadingIndicator() {
        displayedChildId = R.id.loading
    }

    /**
     * Shows the message banner with the given text, unless banners are currently
     * not allowed.
     *
     * @param message The text to show.
     * @param actionText The title used in the action button.
     * @param action Run when the user clicks the action button.
     */
    protected open fun showMessageBanner(
            message: String,
            actionText: String,
            action: Runnable) {
        // messageBanner stays null until the first successful fetch builds the banner wrapper.
        // Calls made before that, or while banners are suppressed, show nothing.
        if (canDisplayMessageBanner && messageBanner != null) {
            messageBanner!!.visibility = VISIBLE
            messageBanner!!.setText(message)
            messageBanner!!.setAction(actionText) { action.run() }
        }
    }

    fun startAutoRefresh(refreshTime: Date) {
        // Stop the previous refresh, if any.
        stopAutoRefresh()

        // Auto-refresh the view.
        val delay = refreshTime.time - System.currentTimeMillis()
        // A refresh time that is now or already past schedules nothing. Since the previous timer
        // was already stopped, auto-refresh ends. For example, a time 30 s ahead gives a 30000 ms
        // timer.
        if (delay > 0) {
            autoRefresh =
                    Observable.timer(delay, TimeUnit.MILLISECONDS)
                            .subscribeOn(schedulersProvider.highPriorityScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // When the timer fires while hidden, the update is postponed, and
                                // willAppear runs it.
                                if (isVisible) {
                                    executeUpdate()
                                } else {
                                    // Perform the update once the view becomes visible.
                                    deferAutoRefreshToVisible = true
                                }
                            }, { })
        }
    }

    fun stopAutoRefresh() {
        autoRefresh?.dispose()
        autoRefresh = null
    }

    /**
     * Submits a request to update the view: the emitted screen updates the
     * current container, unless there is no container yet.
     */
    protected open fun submitUpdateRequest(observable: Observable<T>) {
        disposable.add(observable
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe({ updated ->
                    if (container == null) {
                        Timber.e("Skipping update since Container is null.")
                    } else {
                        updateContainer(updated)
                        updated.initialFilter?.let(::applyFilter)
                        onUpdateSuccess()
                    }
                }, { onUpdateError(it) }))
    }

    protected abstract fun toContainer(screen: T): Container

    fun updateBackground(background: Background) {
        val container = container
        if (container != null) {
            backgroundHelper.setupScreenBackground(
                    background,
                    container.parent as ViewGroup,
                    container)
        }
    }

    protected abstract fun updateContainer(screen: T)

    @Deprecated("")
    fun updateOffset(offset: Int) {
    }

    /**
     * A lifecycle callback that this view's owner can invoke to notify this
     * container and its frames that the user is present and can see
     * interactions.
     */
    open fun willAppear() {
        if (isVisible) {
            // Already visible.
        } else {
            isVisible = true
            // This looks the container up by the id that loadContainer assigns, not through the
            // container property.
            val container = findViewById<View>(R.id.container) as? Container
            container?.willAppear()
            // Started auto-refresh while not visible so we perform the update
            // when the container becomes visible.
            if (deferAutoRefreshToVisible) {
                executeUpdate()
            }
            // Cleared in every case, so a postponed refresh runs at most once per appearance.
            deferAutoRefreshToVisible = false
            backgroundHelper.willAppear()
        }
    }

    /**
     * A lifecycle callback that this view's owner should call when the user
     * no longer needs access to this screen, so that any resources used by
     * this container are freed.
     */
    open fun willDestroy() {
        val container = findViewById<View>(R.id.container) as? Container
        container?.willDestroy()
        stopAutoRefresh()
        backgroundHelper.release()
        // This also ends the fetch loop subscription, so later fetch requests get no subscriber.
        disposable.clear()
    }

    /**
     * A lifecycle callback that this view's owner invokes to notify this
     * container and its frames that the user is no longer interacting with
     * its contents.
     */
    open fun willDisappear() {
        if (!isVisible) {
            // Not yet visible.
        } else {
            isVisible = false
            val container = findViewById<View>(R.id.container) as? Container
            container?.willDisappear()
            backgroundHelper.willDisappear()
        }
    }

    private fun addPaywallView(viewGroup: ViewGroup) {
        val v = getPaywallView(viewGroup)
        v.tag = PAYWALL_VIEW_TAG
        viewGroup.addView(v)
    }

    private fun attachRefreshListener(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.setOnRefreshListener {
            val c = container
            // The refresh goes to the application handler unless the container applies its own
            // screen query. With no handler, it falls through to a network-only fetch.
            if (c == null || !c.isApplyScreenQueryForRefresh) {
                if (applicationHandler != null) {
                    applicationHandler.refreshApplication(refreshLayout)
                    return@setOnRefreshListener
                }
            }
            requestToFetch.onNext(networkNoCache())
        }
    }

    private fun hideBannerIfShouldNotDisplay() {
        // Hide banner if applicationHandler can't display banner.
        if (applicationHandler != null) {
            // The latest value gates showMessageBanner. Completion also hides the banner, and
            // errors are ignored.
            canDisplayMessageBannerSubscription =
                    applicationHandler
                            .canDisplayMessageBanner()
                            .subscribe({ canDisplay ->
                                canDisplayMessageBanner = canDisplay
                                if (!canDisplayMessageBanner) {
                                    dismissMessageBanner()
                                }
                            }, { }) { dismissMessageBanner() }
        }
    }

    /**
     * Only one container lives in contentView at a time. The previous one is told willDestroy
     * before removal.
     */
    private fun loadContainer(container: Container, contentView: ViewGroup) {
        // Remove by ID
        val oldContainer = contentView.findViewById<View>(R.id.container) as? Container
        if (oldContainer != null) {
            oldContainer.willDestroy()
            contentView.removeView(oldContainer)
        }

        // Assign the ID so it can be matched and removed.
        container.id = R.id.container

        // Add to view.
        contentView.addView(container, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT))

        // The old background is released before the new screen's background, if any, is set up.
        backgroundHelper.release()

        screen?.background?.let {
            backgroundHelper.setupScreenBackground(it, contentView, container)
        }

        // From here on, fetch errors show a banner instead of the error page, and refetches keep
        // content visible.
        displayedChildId = R.id.screen_content
    }

    private fun onFetchError(e: Throwable) {
        Util.clearRefreshAnimation(findViewById<SwipeRefreshLayout>(R.id.screen_content))
        val resources = resources
        val errorMessage: String
        // The message depends on current connectivity: a generic load error when connected, the
        // offline text otherwise.
        val networkReceiver = NetworkReceiver(context)
        if (networkReceiver.latestNetworkData.isConnected) {
            errorMessage = resources.getString(R.string.error_loading_content)
        } else {
            errorMessage = resources.getString(R.string.offline_message)
        }
        val retry = Runnable { requestToFetch.onNext(networkNoCache()) }

        // Loaded content is kept on error. Only the first load falls back to the full error page.
        if (displayedChildId == R.id.screen_content) {
            // There was an error updating the content, so display a snackbar.
            showMessageBanner(errorMessage,
                    resources.getString(R.string.retry), retry)
        } else {
            displayedChildId = R.id.error
            (findViewById<View>(R.id.error_text) as TextView).text = errorMessage
            findViewById<View>(R.id.retry).setOnClickListener { retry.run() }
        }

        Timber.e("Exception loading content: %s", e.message)
        // A failing errorCallback is only logged, so error handling finishes.
        try {
            errorCallback.accept(e)
        } catch (e1: Exception) {
            Timber.e(e1, "Error forwarding exception")
        }
    }

    private fun onFetchSuccess(container: Container) {
        var refreshLayout: SwipeRefreshLayout? = findViewById(R.id.screen_content)
        // True only if an earlier successful fetch already built the refresh layout.
        val displayingContent = refreshLayout != null
        if (refreshLayout == null) {
            refreshLayout = SwipeRefreshLayout(context)
            refreshLayout.id = R.id.screen_content

            addView(refreshLayout)
            attachRefreshListener(refreshLayout)
        }
        var contentView: ViewGroup? = refreshLayout.findViewById(R.id.view_group)
        if (contentView == null) {
            contentView = LayoutInflater.from(context)
                    .inflate(R.layout.stickybanner_wrapper, refreshLayout, false) as ViewGroup
            contentView.id = R.id.view_group
            refreshLayout.addView(contentView)
            messageBanner = contentView
                    .findViewById<View>(R.id.stickybanner) as PermanentSnackbarLayout
        }
        val viewGroup: ViewGroup = contentView

        // Paywall visibility is evaluated again on every successful load.
        setupPaywallView(viewGroup)

        val animationCleared = Util.clearRefreshAnimation(refreshLayout)

        // Content is replaced without asking when nothing was displayed yet, when
        // clearRefreshAnimation returns true, or when promptForRefresh is off. Otherwise the user
        // confirms through the banner.
        if (displayingContent &&
                !animationCleared &&
                appConfig.promptForRefresh) {
            // Ask the user before replacing the content that is already displayed.
            val resources = resources
            val actionString =
                    resources.getString(R.string.refresh_new_content)
            showMessageBanner(actionString, "Show") {
                loadContainer(container, viewGroup)
            }
        } else {
            loadContainer(container, viewGroup)
        }
    }

    private fun removePaywallView(viewGroup: ViewGroup) {
        // The paywall is found by tag, which addPaywallView sets.
        val view = viewGroup.findViewWithTag<View>(PAYWALL_VIEW_TAG)
        if (view != null) {
            viewGroup.removeView(view)
        }
    }

    private fun restoreScreen(savedState: Bundle) {
        val serialized = savedState.getSerializable(SCREEN)
        if (serialized != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = serialized as T
            this.screen = screen
            val container: Container = toContainer(screen)

            screen.initialFilter?.let(::applyFilter)

            try {
                callback.accept(screen)
            } catch (e: Exception) {
                // A callback failure is reported, but the restored content still loads below.
                onFetchError(e)
            }

            // Runs after toContainer so the restored container state has a container to go to.
            onRestoreInstanceState(screenState)
            onFetchSuccess(container)
        }
    }

    private fun setupPaywallView(viewGroup: ViewGroup) {
        // Evaluated on the low priority scheduler; add or remove then happens on the main thread.
        disposable.add(shouldDisplayPaywall().subscribeOn(schedulersProvider.lowPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ display ->
                    if (display) {
                        addPaywallView(viewGroup)
                    } else {
                        removePaywallView(viewGroup)
                    }
                }, { throwable ->
                    Timber.e(throwable, "Error evaluating the pay wall")
                }))
    }

    /**
     * Filled by the screen subcomponent in the constructor. Every getter above reads from it.
     */
    class Injected {
        @Inject
        lateinit var appConfig: SKAppConfig

        @Inject
        lateinit var backgroundHelper: ScreenBackgroundHelper

        @Inject
        lateinit var frameInjector: FrameInjector

        @Inject
        lateinit var networkReceiver: NetworkReceiver

        @Inject
        lateinit var paywallManager: PaywallManager

        @Inject
        lateinit var requestParamsBuilder: RequestParamsBuilder

        @Inject
        lateinit var schedulersProvider: SchedulersProvider

        @Inject
        lateinit var userManager: UserManager
    }
}
