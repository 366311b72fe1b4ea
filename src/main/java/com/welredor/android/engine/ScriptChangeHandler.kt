/*
 * Collects the inputs needed to apply a new script and packs them into one seven-part tuple: the
 * script itself, the current user and session, that user's processed events, third-party data,
 * lookalike data, connectivity and the events cache size limit. Each source is cut to its first
 * emission with firstOrError. So the result emits once, or fails if any source ends without
 * emitting. The events lookup waits for the session id, because it needs the user id from it.
 */
package com.welredor.android.engine

import arrow.core.Tuple7
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.event.UserIdAndSessionId
import com.welredor.android.event.db.model.mapToEvent
import com.welredor.android.network.NetworkConnectivityProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function5

internal class ScriptChangeHandler(
    private val eventSyncManager: EventSyncManager
) : (String) -> SingleSource<out Tuple7<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean, Int?>> {
    override operator fun invoke(script: String): SingleSource<Tuple7<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean, Int?>> {
        val sessionId = eventSyncManager.sessionIdProvider.sessionIdObservable().firstOrError()
        // flatMap reads events for the session's user id. The Pair keeps that id beside the mapped
        // events, so both can go into the tuple later.
        val userEvents = sessionId
            .flatMap { idAndSession ->
                eventSyncManager.eventDao.processedEventsForUser(idAndSession.userId)
                    .map { entities -> entities.map { it.mapToEvent() } }
                    .map { Pair(idAndSession, it) }
            }

        // Third-party data and lookalike data are read independently of the session, with no
        // filtering by user here.
        val thirdPartyData =
            eventSyncManager.thirdPartyDataProcessor.thirdPartyDataObservable().firstOrError()
        val lookalikeData = eventSyncManager.lookalikeProvider.lookalikeData().firstOrError()
        // Any status other than NOT_CONNECTED counts as connected.
        val connectivity = eventSyncManager.networkConnectivityProvider.observable
            .map { it != NetworkConnectivityProvider.Status.NOT_CONNECTED }
            .firstOrError()
        // The limit is nullable and passes through unchanged, so a missing limit reaches the tuple
        // as null.
        val cacheSizeLimit = eventSyncManager.configProvider.configuration
            .map { it.eventsCacheSizeLimit }
            .firstOrError()

        // zip waits until all five sources have emitted and subscribes to them independently. An
        // error from any one of them fails the combined result.
        return Single.zip(
            userEvents,
            thirdPartyData,
            lookalikeData,
            connectivity,
            cacheSizeLimit,
            Function5<
                    Pair<UserIdAndSessionId, List<Event>>,
                    Map<String, List<String>>,
                    LookalikeData,
                    Boolean,
                    Int?,
                    Tuple7<String, UserIdAndSessionId, List<Event>, Map<String, List<String>>, LookalikeData, Boolean, Int?>> { events, thirdParty, lookalike, connected, sizeLimit ->
                Tuple7(script, events.first, events.second, thirdParty, lookalike, connected, sizeLimit)
            }
        )
    }
}
