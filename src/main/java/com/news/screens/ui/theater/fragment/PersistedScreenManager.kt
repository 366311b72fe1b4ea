/*
 * Builds a Container for the persisted screen and swaps it into the given group. show reads the
 * app and theater already loaded in the fragment's view model, maps the screen into container
 * params, turns their frames into frames with DataTransforms, and takes bar styles from the app
 * theme, or none. Old Containers get willDestroy before removal, and the new one gets willAppear
 * once added.
 */
package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import com.news.screens.models.base.Screen
import com.news.screens.ui.container.Container
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.ui.transform.DataTransforms

/**
 * Shows the persisted screen of a theater fragment (for example a mini player) in its container,
 * in place of the one shown before.
 */
open class PersistedScreenManager {
    protected open val containerMapper = ContainerMapper<Screen<*>>()

    open fun show(fragment: BaseTheaterFragment, container: ViewGroup, persistedScreen: TheaterViewModel.PersistedScreen) {
        // Returns with the container unchanged when the view model has no data yet.
        val (app, theater) = fragment.viewModel.data.value ?: return
        val params = containerMapper.map(persistedScreen.screen, theater, app)
        val context = container.context
        val screenView = Container(
            context,
            params,
            DataTransforms(context).paramsToFrames(params.frames),
            app.theme?.barStyles ?: emptyList()
        )
        (0 until container.childCount).map { container.getChildAt(it) }
            .filterIsInstance<Container>()
            .forEach { it.willDestroy() }
        // Also removes children that are not Containers, which get no willDestroy.
        container.removeAllViews()
        // Fills the width and takes the height of its content.
        container.addView(screenView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        screenView.willAppear()
    }
}
