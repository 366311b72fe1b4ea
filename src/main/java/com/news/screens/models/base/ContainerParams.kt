package com.news.screens.models.base

import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

/**
 * What a container shows and how: its frames, the column layout for each orientation, the
 * dividers between frames, its background and the styles, layouts and actions its frames name.
 */
open class ContainerParams : Serializable, Verifiable {
    var frames: List<FrameParams>? = null
    var screenIds: List<String>? = null
    var portraitLayout: ContainerLayout? = null
    var landscapeLayout: ContainerLayout? = null
    var framesDivider: FramesDivider? = null

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var style: Style? = null
    var frameLayouts: List<FrameLayout>? = null
    var actions: Map<String, Action>? = null

    constructor()

    constructor(from: ContainerParams) {
        frames = from.frames?.toList()
        screenIds = from.screenIds?.toList()
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        style = from.style
        frameLayouts = from.frameLayouts
        actions = from.actions?.toMap()
    }

    /**
     * Adds the actions under their identifiers, replacing those with the same identifier.
     */
    fun addActions(newActions: List<Action>) {
        actions = (actions ?: emptyMap()) + newActions.associateBy { it.identifier }
    }
}
