package com.news.screens.models.base

import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Date

/**
 * One page of a theater: its frames with the container they are laid out in, and the styles,
 * layouts and actions those frames name.
 *
 * @param M the type of the [metadata] the screen carries
 */
open class Screen<M> : Serializable, Verifiable {
    lateinit var id: String
    lateinit var frames: FrameList
    var container: ContainerParams? = null
    var styles: Style? = null
    var layouts: Layouts? = null
    var actions: List<Action>? = null
    var initialFilter: Filter? = null
    var background: Background? = null
    var metadata: M? = null

    /** When the screen is to be fetched again; the view schedules its refresh for then. */
    var refreshDateTime: Date? = null

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(id: String, frames: List<FrameParams>) {
        this.id = id
        this.frames = FrameList(frames)
    }

    /**
     * Frames and actions get lists of their own; the other members are shared with the source.
     */
    constructor(from: Screen<M>) {
        id = from.id
        frames = FrameList(from.frames)
        container = from.container
        styles = from.styles
        refreshDateTime = from.refreshDateTime
        layouts = from.layouts
        actions = from.actions?.toList()
        initialFilter = from.initialFilter
        background = from.background
        metadata = from.metadata
    }
}

/**
 * Takes over the content of [newScreen], so a view that holds this screen shows the new data. The
 * id stays.
 */
@Suppress("UNCHECKED_CAST")
fun Screen<*>.update(newScreen: Screen<*>) {
    this as Screen<Any?>
    frames = newScreen.frames
    container = newScreen.container
    styles = newScreen.styles
    refreshDateTime = newScreen.refreshDateTime
    layouts = newScreen.layouts
    actions = newScreen.actions
    initialFilter = newScreen.initialFilter
    background = newScreen.background
    metadata = newScreen.metadata
}
