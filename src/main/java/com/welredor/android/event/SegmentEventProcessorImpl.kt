/*
 * Holds the current user and the ids of queries whose state lists at least one segment, in a
 * subject that replays the latest pair to new subscribers. It starts as an empty user with no ids;
 * initialiseWithUser and process overwrite it from query states, while processEvents only switches
 * the user. Every write is serialised on this object's lock.
 */
package com.welredor.android.event

import com.welredor.android.engine.QueryStateProvider
import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class SegmentEventProcessorImpl : SegmentEventProcessor {
    private val state = BehaviorSubject.createDefault(Pair("", emptySet<String>()))

    override fun segmentStateObservable(): Observable<Pair<String, Set<String>>> = state.distinctUntilChanged()

    @Synchronized
    override fun initialiseWithUser(userId: String, queryStates: Map<String, QueryState.EventSyncQueryState>) {
        state.onNext(Pair(userId, segmentQueryIds(queryStates)))
    }

    /**
     * Events of the given user make it the current one; a change of user starts it with no
     * segments until its query states arrive.
     */
    @Synchronized
    override fun processEvents(userId: String, events: Sequence<EventEntity>) {
        // Returns unless some event belongs to userId and that user is not already current; e.g.
        // with "a" current, events of "b" reset the state to ("b", empty set).
        if (events.none { it.userId == userId } || requireNotNull(state.value).first == userId) return
        state.onNext(Pair(userId, emptySet()))
    }

    override fun process(queryStateProvider: QueryStateProvider): Completable =
        queryStateProvider.queryStatesObservable
            .doOnNext { (userId, queryStates) ->
                synchronized(this@SegmentEventProcessorImpl) { state.onNext(Pair(userId, segmentQueryIds(queryStates))) }
            }
            .ignoreElements()

    private fun segmentQueryIds(queryStates: Map<String, QueryState>): Set<String> =
        queryStates.filterValues { (it as? QueryState.EventSyncQueryState)?.segments?.isNotEmpty() == true }.keys
}
