package com.news.screens.models.base

/**
 * Frame params that carry an id which stays the same across reloads, so lists of frames can be
 * diffed by it.
 */
interface UniquelyIdentifiable {
    fun getUniqueId(): String
}
