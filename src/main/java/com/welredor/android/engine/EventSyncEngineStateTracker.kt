package com.welredor.android.engine

import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.QueryState

/**
 * The state that the event-sync manager keeps in a running engine: its script with the user's
 * states and events, the data around them, and the session.
 */
interface EventSyncEngineStateTracker {
    fun updateScript(
        userId: String,
        sessionId: String,
        script: String,
        queryStates: Map<String, QueryState.EventSyncQueryState>,
        events: List<Event>,
        recentEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        personalisationSegmentIds: Set<String>,
        lookalikeData: LookalikeData,
        maxCachedEvents: Int
    )

    fun updateData(
        params: String,
        tpdcSerialized: Map<String, List<String>>,
        lookalikeItems: LookalikeData,
        segments: Set<String>
    )

    fun updateSession(userId: String, sessionId: String, events: List<Event>)
}
