package com.welredor.android.engine.model

import com.squareup.moshi.Json

/** An event as the engine's script sees it; time is in epoch milliseconds. */
data class Event(
    val name: String,
    val properties: Map<String, Any?>,
    val time: Long,
    @param:Json(name = "session_id") val sessionId: String?,
    @param:Json(name = "view_id") val viewId: String?
)
