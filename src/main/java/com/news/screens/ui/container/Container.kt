/*
 * Shows a list of frames in a RecyclerView whose layout, background and dividers come from
 * ContainerHelper's container stream. The init block subscribes to containerObservable, and each
 * emission runs onContainer. onContainer picks a layout for the current orientation, installs a
 * fresh layout manager and its decorators, then subscribes to framesObservable. Each frames
 * emission goes through onFrames, which creates or updates the adapter. Paging ties a DataSource
 * to a scroll listener. submitFramesUpdate runs keyed background updates in the view's own
 * coroutine scope, and willDestroy tears down subscriptions, coroutines and managers together.
 */
package com.news.screens.ui.container

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.GradientStyle
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.query.ScreenQuery
import com.news.screens.ui.container.paging.PagingFrameAdapter
import com.news.screens.ui.layoutmanager.HorizontalDividersDecorator
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.ui.layoutmanager.VerticalDividersDecorator
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.ui.transform.DataTransforms
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.getSharedViewPool
import com.news.screens.util.styles.ColorStyleHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The constructor needs params and frames, so this view can only be built in code, never inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
open class Container @JvmOverloads constructor(
    context: Context,
    params: ContainerParams,
    frames: List<Frame<*>>,
    protected val barStyles: List<BarStyle>,
    private val overrideRecyclerViewStrategy: RecyclerViewStrategy<*>? = null,
    diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>? = null
) : RecyclerView(context), CoroutineScope {

    companion object {
        /**
         * These defaults apply only when the container params carry no framesDivider, which leaves
         * dividers disabled.
         */
        protected const val FRAMES_DIVIDER_COLOR = "#ddd"
        protected const val FRAMES_DIVIDER_STROKE_SIZE = 1
        protected const val FRAMES_DIVIDER_ENABLE = false

        /**
         * Key under which onSaveInstanceState stores the layout manager's state and
         * onRestoreInstanceState reads it back.
         */
        protected const val STATE_LAYOUT = "STATE_LAYOUT"
    }

    /**
     * A strategy passed to the constructor wins over the injected one. The unchecked cast means
     * the strategy must accept whatever layout manager its own getLayoutManager returns.
     */
    @Suppress("UNCHECKED_CAST")
    protected val recyclerViewStrategy: RecyclerViewStrategy<RecyclerView.LayoutManager>
        get() = (overrideRecyclerViewStrategy
            ?: injected.recyclerViewStrategy) as RecyclerViewStrategy<RecyclerView.LayoutManager>

    /**
     * Read by getOrientationLayout to pick the portrait or landscape layout; subclasses may
     * override it.
     */
    protected open val orientation: Int
        get() = resources.configuration.orientation

    // region Injected
    private val injected = ContainerInjected()

    /**
     * Used whenever colorStyleHelper finds no background colour in the container params.
     */
    protected open val defaultBackgroundColor: Int = Color.WHITE

    /**
     * These getters read the injected holder, which is only filled by the first init block.
     * Properties that use them must therefore be declared below that block.
     */
    protected val colorStyleHelper: ColorStyleHelper
        get() = injected.colorStyleHelper

    protected val appConfig: SKAppConfig
        get() = injected.appConfig

    protected val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider


    protected val eventBus: EventBus
        get() = injected.eventBus
    // endregion

    protected val _screenIds = mutableListOf<String>()
    /**
     * Exposes the backing list itself, so callers see later additions and replacements.
     */
    val screenIds: List<String>
        get() = _screenIds

    // region Disposables
    protected val frameLifeCycleManager = FrameLifeCycleManager()
    /**
     * Holds the container, dividers and frames subscriptions; willDestroy clears them all at once.
     */
    protected val disposable = CompositeDisposable()
    protected val parallaxManager = ParallaxManager()
    /**
     * Created in onContainer and handed to the adapter when the adapter is built, so it stays null
     * until the first container emission.
     */
    protected var visibilityObserver: VisibilityObserver? = null
    /**
     * Remembers the latest dividers subscription so onFrames can drop it before subscribing again.
     */
    private var dividersDisposable: Disposable? = null
    // endregion

    /// region Coroutines
    private val job: CompletableJob = SupervisorJob()
    /**
     * The SupervisorJob stops one failed update from cancelling the others. willDestroy only
     * cancels its children, so the scope stays usable.
     */
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job
    protected val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    protected val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Keys of submitFramesUpdate calls still running; a key is removed in the finally block when
     * its coroutine ends.
     */
    private val pendingUpdates: MutableSet<String> = ArraySet()
    // endregion

    val screenQueryContainer: ScreenQuery by lazy { ScreenQuery() }

    /**
     * Must run before any injected getter is read. It throws ClassCastException if the application
     * does not implement HasScreenKitComponent.
     */
    init {
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
    }

    /**
     * A callback from the constructor takes priority; otherwise the app-wide frames callback from
     * appConfig is used.
     */
    protected val diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>> = diffUtilItemCallback
        ?: appConfig.diffUtilFramesCallback

    var isApplyScreenQueryForRefresh = false

    protected val eventsManager = EventsManager(eventBus)

    /**
     * createContainerHelper is open and called during construction, so an override runs before a
     * subclass's own properties are initialised.
     */
    protected val containerHelper = createContainerHelper(
        context, params, frames.toMutableList(), barStyles
    )

    protected open fun createContainerHelper(
        context: Context,
        params: ContainerParams,
        frames: MutableList<Frame<*>>,
        barStyles: List<BarStyle>
    ): ContainerHelper = ContainerHelper(
        params,
        frames,
        barStyles,
        this,
        DataTransforms(context),
        schedulersProvider
    )


    /**
     * The FrameAdapter kept here is null until the first onFrames call, and onFrames uses it to
     * decide between creating and updating.
     */
    protected var adapter: FrameAdapter? = null
    /**
     * Once set, every later frames emission is replaced by containerHelper's filtered frames.
     */
    private var filter: Filter? = null

    /**
     * Only one paging listener is registered at a time; addOnScrollListener swaps out the old one.
     */
    private var currentPagingScrollListener: PagingScrollListener? = null

    /**
     * Prefers the layout for the current orientation and falls back to the other one. For example,
     * in portrait with only a landscape layout, the landscape layout is used. If neither exists,
     * or the orientation is undefined, it returns null.
     */
    private fun getOrientationLayout(params: ContainerParams): ContainerLayout? {
        val portraitLayout: ContainerLayout? =
            params.portraitLayout
        val landscapeLayout: ContainerLayout? =
            params.landscapeLayout
        val containerLayout: ContainerLayout =
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> when {
                    portraitLayout != null -> ContainerLayout(
                        portraitLayout
                    )
                    landscapeLayout != null -> ContainerLayout(
                        landscapeLayout
                    )
                    else -> null
                }

                Configuration.ORIENTATION_LANDSCAPE -> when {
                    landscapeLayout != null -> ContainerLayout(
                        landscapeLayout
                    )
                    portraitLayout != null -> ContainerLayout(
                        portraitLayout
                    )
                    else -> null
                }

                else -> null
            } ?: return null

        // Margins and gutter arrive in dp and are turned into pixels here; at density 2, a gutter
        // of 8 becomes 16.
        val margins = containerLayout.margins
        margins.top = context.dpToPx(margins.top)
        margins.right = context.dpToPx(margins.right)
        margins.bottom = context.dpToPx(margins.bottom)
        margins.left = context.dpToPx(margins.left)
        containerLayout.margins = margins
        containerLayout.gutter = context.dpToPx(containerLayout.gutter)

        return containerLayout
    }

    init {
        params.screenIds?.let { _screenIds.addAll(it) }
        disposable.add(containerHelper.containerObservable.subscribe { container -> onContainer(container) })

        if (appConfig.sharedViewPool) {
            getSharedViewPool()?.let { setRecycledViewPool(it) }
        }
    }

    /**
     * Replacing the previous PagingScrollListener keeps repeated enablePaging calls from stacking
     * fetch triggers; all other listeners pass straight through.
     */
    override fun addOnScrollListener(listener: OnScrollListener) {
        if (listener is PagingScrollListener) {
            currentPagingScrollListener?.let {
                removeOnScrollListener(it)
            }
            currentPagingScrollListener = listener
        }
        super.addOnScrollListener(listener)
    }

    /**
     * The RecyclerView only gets a PagingFrameAdapter in the first onFrames call. Calling this
     * before any frames have arrived fails the check with IllegalStateException.
     */
    fun enablePaging(paginator: Paginator) {
        // The RecyclerView's own adapter, not the stored FrameAdapter
        val adapter = getAdapter()
        check(adapter is PagingFrameAdapter) { "PagingFrameAdapter is needed to enable paging." }

        // error() sets the flag and fetchMore clears it. While the flag is set, the scroll
        // listener skips fetching, so scrolling alone never retries after a failure.
        val datasource = object : DataSource(paginator) {
            private var isErrorFetching: Boolean = false
            override fun isErrorFetching() = isErrorFetching

            fun setErrorFetching(isErrorFetching: Boolean) {
                this.isErrorFetching = isErrorFetching
            }

            override fun error() {
                setErrorFetching(true)
                super.error()
            }

            override fun fetchMore() {
                setErrorFetching(false)
                // Leaves the actual page load and frame merging to containerHelper, using the
                // paging method set in appConfig.
                containerHelper.fetchPage(paginator, this, appConfig.pagingMethod)
            }
        }
        addOnScrollListener(PagingScrollListener(datasource))

        adapter.setupPaging(datasource)
    }

    /**
     * Detaches the data source from the adapter and unregisters the current paging scroll
     * listener.
     */
    fun disablePaging() {
        (getAdapter() as? PagingFrameAdapter)?.setupPaging(null)
        currentPagingScrollListener?.let {
            removeOnScrollListener(it)
        }
    }

    /**
     * Reads visibilityObserver at call time, so it must run after onContainer has created one.
     */
    protected open fun createFrameAdapter(frames: List<Frame<*>>): FrameAdapter {
        return PagingFrameAdapter(
            context,
            containerHelper.colorStyles,
            containerHelper.gradientStyles,
            parallaxManager,
            frameLifeCycleManager,
            visibilityObserver,
            eventsManager,
            diffUtilItemCallback
        )
    }

    /**
     * Does nothing but log a warning until onContainer has installed a layout manager.
     */
    private fun onFrames(frames: List<Frame<*>>) {
        layoutManager?.also { layoutManager ->
            // The decorators follow only the latest frames, so the previous frames' subscription
            // is dropped.
            dividersDisposable?.let { disposable.remove(it) }
            // Assumes decorations 0 and 1 are the horizontal and vertical dividers, in that order,
            // as added by onContainer when dividers are enabled.
            disposable.add(
                containerHelper.containerObservable.subscribe(
                    { containerParams ->
                        containerParams.framesDivider?.let {
                            if (it.enable) {
                                (getItemDecorationAt(0) as HorizontalDividersDecorator).frames = frames
                                (getItemDecorationAt(1) as VerticalDividersDecorator).frames = frames
                            }
                        }
                    },
                    { Timber.w(it, "Could not add RecyclerView Item Decorators") }
                ).also { dividersDisposable = it }
            )

            // setFrames waits for the submitList commit callback, so the strategy works with the
            // list the adapter actually shows.
            val adapter = this.adapter
            if (adapter == null) {
                createFrameAdapter(frames).let {
                    setAdapter(it)
                    it.submitList(frames) {
                        recyclerViewStrategy.setFrames(layoutManager, frames)
                    }
                    this.adapter = it
                }
            } else {
                // The adapter is already set
                // compares frames before updating the list
                if (frames.map { it.params } != adapter.currentList.map { it.params }) {
                    adapter.submitList(frames) {
                        recyclerViewStrategy.setFrames(layoutManager, frames)
                    }
                }
            }
        } ?: Timber.w("onFrames called with a null layoutManager, skipping.")
    }

    /**
     * Runs on every container emission, each time building a new layout manager and adding divider
     * decorations again.
     */
    private fun onContainer(container: ContainerParams) {
        val bgColor = colorStyleHelper.obtainColor(
            container.backgroundColor, container.backgroundColorID, containerHelper.colorStyles
        )

        if (bgColor != null) {
            setBackgroundColor(bgColor)
        } else {
            setBackgroundColor(defaultBackgroundColor)
        }

        val containerLayout = getOrientationLayout(container)
        if (containerLayout == null) {
            Timber.w("onContainer called with a null layout, Skipping.")
            return
        }

        // A new layout manager is built each time, and the visibility observer below is tied to
        // that instance.
        val layoutManager = recyclerViewStrategy.getLayoutManager(context)

        visibilityObserver = VisibilityObserver(
            layoutManager,
            recyclerViewStrategy
        )

        recyclerViewStrategy.setContainerLayout(layoutManager, containerLayout)

        val framesDivider = container.framesDivider?.let {
            // A stroke size of 0 is treated as 1dp, so 0 becomes dpToPx(1) while 3 becomes
            // dpToPx(3).
            val strokeSize = context.dpToPx(if (it.strokeSize == 0) 1 else it.strokeSize)
            FramesDivider(it).apply {
                this.strokeSize = strokeSize
            }
        } ?: FramesDivider().apply {
            enable = FRAMES_DIVIDER_ENABLE
            color = FRAMES_DIVIDER_COLOR
            strokeSize = FRAMES_DIVIDER_STROKE_SIZE
        }


        // Falls back to black when neither the divider colour nor its colour ID resolves.
        val dividerColor = colorStyleHelper.obtainColor(
            framesDivider.color,
            framesDivider.colorID,
            containerHelper.colorStyles,
            "#000000"
        )

        // The horizontal divider must be added before the vertical one, because onFrames looks
        // them up by index 0 and 1.
        if (framesDivider.enable) {
            addItemDecoration(
                recyclerViewStrategy.getHorizontalDivider(
                    containerLayout,
                    framesDivider,
                    null,
                    dividerColor
                )
            )

            addItemDecoration(
                recyclerViewStrategy.getVerticalDivider(
                    containerLayout,
                    framesDivider,
                    null,
                    dividerColor
                )
            )
        }

        recyclerViewStrategy.setDividerConfiguration(layoutManager, framesDivider)

        setLayoutManager(layoutManager)
        setItemViewCacheSize(resources.getInteger(R.integer.default_item_view_cache_size))
        setHasFixedSize(true)

        // Each frame list passes through the active filter, if any. A stream error is rethrown
        // wrapped in RuntimeException.
        disposable.add(
            containerHelper.framesObservable.subscribe(
                { frames ->
                    onFrames(filter?.let { containerHelper.getFilteredFrames(it) } ?: frames)
                },
                { throw RuntimeException(it) }
            )
        )
    }

    /**
     * Stores the filter for later emissions and re-renders right away with the filtered frames.
     */
    fun applyFilter(filter: Filter) {
        this.filter = filter
        onFrames(containerHelper.getFilteredFrames(filter))
    }

    fun addScreenIds(screensIds: List<String>) {
        this._screenIds.addAll(screensIds)
    }

    /**
     * Screen ids are rebuilt only from params that are ScreenOwner. For example, owners with [a]
     * and [b, c] plus one non-owner give [a, b, c].
     */
    fun updateFrames(frameParams: MutableList<FrameParams>) {
        _screenIds.clear()
        _screenIds.addAll(
            frameParams.mapNotNull { (it as? ScreenOwner)?.screenIds }.flatten()
        )
        containerHelper.updateFrames(frameParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Text-scale wiring only happens if the adapter and layout manager already exist when the
        // view is attached. A null scale value hits the !! and throws.
        adapter?.let { adapter ->
            layoutManager?.let { layoutManager ->
                adapter.textScale.initView(containerHelper.colorStyles)
                adapter.textScale.subscribe {
                    recyclerViewStrategy.setTextSizeChanged(layoutManager, it!!)
                }
            }
        }

        eventsManager.create()
    }

    /**
     * The state must be the Bundle made by onSaveInstanceState, or the cast throws. The class
     * loader is set so the layout manager's parcelable can be read back.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(null)
        if (state == null) return
        val bundle = state as Bundle
        layoutManager?.let {
            bundle.classLoader = javaClass.classLoader
            it.onRestoreInstanceState(bundle.getParcelable(STATE_LAYOUT))
        }
    }

    /**
     * Only the layout manager's state is saved; the superclass result is thrown away.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        super.onSaveInstanceState()
        val bundle = Bundle()
        layoutManager?.let {
            bundle.putParcelable(STATE_LAYOUT, it.onSaveInstanceState())
        }
        return bundle
    }

    /**
     * Feeds the vertical scroll delta to parallax and rechecks frame visibility on every scroll.
     */
    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        parallaxManager.onScrollChanged(dy)
        visibilityObserver?.onScroll()
    }

    fun willAppear() {
        frameLifeCycleManager.willAppear()
    }

    /**
     * Lifecycle callbacks are sent to frames before the managers are cleared. Disposing
     * subscriptions and cancelling coroutines stops later emissions and updates from reaching a
     * torn-down view.
     */
    fun willDestroy() {
        frameLifeCycleManager.willDestroy()
        parallaxManager.clear()
        frameLifeCycleManager.clear()

        visibilityObserver?.clear()
        adapter?.textScale?.onDestroyView()
        // region Unregister observers
        eventsManager.destroy()
        // endregion
        disposable.clear()
        coroutineContext.cancelChildren()
        pendingUpdates.clear()
        containerHelper.clear()
    }

    fun rebindFrameAtPosition(adapterPosition: Int) {
        adapter?.notifyItemChanged(adapterPosition)
    }

    fun willDisappear() {
        frameLifeCycleManager.willDisappear()
    }

    /**
     * retrieve runs on the IO dispatcher; onRetrieved then runs on the main dispatcher with its
     * result.
     */
    interface UpdateSource<T> {
        suspend fun retrieve(): T
        fun onRetrieved(t: T) {}
    }

    /**
     * Returns false and does nothing if an update with the same key is still running. The
     * transform sees the adapter's current params, and nothing is applied while the adapter is
     * null. A CancellationException from willDestroy is also an Exception, so it reaches onError.
     */
    fun <T> submitFramesUpdate(
        key: String,
        updateSource: UpdateSource<T>,
        updateTransform: (oldFrameParams: List<FrameParams>, newT: T) -> List<FrameParams>,
        onError: (Exception) -> Unit
    ): Boolean {
        if (!pendingUpdates.add(key)) {
            return false
        }
        launch {

            try {
                val t = withContext(backgroundDispatcher) {
                    updateSource.retrieve()
                }
                updateSource.onRetrieved(t)

                adapter?.currentList?.map { it.params }?.toList()?.let { currentFrameParams ->
                    val newFrameParams = updateTransform(
                        currentFrameParams,
                        t
                    )
                    updateFrames(newFrameParams.toMutableList())
                }
            } catch (exception: Exception) {
                onError(exception)
            } finally {
                // Runs on success, error or cancellation, so the same key can be submitted again
                // afterwards.
                pendingUpdates.remove(key)
            }

        }
        return true
    }

    /**
     *  Re-processes the styles of the given frames.
     */
    fun updateFramesStyle(frames: MutableList<Frame<*>>) {
        // Lets containerHelper re-process the styles of the given frames.
        containerHelper.processFrames(frames)
    }

    open val colorStyles: Map<String, ColorStyle>
        get() = containerHelper.colorStyles
    open val gradientStyles: Map<String, GradientStyle>
        get() = containerHelper.gradientStyles

    val framesObservable: Observable<List<Frame<*>>>
        get() = containerHelper.framesObservable

    /**
     * Stored on containerHelper, which owns all later use of it.
     */
    fun setContainerInfo(containerInfo: ContainerInfo) {
        containerHelper.containerInfo = containerInfo
    }

    /**
     * Triggers fetchMore only when the data source is idle, has no error, has more pages, and the
     * strategy reports the last item visible.
     */
    private inner class PagingScrollListener(private val dataSource: DataSource) :
        OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            layoutManager?.let {
                if (dataSource.isFetching()) return
                if (dataSource.isErrorFetching()) return
                if (!dataSource.hasMore()) return

                if (recyclerViewStrategy.isLastItemVisible(layoutManager = it)) {
                    dataSource.fetchMore()
                }

            }
        }
    }
}
