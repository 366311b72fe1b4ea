/*
 * Pushes a new script and the user's current state into the tracker in one synchronous call. It
 * reads the stored query states and the latest segment state, and keeps each only if it belongs to
 * this user. It then passes them along with the events, third-party data and lookalike data
 * supplied at construction.
 */
package com.welredor.android.engine

import arrow.core.getOrElse
import arrow.core.toOption
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.event.UserIdAndSessionId

internal class ScriptUpdateAction(
    private val tracker: EventSyncEngineStateTracker,
    private val userIdAndSessionId: UserIdAndSessionId,
    private val script: String,
    private val eventSyncManager: EventSyncManager,
    private val events: List<Event>,
    private val thirdPartyData: Map<String, List<String>>,
    private val lookalikeData: LookalikeData,
    private val maxCachedEvents: Int
) : () -> Unit {

    override fun invoke() {
        val userId = userIdAndSessionId.userId
        val sessionId = userIdAndSessionId.sessionId
        // A stored entry for a different user, or no stored entry at all, becomes an empty map.
        // This stops another user's query states from leaking in.
        val queryStates = eventSyncManager.repository.get()
            .toOption()
            .filter { it.first == userIdAndSessionId.userId }
            .map { it.second }
            .getOrElse { mapOf() }
        // blockingFirst holds the calling thread until the segment observable emits. A mismatched
        // user id or a null state gives an empty set.
        val personalisationSegmentIds = eventSyncManager.segmentEventProcessor.segmentStateObservable()
            .blockingFirst()
            .toOption()
            .filter { it.first == userIdAndSessionId.userId }
            .map { it.second }
            .getOrElse { setOf() }

        // recentEvents is always passed empty from here. All other events go in through events.
        tracker.updateScript(
            userId = userId,
            sessionId = sessionId,
            script = script,
            queryStates = queryStates,
            events = events,
            recentEvents = emptyList(),
            thirdPartyData = thirdPartyData,
            personalisationSegmentIds = personalisationSegmentIds,
            lookalikeData = lookalikeData,
            maxCachedEvents = maxCachedEvents
        )
    }
}
