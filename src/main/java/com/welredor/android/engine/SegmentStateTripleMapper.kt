/*
 * Takes a query-state map and user events, captured once at construction, and pairs them with each
 * segment state it receives, returning all three as a Triple.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher

internal class SegmentStateTripleMapper(
    private val states: Map<String, QueryState.EventSyncQueryState>,
    private val events: EventFetcher.UserEvents
) : (Pair<String, Set<String>>) -> Triple<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Pair<String, Set<String>>> {
    override fun invoke(segmentState: Pair<String, Set<String>>)
        : Triple<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents, Pair<String, Set<String>>> {
        // Every call reuses the same captured states and events. Only the third element changes.
        return Triple(states, events, segmentState)
    }
}
