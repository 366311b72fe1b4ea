/*
 * Prepares the segment processor for one user. It first initialises the processor with the stored
 * query states, then feeds it the user's cached events followed by the unprocessed ones.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.event.EventFetcher
import com.welredor.android.event.UserIdAndSessionId

internal class SegmentProcessorInitializer(
    private val eventSyncManager: EventSyncManager,
    private val userIdAndSessionId: UserIdAndSessionId
) : (Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>) -> Unit {
    override fun invoke(
        queryStateAndEvents: Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>
    ) {
        eventSyncManager.segmentEventProcessor.initialiseWithUser(userIdAndSessionId.userId, queryStateAndEvents.first)
        val events = queryStateAndEvents.second
        // The two lists are joined eagerly, with cached events first and unprocessed ones after.
        // For example, 3 cached and 2 unprocessed events give a sequence of 5.
        eventSyncManager.segmentEventProcessor
            .processEvents(
                userIdAndSessionId.userId,
                (events.cached + events.unprocessed).asSequence()
            )
    }
}
