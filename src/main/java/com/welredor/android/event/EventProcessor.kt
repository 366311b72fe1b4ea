/*
 * Feeds unprocessed local events into a running engine on its scheduler, once at subscription and
 * again after each recordedEvents signal. Each pass reads the current user and configuration,
 * groups that user's unprocessed events by session, routes each group as plain events or as a
 * session change, then stores them under the cache limit.
 */
package com.welredor.android.event

import com.welredor.android.config.ConfigProvider
import com.welredor.android.engine.EngineScheduler
import com.welredor.android.engine.EventSyncEngine
import com.welredor.android.engine.EventSyncEngineStateTracker
import com.welredor.android.event.db.EventDao
import com.welredor.android.event.db.model.mapToEvent
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Hands the events that the app tracks to the engine, in the order they were recorded, each time
 * new ones are recorded, and marks them processed. The first events of a new session go in with
 * the session change.
 */
internal class EventProcessor(
    private val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProvider,
    private val configProvider: ConfigProvider,
    private val recordedEvents: Observable<Unit>
) {
    fun process(engine: EventSyncEngine, stateTracker: EventSyncEngineStateTracker, scheduler: EngineScheduler): Completable =
        Completable.defer {
            // Read once per subscription; a group whose session differs from it goes through
            // updateSession and becomes the new reference.
            var lastSessionId = sessionIdProvider.sessionIdObservable().blockingFirst().sessionId
            recordedEvents
                .startWith(Unit)
                .observeOn(scheduler.engineScheduler())
                .concatMapCompletable {
                    // concatMapCompletable runs passes one after another, so only one pass reads
                    // or writes lastSessionId at a time.
                    configProvider.configuration.firstOrError().doOnSuccess { configuration ->
                        val userId = sessionIdProvider.sessionIdObservable().blockingFirst().userId
                        val events = eventDao.unprocessedEventsForUser(userId)
                        // groupBy keeps first-appearance order: with lastSessionId A and events in
                        // sessions A, B, A, the group A (both A events) goes to processEvents,
                        // then B goes to updateSession and lastSessionId becomes B.
                        events.groupBy { it.sessionId }.forEach { (sessionId, sessionEvents) ->
                            if (sessionId == lastSessionId) {
                                engine.processEvents(sessionEvents.map { it.mapToEvent() })
                            } else {
                                stateTracker.updateSession(userId, sessionId, sessionEvents.map { it.mapToEvent() })
                                lastSessionId = sessionId
                            }
                        }
                        eventDao.insertEvents(configuration.eventsCacheSizeLimit, *events.toTypedArray())
                    }.ignoreElement()
                }
        }
}
