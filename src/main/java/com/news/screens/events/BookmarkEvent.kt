package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * The content of a container was bookmarked ([isBookmarked]) or unbookmarked.
 */
open class BookmarkEvent(
    @JvmField val containerInfo: ContainerInfo,
    @JvmField val isBookmarked: Boolean
) : Event()
