package com.news.screens.models.base

import java.io.Serializable
import java.util.Objects

/**
 * Names the action (by its identifier) that an event on a frame runs.
 */
open class Trigger : Serializable {
    var event: String? = null
    var actionID: String? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trigger) return false
        return event == other.event && actionID == other.actionID
    }

    override fun hashCode(): Int = Objects.hash(event, actionID)
}
