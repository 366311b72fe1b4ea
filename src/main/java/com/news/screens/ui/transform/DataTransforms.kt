/*
 * Turns frame and container parameter models into Frame objects and a Container for display.
 * paramsToFrames walks a list and keeps only what paramsToFrame can build. paramsToFrame looks up
 * the registry entry for the parameter's type, makes the frame with that entry's factory, and
 * keeps it only if its viewType is one the entry declares. frameRegistry is injected in init, so
 * the application context must implement HasScreenKitComponent or construction fails on the cast.
 */
package com.news.screens.ui.transform

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.container.Container
import javax.inject.Inject
import timber.log.Timber

/*
 * Main class to hold transforms/conversions.
 */
open class DataTransforms(private val context: Context) {
    @Inject
    lateinit var frameRegistry: FrameRegistry

    init {
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(this)
    }

    open fun paramsToFrames(frameParams: List<FrameParams>?): List<Frame<*>> {
        // A null list yields an empty list; frames that cannot be built are skipped, not reported.
        if (frameParams == null) return emptyList()
        val frames = arrayListOf<Frame<*>>()
        for (param in frameParams) {
            paramsToFrame(param)?.let { frames.add(it) }
        }
        return frames
    }

    open fun paramsToFrame(frameParams: FrameParams): Frame<*>? {
        // No entry for the type, a first element that is not a FrameFactory, or a null result from
        // make each return null.
        val frameWrapper = frameRegistry.getFactories()[frameParams.type] ?: return null
        val frame = (frameWrapper.first as? FrameFactory)?.make(context, frameParams) ?: return null
        // A missing second element or an unlisted viewType rejects an already built frame.
        if (frameWrapper.second == null || frame.viewType !in frameWrapper.second!!.getViewTypes()) {
            Timber.w("Unknown viewType: ${frame.viewType} for $frame.")
            return null
        }
        return frame
    }

    @JvmOverloads
    open fun dataContainerToViewContainer(containerParams: ContainerParams, barStyles: List<BarStyle>, diffUtilItemCallback: DiffUtil.ItemCallback<Frame<*>>? = null): Container =
        Container(context, containerParams, paramsToFrames(containerParams.frames), barStyles, null, diffUtilItemCallback)
}
