package com.news.screens.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.Event
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.versions.VersionChecker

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
     * [needsVisibleObserver] say so.
     */
    abstract class FrameViewHolder<F : Frame<*>>(itemView: View) : RecyclerView.ViewHolder(itemView) {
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

        /** Cancels the image loads of the bound frame and lets go of it. */
        open fun unbind() {
            imageRequests.forEach { it.cancel() }
            imageRequests.clear()
            frame = null
        }

        /** Keeps [request] to cancel it when the frame is unbound. */
        protected fun addImageRequest(request: ImageLoader.ImageRequest?) {
            request?.let { imageRequests.add(it) }
        }

        open fun needsLifeCycle(): Boolean = false

        open fun needsVisibleObserver(): Boolean = false

        open fun onAppear() {}

        open fun onDisappear() {}

        open fun onDestroyView() {}

        open fun onVisibilityChange(visible: Boolean) {}

        open fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {}

        /** An event sent on the event bus while the holder is bound. */
        open fun onEvent(event: Event) {}
    }
}
