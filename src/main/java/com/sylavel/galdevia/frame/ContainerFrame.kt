/*
 * Lets a frame that contains other frames pass its settings down to them. Each overridden property
 * setter first updates this frame, through the backing field or super, and then copies the same
 * value to every frame from getChildFramesIterable, through the open set...ForChildFrames hooks
 * where they exist. The nested ViewHolder does the same for view events. It asks for lifecycle and
 * visibility callbacks for itself, runs the base handling first, and then relays each event to
 * child view holders, filtered per child by the open shouldNotify... predicates.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.View
import androidx.core.util.Consumer
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.models.base.Action
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.GradientStyle
import com.news.screens.ui.container.Container

abstract class ContainerFrame<P: FrameParams>(
    context: Context,
    params: P
): Frame<P>(context, params) {

    /**
     * Called again on every propagation, so it should return the current children each time.
     */
    protected abstract fun getChildFramesIterable(): Iterable<Frame<*>>

    /**
     * The emptyMap initializer writes the backing field directly without running the setter, so
     * children receive actions only on later assignments.
     */
    override var actions: Map<String, Action> = emptyMap()
        set (actions) {
            field = actions
            setActionsForChildFrames(actions)
        }

    /**
     * The getter defers to super. The setter gives every child the very same Container instance as
     * this frame.
     */
    override var container: Container?
        get() = super.container
        set (container) {
            super.container = container
            getChildFramesIterable().forEach {
                it.container = container
            }
        }

    override var barStyles: List<BarStyle>
        get() = super.barStyles
        set (barStyles) {
            super.barStyles = barStyles
            setBarStylesForChildFrames(barStyles)
        }

    override var containerInfo: ContainerInfo?
        get() = super.containerInfo
        set (containerInfo) {
            super.containerInfo = containerInfo
            getChildFramesIterable().forEach {
                it.containerInfo = containerInfo
            }
        }

    override var colorStyles: Map<String, ColorStyle>
        get() = super.colorStyles
        set (colorStyles) {
            super.colorStyles = colorStyles
            setColorStylesForChildFrames(colorStyles)
        }

    override var gradientStyles: Map<String, GradientStyle>
        get() = super.gradientStyles
        set (gradientStyles) {
            super.gradientStyles = gradientStyles
            setGradientStylesForChildFrames(gradientStyles)
        }

    override var textStyles: Map<String, FrameTextStyle>
        get() = super.textStyles
        set (textStyles) {
            super.textStyles = textStyles
            setTextStylesForChildFrames(textStyles)
        }

    /**
     * Open hooks like this one are called by the property setters after this frame's own value is
     * set. A subclass can override one to filter or change what the children receive.
     */
    protected open fun setTextStylesForChildFrames(textStyles: Map<String, FrameTextStyle>) {
        getChildFramesIterable().forEach {
            it.textStyles = textStyles
        }
    }

    protected open fun setColorStylesForChildFrames(colorStyles: Map<String, ColorStyle>) {
        getChildFramesIterable().forEach {
            it.colorStyles = colorStyles
        }
    }

    protected open fun setGradientStylesForChildFrames(gradientStyles: Map<String, GradientStyle>) {
        getChildFramesIterable().forEach {
            it.gradientStyles = gradientStyles
        }
    }

    /**
     * Only the children are asked to apply their text style; the base implementation is not called
     * for this frame.
     */
    override fun setFrameTextStyle() {
        getChildFramesIterable().forEach {
            it.setFrameTextStyle()
        }
    }

    protected open fun setLayoutsForChildFrames(frameLayouts: Map<String, FrameLayout>) {
        getChildFramesIterable().forEach {
            it.setLayouts(frameLayouts)
        }
    }

    /**
     * The map is applied to this frame first and then handed unchanged to the children, so both
     * resolve layouts from the same map.
     */
    override fun setLayouts(frameLayouts: Map<String, FrameLayout>) {
        super.setLayouts(frameLayouts)
        setLayoutsForChildFrames(frameLayouts)
    }

    protected open fun setBarStylesForChildFrames(barStyles: List<BarStyle>) {
        getChildFramesIterable().forEach {
            it.barStyles = barStyles
        }
    }

    protected open fun setActionsForChildFrames(actions: Map<String, Action>) {
        getChildFramesIterable().forEach {
            it.actions = actions
        }
    }

    protected open fun setStyleForChildFrames(frameStyles: Map<String, FrameStyle>) {
        getChildFramesIterable().forEach {
            it.setStyle(frameStyles)
        }
    }

    /**
     * This frame is styled before its children, with the same style map.
     */
    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        super.setStyle(frameStyles)
        setStyleForChildFrames(frameStyles)
    }

    /**
     * Both needs... methods return true, so this holder always gets the lifecycle and visibility
     * callbacks it has to relay to its children.
     */
    abstract class ViewHolder<F : ContainerFrame<*>>(
        itemView: View
    ) : FrameViewHolder<F>(itemView) {

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * The subclass supplies the child view holders to visit. Every relay method below depends
         * on it.
         */
        protected abstract fun forEachChildViewHolder(action: Consumer<FrameViewHolder<*>>)

        /**
         * The container's own appear handling runs before any child's, and only children that pass
         * shouldNotifyOnAppear are told.
         */
        override fun onAppear() {
            super.onAppear()
            forEachChildViewHolder bloc@{
                if (shouldNotifyOnAppear(it)) {
                    it.onAppear()
                }
            }
        }

        override fun onDisappear() {
            super.onDisappear()
            forEachChildViewHolder bloc@{
                if (shouldNotifyOnDisappear(it)) {
                    it.onDisappear()
                }
            }
        }

        override fun onDestroyView() {
            // This holder's view is torn down first, and only then are the eligible children
            // destroyed.
            super.onDestroyView()
            forEachChildViewHolder bloc@{
                if (shouldNotifyOnDestroy(it)) {
                    it.onDestroyView()
                }
            }
        }

        /**
         * Each eligible child gets the same visible flag as the container. For example, when false
         * arrives, every child whose needsVisibleObserver is true also gets false.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            forEachChildViewHolder bloc@{
                if (shouldNotifyVisibilityChange(it)) {
                    it.onVisibilityChange(visible)
                }
            }
        }

        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            forEachChildViewHolder bloc@{
                if (shouldNotifyPartialVisibilityChange(it)) {
                    it.onPartiallyVisibilityChange(partiallyVisible)
                }
            }
        }

        /**
         * By default, appear, disappear and destroy reach only children that report
         * needsLifeCycle. Override this to choose per child.
         */
        protected open fun shouldNotifyOnAppear(childViewHolder: FrameViewHolder<*>) = childViewHolder.needsLifeCycle()

        protected open fun shouldNotifyOnDisappear(childViewHolder: FrameViewHolder<*>) = childViewHolder.needsLifeCycle()

        protected open fun shouldNotifyOnDestroy(childViewHolder: FrameViewHolder<*>) = childViewHolder.needsLifeCycle()

        /**
         * By default, full and partial visibility changes reach only children that report
         * needsVisibleObserver.
         */
        protected open fun shouldNotifyVisibilityChange(childViewHolder: FrameViewHolder<*>) = childViewHolder.needsVisibleObserver()

        protected open fun shouldNotifyPartialVisibilityChange(childViewHolder: FrameViewHolder<*>) = childViewHolder.needsVisibleObserver()
    }
}
