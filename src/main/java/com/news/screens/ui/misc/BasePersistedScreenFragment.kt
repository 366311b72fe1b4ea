/*
 * Builds a screen as a Container view and forwards fragment lifecycle events to it.
 * createScreenView maps the screen, theater and app to container parameters, turns the frame
 * params into frames, and builds the Container with the theme's bar styles and a strategy whose
 * layout manager does not scroll. The lifecycle overrides reach the Container only when it is the
 * fragment's root view, as it is when onCreateView returns createScreenView's result.
 */
package com.news.screens.ui.misc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.container.Container
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.ui.transform.DataTransforms

open class BasePersistedScreenFragment : Fragment() {

    protected open val containerMapper = ContainerMapper<Screen<*>>()

    protected open fun createScreenView(
            inflater: LayoutInflater,
            app: App<*>,
            theater: Theater<*, *>,
            screen: Screen<*>): View {
        val params = containerMapper.map(screen, theater, app)
        val context = inflater.context
        val frames = DataTransforms(context).paramsToFrames(params.frames)
        val recyclerViewStrategy = RecyclerViewStrategy()
        val container = Container(
                context,
                params,
                frames,
                app.theme?.barStyles ?: emptyList(),
                recyclerViewStrategy)
        container.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        return container
    }

    /**
     * Scrolling is off in both directions and the reported height is Int.MAX_VALUE, so layout
     * space is not bounded by the view's real height; auto-measure lets the RecyclerView size
     * itself from its children.
     */
    protected class ContainerFrameLayoutManager(context: Context) : FramesLayoutManager(context) {
        override fun canScrollHorizontally() = false

        override fun canScrollVertically() = false

        override fun getHeight() = Int.MAX_VALUE

        override fun isAutoMeasureEnabled() = true
    }

    protected class RecyclerViewStrategy : BasicRecyclerViewStrategy() {
        override fun getLayoutManager(context: Context): FramesLayoutManager = ContainerFrameLayoutManager(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view as? Container)?.willDestroy()
    }

    override fun onPause() {
        super.onPause()
        (view as? Container)?.willDisappear()
    }

    override fun onResume() {
        super.onResume()
        (view as? Container)?.willAppear()
    }
}
