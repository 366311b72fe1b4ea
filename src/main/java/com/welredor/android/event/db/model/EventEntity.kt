package com.welredor.android.event.db.model

import com.welredor.android.engine.model.Event

/**
 * An event as kept on the device until the engine has processed it and the collector has it.
 * time is in epoch milliseconds.
 */
data class EventEntity(
    val id: String,
    val userId: String,
    val sessionId: String,
    val viewId: String?,
    val name: String,
    val properties: Map<String, Any?>,
    val time: Long,
    val published: Boolean = false
)

fun EventEntity.mapToEvent(): Event = Event(
    name = name,
    properties = properties,
    time = time,
    sessionId = sessionId,
    viewId = viewId
)
