package com.news.screens.util.readstate

/**
 * Remembers which items (articles) the user has read.
 */
interface ReadStateStore {
    /** Something that can be read, named by [id]. */
    interface Readable {
        val id: String
    }

    fun clear()

    fun isRead(readable: Readable): Boolean

    /** False when it was already read. */
    fun markAsRead(readable: Readable): Boolean

    /** False when it was not read. */
    fun markAsUnread(readable: Readable): Boolean
}
