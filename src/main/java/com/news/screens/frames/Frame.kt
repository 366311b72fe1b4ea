/*
 * Base class for a content frame: it holds the params it was built from, the layout and style
 * derived from them, pixel margins and the services injected from the app's component. At
 * construction it builds a default layout from the params, converts the param margins from dp to
 * pixels, points both orientation layouts at that default, then injects dependencies. Callers may
 * then override layouts and style from ID-keyed maps. Network loading runs on RxJava, and
 * coroutines launch on the main dispatcher. `close` stops work from both while leaving the frame
 * reusable. Measured heights are cached per width.
 */
package com.news.screens.frames

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.ViewGroup
import androidx.annotation.CheckResult
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.FrameEvent
import com.news.screens.frames.network.CallStartWithCached
import com.news.screens.frames.network.GenerateCachedAndNetworkRequest
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.models.Image
import com.news.screens.models.base.Action
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.repository.Repository
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.container.Container
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.DeviceManager
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.getOrientation
import com.news.screens.util.extensions.isInPortraitOrientation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * A base for all frames that exist within ScreenKit components. A frame should be interpreted
 * as a layout that displays a component of information to the user, such as an image or text. Said information should
 * be transmitted to this frame by [params], which configures most of the behavior of [Frame].
 */
abstract class Frame<P : FrameParams?>(
        /** The context which the frame should use for access to resources */
        val context: Context,
        /** The params that must be supplied to the frame to enable content population. */
        val params: P & Any) : CoroutineScope {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings. `close`
     * cancels only the children, so the scope can still launch coroutines afterwards.
     */
    private val job = SupervisorJob()
    protected open val mainDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher = Dispatchers.IO

    /**
     * Recomputed on every access, so a subclass override of `mainDispatcher` takes effect.
     */
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    /**
     * `close` calls `clear` rather than `dispose`, so new subscriptions can still be added after
     * closing.
     */
    val disposable = CompositeDisposable()

    /**
     * The ID of the frame as specified in the configuration.
     */
    val id: String? = params.id

    /**
     * Built once in `init` and shared by both orientation layouts until `setLayouts` replaces
     * them.
     */
    val defaultLayout: FrameLayout

    val margin: Margin
    /**
     * Pixel values. `init` fills them from `params.margin` via `dpToPx`, and the private
     * `setStyle` later overwrites them with the style's margins as they stand.
     */
    var topMargin: Int
    var bottomMargin: Int
    var leftMargin: Int
    var rightMargin: Int
    /**
     * Together with `cachedHeight`, this forms a one-entry cache keyed by width. Both start at 0,
     * so a query for width 0 returns 0 before any height is stored.
     */
    var widthOfCachedHeight = 0
    var cachedHeight = 0
    /**
     * Starts as `defaultLayout`.
     */
    var portraitLayout: FrameLayout
    var landscapeLayout: FrameLayout
    open var container: Container? = null
    open var containerInfo: ContainerInfo? = null
    open var actions: Map<String, Action> = emptyMap()
    open var textStyles: Map<String, FrameTextStyle> = emptyMap()
    open var barStyles: List<BarStyle> = emptyList()
    open var colorStyles: Map<String, ColorStyle> = emptyMap()
    open var gradientStyles: Map<String, GradientStyle> = emptyMap()
    /**
     * Declared above `init`, so it already exists when `init` passes it to `inject`.
     */
    private val injected = FrameInjected()
    protected val httpClient: OkHttpClient

    private fun setLayouts(portraitLayout: FrameLayout, landscapeLayout: FrameLayout) {
        this.portraitLayout = portraitLayout
        this.landscapeLayout = landscapeLayout
    }

    /**
     * Orientation is read at call time, so the stored values match the orientation current when
     * this runs. A null style sets all three background fields to null.
     */
    private fun setStyle(frameStyle: FrameStyle?) {
        params.backgroundColor = frameStyle?.getBackgroundColor(context.getOrientation())
        params.backgroundColorID = frameStyle?.getBackgroundColorID(context.getOrientation())
        params.backgroundGradientID = frameStyle?.getBackgroundGradientID(context.getOrientation())
        val margins = frameStyle?.getMargins(context.getOrientation()) ?: Margin()
        topMargin = margins.top
        rightMargin = margins.right
        bottomMargin = margins.bottom
        leftMargin = margins.left
    }

    /**
     * When an ID has no entry in the map, the current layout for that orientation is kept.
     * Portrait and landscape are resolved independently.
     */
    open fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        frameLayouts[params.portraitLayoutID]?.apply {
            portraitLayout = this
        }
        frameLayouts[params.landscapeLayoutID]?.apply {
            landscapeLayout = this
        }
    }

    /**
     * A missing `styleID` entry passes null, which clears the background fields.
     */
    open fun setStyle(frameStyles: Map<String, FrameStyle>) {
        setStyle(frameStyles[params.styleID])
    }

    abstract fun setFrameTextStyle()

    protected open fun applyTextStylesToText(text: Text?, styles: Map<String, FrameTextStyle>) {
        text?.apply { setFrameTextStyleFromMap(styles) }
    }

    fun close() {
        disposable.clear()
        coroutineContext.cancelChildren()
    }

    @CheckResult
    protected open fun fetchUrl(url: String): Observable<Response> {
        // This local `params` shadows the frame's params. It carries a network request and a
        // cached request for the same URL, and the combined call is subscribed on the
        // high-priority scheduler.
        val params = GenerateCachedAndNetworkRequest.call(httpClient, url)
        return CallStartWithCached().callOkHttp(params.network, params.cached)
                .subscribeOn(injected.schedulersProvider.highPriorityScheduler())
    }

    open class StringResponse(val response: Response, val body: String)

    @CheckResult
    protected open fun fetchUrlAsString(url: String): Observable<StringResponse> {
        return fetchUrl(url)
                .map { response ->
                    try {
                        // Both a missing body and an IOException from reading it become errors on
                        // the stream rather than being thrown to the caller.
                        val body = response.body
                                ?: throw IllegalStateException("Null body received")
                        // `string()` reads the whole body into memory and closes it.
                        StringResponse(response, body.string())
                    } catch (ex: IOException) {
                        throw RuntimeException(ex)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread(), true)
    }

    abstract val viewType: String

    /**
     * Example: after `setCachedHeight(300, 1080)`, width 1080 gives 300 and width 720 gives
     * WRAP_CONTENT (-2), so a layout must measure again.
     */
    fun getHeightForWidth(width: Int): Int {
        return if (widthOfCachedHeight == width) {
            cachedHeight
        } else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setCachedHeight(cachedHeight: Int, widthOfCachedHeight: Int) {
        this.cachedHeight = cachedHeight
        this.widthOfCachedHeight = widthOfCachedHeight
    }

    val appConfig: SKAppConfig
        get() = injected.appConfig
    val appRepository: Repository<App<*>>
        get() = injected.appRepository
    val deviceManager: DeviceManager
        get() = injected.deviceManager

    open fun logEvent(frameEvent: FrameEvent) {
        // The event is copied with this frame's `containerInfo`, replacing whatever the caller
        // supplied.
        eventBus.send(FrameEvent(frameEvent.event, frameEvent.category, frameEvent.action, frameEvent.label, frameEvent.value,  containerInfo))
    }

    val eventBus: EventBus
        get() = injected.eventBus
    val imageLoader: ImageLoader
        get() = injected.imageLoader

    /**
     * Any value other than ORIENTATION_PORTRAIT, including undefined, selects the landscape
     * layout.
     */
    fun getLayoutByOrientation(orientation: Int): FrameLayout {
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) portraitLayout else landscapeLayout
    }

    val isInPortraitMode: Boolean
        get() = context.isInPortraitOrientation()
    val isOnTabletDevice: Boolean
        get() = DeviceManager.DeviceType.DEVICE_TYPE_TABLET == deviceManager.getDeviceType()
    val imageUriTransformer: ImageUriTransformer
        get() = injected.imageUriTransformer
    val intentHelper: IntentHelper
        get() = injected.intentHelper
    val router: Router
        get() = injected.router

    /**
     * Does nothing while no container is attached.
     */
    fun requestLayout() {
        container?.apply {
            requestLayout()
        }
    }

    /**
     * Convert a [com.news.screens.models.Image] to a uri for use in display via image loader.
     * @param image the [com.news.screens.models.Image] to resolve
     */
    fun resolveImageUri(image: Image, width: Int, height: Int): Uri {
        return resolveImageUri(image.url, width, height)
    }

    /**
     * Convert a string representing a url to a loadable uri for use in display via image loader.
     * @param uri the uri as String
     */
    fun resolveImageUri(uri: String, width: Int, height: Int): Uri {
        return imageUriTransformer.transform(uri, width, height)
    }

    val schedulersProvider: SchedulersProvider
        get() = injected.schedulersProvider
    val runtimeStateManager: RuntimeFrameStateManager
        get() = injected.stateManager

    companion object {
        private const val DEFAULT_COLUMN_SPAN = 1
        /**
         * Used as the layout ID when the params give none.
         */
        const val DEFAULT_ID = "no-id"
    }

    init {
        defaultLayout = FrameLayout().apply {
            id = params.id ?: DEFAULT_ID
            // A missing height falls back to intrinsic sizing.
            height = params.height ?: Height.intrinsic()
            columnStart = params.columnStart
            // A column span of 0 is treated as unset, so it becomes 1.
            columnSpan = if (params.columnSpan != 0) params.columnSpan else DEFAULT_COLUMN_SPAN
            ignoresContainerMargin = params.ignoreContainerMargin
            ignoreContainerGutter = params.ignoreContainerGutter
            tuckingEnabled = true
        }
        margin = params.margin ?: Margin()
        // Param margins are in dp and are stored here in pixels.
        topMargin = context.dpToPx(margin.top)
        bottomMargin = context.dpToPx(margin.bottom)
        leftMargin = context.dpToPx(margin.left)
        rightMargin = context.dpToPx(margin.right)
        // Both fields point to the same instance, so a change to one shows in the other until
        // `setLayouts` replaces it.
        portraitLayout = defaultLayout
        landscapeLayout = defaultLayout

        // The application context must implement HasScreenKitComponent, or the cast throws during
        // construction. `injected` is filled before any getter below is used.
        val applicationContext = context.applicationContext
        (applicationContext as HasScreenKitComponent).screenKitComponent.inject(injected)
        // Must follow `inject`, since it reads the injected client.
        httpClient = injected.httpClient
    }
}
