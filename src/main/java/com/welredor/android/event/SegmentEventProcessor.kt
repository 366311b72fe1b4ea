package com.welredor.android.event

import com.welredor.android.engine.QueryStateProvider
import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Keeps the user's personalisation segments: the ids of the queries whose state puts the user in
 * a segment. The engine gets them back as the user's first-party data.
 */
internal interface SegmentEventProcessor {
    /** (user id, query ids): the current state, then each change. */
    fun segmentStateObservable(): Observable<Pair<String, Set<String>>>

    fun initialiseWithUser(userId: String, queryStates: Map<String, QueryState.EventSyncQueryState>)

    fun processEvents(userId: String, events: Sequence<EventEntity>)

    /** Follows the given query states while subscribed. */
    fun process(queryStateProvider: QueryStateProvider): Completable
}
