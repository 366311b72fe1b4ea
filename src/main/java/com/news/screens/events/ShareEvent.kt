package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * The content of a container was shared.
 */
open class ShareEvent(@JvmField val containerInfo: ContainerInfo?) : Event()
