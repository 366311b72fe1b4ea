package com.welredor.android.engine

import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.QueryState
import io.reactivex.Observable

/**
 * An engine that runs the segment script over the user's events and emits the query states it
 * computes, as (user id, states by query id).
 */
interface EventSyncEngine : EventSyncEngineStateTracker, EngineScheduler {
    val queryStatesObservable: Observable<Pair<String, Map<String, QueryState.EventSyncQueryState>>>

    fun processEvents(events: List<Event>)

    fun updateUser(
        userId: String,
        sessionId: String,
        cachedEvents: List<Event>,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        maxCachedEvents: Int
    )

    fun close()

    fun querySegmentsObservable(): Observable<Pair<String, List<Int>>>
}
