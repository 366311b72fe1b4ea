/*
 * Serializable arguments stored under ARG_SCREEN_FRAGMENT_PARAMS; Simple names a screen by id, and
 * Empty is a Simple with an empty id.
 */
package com.news.screens.ui.screen.fragment

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

sealed class ScreenFragmentParams(val colorStyles: Map<String, ColorStyle> = emptyMap()): Serializable {
    open class Empty: Simple("")

    /**
     * An empty colorStyles map makes the fragment fall back to the app's color styles.
     */
    open class Simple(
        val screenId: String,
        colorStyles: Map<String, ColorStyle> = emptyMap(),
        val sourceInitiation: ContainerInfo.SourceInitiation = ContainerInfo.SourceInitiation.USER,
        val startWithNetwork: Boolean = true,
        val domain: String = ""
    ): ScreenFragmentParams(colorStyles)
}
