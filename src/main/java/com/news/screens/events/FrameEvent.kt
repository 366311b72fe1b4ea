package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Something the user did on a frame, for the analytics. [Frame.logEvent] fills in the container.
 */
open class FrameEvent @JvmOverloads constructor(
    @JvmField val event: String,
    @JvmField val category: String,
    @JvmField val action: String?,
    @JvmField val label: String? = null,
    @JvmField val value: Long? = null,
    @JvmField val containerInfo: ContainerInfo? = null
) : Event()
