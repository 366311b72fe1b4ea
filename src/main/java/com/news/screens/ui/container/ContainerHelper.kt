/*
 * Indexes a container's styles, layouts and actions by identifier and pushes them into every frame
 * it manages, both the initial frames and those added later. Construction fills in missing base
 * layouts, indexes the styles and layouts, copies the actions and processes the initial frames, in
 * that order. fetchPage loads further frames through a Paginator. For the SCREEN method it first
 * merges the screen's actions, layouts and styles into the shared maps, so the new frames are
 * processed against them. It then appends the frames on the main thread, publishes the list and
 * reports to the DataSource. updateFrames replaces the whole list, and clear cancels pending
 * fetches.
 */
package com.news.screens.ui.container

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.DataSource
import com.news.screens.frames.Frame
import com.news.screens.frames.Paginator
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.Action
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Filter
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.models.styles.Margin
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.common.ObservableValue
import com.news.screens.ui.transform.DataTransforms

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

/** Holds the styles, layouts and actions shared by a container's [Frame]s and keeps the frames up to date */
@Suppress("TooManyFunctions")
open class ContainerHelper(
    containerParams: ContainerParams,
    protected val frames: MutableList<Frame<*>>,
    protected val barStyles: List<BarStyle>,
    protected val container: Container,
    protected val dataTransforms: DataTransforms,
    protected val schedulersProvider: SchedulersProvider,
) {
    /**
     * Frames added later get this value from processFrames rather than from this setter.
     */
    internal var containerInfo: ContainerInfo? = null
        set(value) {
            field = value
            for (frame in frames) {
                frame.containerInfo = value
            }
        }

    /**
     * Holds page-fetch subscriptions so that clear() can cancel them.
     */
    protected val disposable = CompositeDisposable()
    protected var frameStyles: MutableMap<String, FrameStyle> = mutableMapOf()
    protected var frameTextStyles: MutableMap<String, FrameTextStyle> = mutableMapOf()
    internal var colorStyles: MutableMap<String, ColorStyle> = mutableMapOf()
    internal var gradientStyles: MutableMap<String, GradientStyle> = mutableMapOf()
    protected var frameLayouts: MutableMap<String, FrameLayout> = mutableMapOf()
    private val containerObservableValue: ObservableValue<ContainerParams>
    /**
     * Unlike the style and layout maps, this map is handed to frames as is rather than as a
     * toMap() snapshot.
     */
    protected val actions: MutableMap<String, Action>
    private val framesObservableValue: ObservableValue<List<Frame<*>>>

    init {
        // Order matters here: processFrames reads the maps that initStyles fills, and the frames
        // observable is created only after the initial frames are processed.
        val params = establishBaseLayouts(containerParams)
        containerObservableValue = ObservableValue(params)
        initStyles(params)
        actions = params.actions?.toMutableMap() ?: mutableMapOf()
        processFrames(frames)
        framesObservableValue = ObservableValue(frames)
    }

    /**
     * The result is a new ContainerParams built from the given one, so filling layouts here does
     * not assign onto the argument.
     */
    private fun establishBaseLayouts(container: ContainerParams?): ContainerParams =
        (
            container?.let {
                ContainerParams(container)
            } ?: ContainerParams()
        )
            .apply {
                // fill in a default layout for each orientation that has none
                if (portraitLayout == null) {
                    portraitLayout = getDefaultContainerLayout()
                }
                if (landscapeLayout == null) {
                    landscapeLayout = getDefaultContainerLayout()
                }
            }

    private fun initStyles(containerParams: ContainerParams) {
        containerParams.style?.run {
            // The qualifier is needed because the style receiver has its own frameStyles,
            // colorStyles and gradientStyles. textStyles does not clash, so that line needs none.
            // With a null style, all four maps stay empty. With duplicate identifiers, associateBy
            // keeps the last entry.
            this@ContainerHelper.frameStyles = this.frameStyles?.associateBy { it.identifier }?.toMutableMap() ?: mutableMapOf()
            frameTextStyles = this.textStyles?.associateBy { it.identifier }?.toMutableMap() ?: mutableMapOf()
            this@ContainerHelper.colorStyles = this.colorStyles?.associateBy { it.identifier }?.toMutableMap() ?: mutableMapOf()
            this@ContainerHelper.gradientStyles = this.gradientStyles?.associateBy { it.identifier }?.toMutableMap() ?: mutableMapOf()
        }

        // With null frameLayouts the map stays empty.
        containerParams.frameLayouts?.let {
            frameLayouts = it.associateBy { layout -> layout.id }.toMutableMap()
        }
    }

    open fun clear() {
        // clear() disposes current subscriptions but leaves the composite usable for later
        // fetchPage calls.
        disposable.clear()
    }

    internal fun fetchPage(
        paginator: Paginator,
        dataSource: DataSource,
        pagingMethod: Paginator.Method = Paginator.Method.FRAMES,
    ) {
        val pageFetch: Observable<List<FrameParams>> =
            when (pagingMethod) {
                // Because of this observeOn, the merge below and the later frame conversion both
                // run on the main thread. Merged entries overwrite existing ones that share an
                // identifier.
                Paginator.Method.SCREEN ->
                    paginator.fetchScreen().observeOn(AndroidSchedulers.mainThread()).map { screen ->
                        // merge the screen's actions, layouts and styles before handing on its frames
                        screen.actions?.forEach {
                            actions[it.identifier] = it
                        }

                        screen.layouts?.frameLayouts?.forEach {
                            frameLayouts[it.id] = it
                        }

                        screen.styles?.let { styles ->
                            styles.frameStyles?.forEach {
                                frameStyles[it.identifier] = it
                            }

                            styles.colorStyles?.forEach {
                                colorStyles[it.identifier] = it
                            }

                            styles.textStyles?.forEach {
                                frameTextStyles[it.identifier] = it
                            }

                            styles.gradientStyles?.forEach {
                                gradientStyles[it.identifier] = it
                            }
                        }

                        screen.frames
                    }
                Paginator.Method.FRAMES ->
                    paginator.fetchMore()
            }

        disposable.add(
            pageFetch
                .map { frameParams ->
                    Timber.d("Paginator fetchMore")
                    val newFrames = dataTransforms.paramsToFrames(frameParams)
                    processFrames(newFrames)
                    // Only params implementing ScreenOwner contribute. For example, owners with
                    // ids [a, b] and [c] yield [a, b, c].
                    val screenIds = frameParams.mapNotNull { (it as? ScreenOwner)?.screenIds }.flatten()
                    container.addScreenIds(screenIds)
                    newFrames
                }
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newFrames ->
                    frames.addAll(newFrames)
                    framesObservableValue.setNewValue(frames)
                    // For example, 10 existing frames and a page of 5 give (15, 5, true); an empty
                    // page gives (10, 0, false).
                    dataSource.done(DataSource.FetchInfo(frames.size, newFrames.size, newFrames.isNotEmpty()))
                }) { error ->
                    Timber.e(error, "Error fetching page: %s", error.message)
                    // On error the frame list is left unchanged.
                    dataSource.error()
                },
        )
    }

    val containerObservable: Observable<ContainerParams> get() = containerObservableValue.getObservable()

    open fun getDefaultContainerLayout(): ContainerLayout {
        val containerLayout = ContainerLayout()
        containerLayout.margins = Margin()
        // The default is a single column with default margins; subclasses may override it.
        containerLayout.columns = 1
        return containerLayout
    }

    /** Frames that have no filter or whose filter equals [filter] */
    open fun getFilteredFrames(filter: Filter): List<Frame<*>> = frames.filter { canFilter(it, filter) }

    /**
     * A frame with no filter always passes.
     */
    private fun canFilter(
        frame: Frame<*>,
        filter: Filter,
    ): Boolean = frame.params.filter?.let { it == filter } ?: true

    val framesObservable: Observable<List<Frame<*>>> get() = framesObservableValue.getObservable()

    /**
     * Each toMap() or toList() call takes a snapshot, so these frames do not see entries merged
     * into the shared maps after this call.
     */
    fun processFrames(frames: List<Frame<*>>) {
        val layoutsMap = frameLayouts.toMap()
        val frameStylesMap = frameStyles.toMap()
        val frameTextStylesMap = frameTextStyles.toMap()
        val barStylesList = barStyles.toList()
        val colorStylesMap = colorStyles.toMap()
        val gradientStylesMap = gradientStyles.toMap()
        frames.forEach {
            it.setLayouts(layoutsMap)
            it.setStyle(frameStylesMap)
            it.textStyles = frameTextStylesMap
            it.barStyles = barStylesList
            it.colorStyles = colorStylesMap
            it.gradientStyles = gradientStylesMap
            it.actions = actions
            it.setFrameTextStyle()
            it.container = this.container
            it.containerInfo = containerInfo
        }
    }

    /**
     * The new frames are processed before the list is cleared. The same list instance is then
     * refilled and republished rather than replaced.
     */
    open fun updateFrames(frameParamsList: List<FrameParams>) {
        val newFrames = dataTransforms.paramsToFrames(frameParamsList)
        processFrames(newFrames)
        frames.clear()
        frames.addAll(newFrames)
        framesObservableValue.setNewValue(frames)
    }
}
