package com.news.screens.ui.transform

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.Style

/**
 * Builds the params of the container that shows a screen: the screen's container settings, its
 * frames, layouts and actions, and the styles of the app and of the screen (the screen's win where
 * both name a style).
 */
open class ContainerMapper<T : Screen<*>> {
    open fun map(screen: T, theater: Theater<*, *>?, app: App<*>?): ContainerParams =
        (screen.container?.let { ContainerParams(it) } ?: ContainerParams()).apply {
            frames = screen.frames.toList()
            style = mergeStyles(app?.styles, style, screen.styles)
            screen.layouts?.frameLayouts?.let { frameLayouts = (frameLayouts ?: emptyList()) + it }
            screen.actions?.let { addActions(it) }
        }

    /** The styles of each kind in order, so that the later ones win by identifier. */
    protected open fun mergeStyles(vararg styles: Style?): Style? {
        val present = styles.filterNotNull()
        if (present.isEmpty()) return null
        return Style().apply {
            frameStyles = present.flatMap { it.frameStyles.orEmpty() }
            textStyles = present.flatMap { it.textStyles.orEmpty() }
            colorStyles = present.flatMap { it.colorStyles.orEmpty() }
            gradientStyles = present.flatMap { it.gradientStyles.orEmpty() }
        }
    }
}
