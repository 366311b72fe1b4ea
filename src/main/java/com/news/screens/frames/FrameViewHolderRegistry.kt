package com.news.screens.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.Event
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.versions.VersionChecker
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Numbers the frame view types and makes the view holders for them.
 */
interface FrameViewHolderRegistry {
    /** The number of the view type named [viewTypeId]. */
    fun getViewType(viewTypeId: String): Int

    /** The name of the view type numbered [viewType]. */
    fun getViewTypeId(viewType: Int): String?

    fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FrameViewHolder<*>

    fun register(factory: FrameViewHolderFactory<*>)

    /**
     * Shows a frame of type [F]. The adapter binds a frame to it and unbinds it when the view is
     * recycled; the lifecycle and visibility callbacks reach it when [needsLifeCycle] and
     * [needsVisibleObserver] say so, and the events of the event bus when [needsEvents] does.
     * Coroutines launched in it, and subscriptions kept in [disposable], end when it is cleared.
     */
    abstract class FrameViewHolder<F : Frame<*>>(itemView: View) : RecyclerView.ViewHolder(itemView), CoroutineScope {
        private val injected = FrameViewHolderInjected().also {
            (itemView.context.applicationContext as? HasScreenKitComponent)?.screenKitComponent?.inject(it)
        }

        /** The bound frame, or null while none is bound. */
        var frame: F? = null
            protected set

        var textScale: TextScale? = null
        var colorStyles: Map<String, ColorStyle> = emptyMap()
        var gradientStyles: Map<String, GradientStyle> = emptyMap()

        private val imageRequests = mutableListOf<ImageLoader.ImageRequest>()

        /** Subscriptions made for the bound frame; [clear] disposes them. */
        protected val disposable = CompositeDisposable()

        private val job = SupervisorJob()

        protected open val mainDispatcher: CoroutineDispatcher
            get() = Dispatchers.Main

        protected open val backgroundDispatcher: CoroutineDispatcher
            get() = Dispatchers.IO

        override val coroutineContext: CoroutineContext
            get() = job + mainDispatcher

        private var visible = false

        val context: Context
            get() = itemView.context

        val colorStyleHelper: ColorStyleHelper
            get() = injected.colorStyleHelper

        val textStyleHelper: TextStyleHelper
            get() = injected.textStyleHelper

        val versionChecker: VersionChecker
            get() = injected.versionChecker

        /** The view that ParallaxManager moves while the list scrolls; none unless a holder names one. */
        open val parallaxView: View?
            get() = null

        /** The accessibility setters of this holder's views, by the name the params use. */
        open val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> = emptyMap()

        open fun bind(frame: F) {
            this.frame = frame
            frame.params.accessibilityConfig?.let { bind(it, viewToAccessibilityMap) }
        }

        /** Cancels the image loads and the work of the bound frame and lets go of it. */
        open fun unbind() {
            imageRequests.forEach { it.cancel() }
            imageRequests.clear()
            clear()
            frame = null
        }

        /** Cancels the coroutines and disposes the subscriptions started for the bound frame. */
        open fun clear() {
            job.cancelChildren()
            disposable.clear()
        }

        /** Shows [text] in [textView] with its style, and follows the text scale. */
        open fun bindTextView(textView: TextView, text: Text) {
            textView.text = text.text
            textStyleHelper.applyToTextView(textView, text, 1f, colorStyles)
            textScale?.subscribe(textView, text, colorStyles)
        }

        /**
         * Sets the description of an accessibility item on [view], followed by [extraDescription]
         * when there is one, and makes the view focusable. A missing item leaves the view alone.
         */
        fun assignAccessibility(view: View?, extraDescription: String? = null): (AccessibilityItem?) -> Unit = { item ->
            if (item != null) {
                view?.apply {
                    isFocusable = true
                    contentDescription = listOfNotNull(item.description, extraDescription).joinToString(" ")
                }
            }
        }

        @JvmName("assignViewAccessibility")
        fun View.assignAccessibility(extraDescription: String? = null): (AccessibilityItem?) -> Unit =
            assignAccessibility(this, extraDescription)

        fun requestLayout() = itemView.requestLayout()

        /** Whether the holder's view is on screen, as the visibility observer last told it. */
        fun isVisible(): Boolean = visible

        /** Keeps [request] to cancel it when the frame is unbound. */
        protected fun addImageRequest(request: ImageLoader.ImageRequest?) {
            request?.let { imageRequests.add(it) }
        }

        /** Cancels the [index]th image request kept since the frame was bound, if there is one. */
        protected fun cancelImageRequest(index: Int) {
            imageRequests.getOrNull(index)?.cancel()
        }

        open fun needsLifeCycle(): Boolean = false

        open fun needsVisibleObserver(): Boolean = false

        /** Whether [onEvent] is to get the events of the event bus. */
        open fun needsEvents(): Boolean = false

        open fun onAppear() {}

        open fun onDisappear() {}

        open fun onDestroyView() {}

        open fun onVisibilityChange(visible: Boolean) {
            this.visible = visible
        }

        open fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {}

        /** An event sent on the event bus while the holder is bound. */
        open fun onEvent(event: Event) {}
    }
}
