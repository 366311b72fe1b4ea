package com.news.screens.util.readstate

/** Something that can be read, named by [id]. */
interface Readable {
    val id: String
}

/**
 * Remembers which items (articles) the user has read.
 */
interface ReadStateStore {
    fun clear()

    fun isRead(readable: Readable): Boolean

    /** False when it was already read. */
    fun markAsRead(readable: Readable): Boolean

    /** False when it was not read. */
    fun markAsUnread(readable: Readable): Boolean
}
