/*
 * A RecyclerView ListAdapter for frames. The view type of each frame, and the holder built for it,
 * both come from an injected FrameViewHolderRegistry. Binding hands the holder its position tag,
 * styles and text scale, sets its background, binds the frame, and then registers the holder with
 * whichever optional managers it asks for. Recycling undoes those steps and unbinds the holder
 * last. The original background of each item view is kept weakly, so a frame without a background
 * can put it back.
 */
package com.news.screens.ui.container

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.tools.EventsManager
import com.news.screens.ui.tools.FrameLifeCycleManager
import com.news.screens.ui.tools.ParallaxManager
import com.news.screens.ui.tools.TextScale
import com.news.screens.ui.tools.VisibilityObserver
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.GradientStyleHelper
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * Shows frames through the view holders that the [FrameViewHolderRegistry] makes for their view
 * types. Each bound holder gets the container's styles and text scale, its frame's background, and
 * is followed by the managers that asked to follow it.
 */
open class FrameAdapter @JvmOverloads constructor(
    context: Context,
    protected val colorStyles: Map<String, ColorStyle>,
    protected val gradientStyles: Map<String, GradientStyle>,
    protected val parallaxManager: ParallaxManager?,
    protected val lifeCycleManager: FrameLifeCycleManager?,
    protected val visibilityObserver: VisibilityObserver?,
    protected val eventsManager: EventsManager?,
    diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>> = DiffUtilFramesCallback.FrameReference
) : ListAdapter<Frame<*>, FrameViewHolderRegistry.FrameViewHolder<*>>(diffUtilItemCallback) {

    /** What a FrameAdapter gets from the ScreenKit component. */
    class Injected {
        @Inject lateinit var appConfig: SKAppConfig
        @Inject lateinit var colorStyleHelper: ColorStyleHelper
        @Inject lateinit var gradientStyleHelper: GradientStyleHelper
        @Inject lateinit var textScale: TextScale
        @Inject lateinit var viewHolderFactory: FrameViewHolderRegistry
    }

    /**
     * Injected as soon as the adapter is built; the application context must implement
     * HasScreenKitComponent, or the cast throws ClassCastException.
     */
    private val injected = Injected().also {
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(it)
    }

    /**
     * Read from the injected object on every call rather than copied.
     */
    val textScale: TextScale
        get() = injected.textScale

    protected val viewHolderFactory: FrameViewHolderRegistry
        get() = injected.viewHolderFactory

    /**
     * The registry turns the frame's own viewType into the integer RecyclerView uses to pick
     * holders.
     */
    override fun getItemViewType(position: Int): Int = viewHolderFactory.getViewType(getItem(position).viewType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolderRegistry.FrameViewHolder<out Frame<*>> =
        viewHolderFactory.makeViewHolder(LayoutInflater.from(parent.context), parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: FrameViewHolderRegistry.FrameViewHolder<*>, position: Int) {
        val frame = getItem(position)
        // The position tag is cleared again in onViewRecycled, so only bound views carry one.
        holder.itemView.setTag(R.id.frame_layout_manager_position, position)
        // Styles and text scale are set before bind, so the holder's bind code can already use
        // them.
        holder.textScale = textScale
        holder.colorStyles = colorStyles
        holder.gradientStyles = gradientStyles
        applyBackground(holder, frame)
        (holder as FrameViewHolderRegistry.FrameViewHolder<Frame<*>>).bind(frame)
        // Managers are registered only after bind and only when present; the parallax manager must
        // also accept the frame.
        parallaxManager?.takeIf { it.isParallax(frame) }?.register(holder, frame)
        if (holder.needsLifeCycle()) lifeCycleManager?.register(holder)
        if (holder.needsVisibleObserver()) visibilityObserver?.register(holder)
        if (holder.needsEvents()) eventsManager?.subscribe(holder)
    }

    /**
     * Unregisters the holder from every manager, whether or not it was registered, and unbinds it
     * last, once nothing follows it any more.
     */
    override fun onViewRecycled(holder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        holder.itemView.setTag(R.id.frame_layout_manager_position, null)
        parallaxManager?.unregister(holder)
        lifeCycleManager?.unregister(holder)
        visibilityObserver?.unregister(holder)
        eventsManager?.unsubscribe(holder)
        holder.unbind()
    }

    /**
     * Keyed weakly by item view, so an entry goes away when its view is collected. Each view's
     * background is recorded once, before its first styling, even when it is null, and later binds
     * never overwrite it.
     */
    private val ownBackgrounds = WeakHashMap<View, Drawable?>()

    /** The frame's gradient, else its colour; a frame with neither keeps the view's own background. */
    protected open fun applyBackground(holder: FrameViewHolderRegistry.FrameViewHolder<*>, frame: Frame<*>) {
        val params = frame.params
        if (!ownBackgrounds.containsKey(holder.itemView)) ownBackgrounds[holder.itemView] = holder.itemView.background
        val gradient = injected.gradientStyleHelper.obtainGradientDrawable(params.backgroundGradientID, gradientStyles, colorStyles)
        if (gradient != null) {
            holder.itemView.background = gradient
        } else {
            // Example: a view first bound to a frame with a colour stores its own background and
            // then takes the colour. Rebound to a frame with neither a gradient nor a colour, it
            // gets the stored background back instead of keeping the old colour.
            injected.colorStyleHelper.obtainColor(params.backgroundColor, params.backgroundColorID, colorStyles)
                ?.let { holder.itemView.setBackgroundColor(it) }
                ?: run { holder.itemView.background = ownBackgrounds[holder.itemView] }
        }
    }
}
