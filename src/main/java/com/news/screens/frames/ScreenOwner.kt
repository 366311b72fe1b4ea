package com.news.screens.frames

/**
 * Frame params that lead to screens, whose ids the container collects for navigation.
 */
interface ScreenOwner {
    val screenIds: Collection<String>
}
