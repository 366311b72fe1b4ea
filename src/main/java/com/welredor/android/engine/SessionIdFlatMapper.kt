/*
 * Builds one engine-initialisation step. It takes the first user and session id, then gathers the
 * script, the user's stored events with the segment state, third-party data, lookalike data,
 * connectivity and the cache limit. These six single-value sources are zipped, so loading starts
 * only once all have succeeded, and any failure fails the whole Single. Loading the engine,
 * tracking metrics and persisting events run on the engine's own scheduler. The result is then
 * handed back on the io scheduler as the engine plus the values later steps need.
 */
package com.welredor.android.engine

import arrow.core.Tuple4
import arrow.core.Tuple9
import com.welredor.android.common.printDeveloperMessageOnError
import com.welredor.android.common.printDeveloperMessageOnSuccess
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.event.db.model.mapToEvent
import com.welredor.android.metrics.Metric
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

/**
 * Returns a SingleSource, so an instance can be passed straight to an Rx flatMap over engines;
 * every collaborator is reached through eventSyncManager.
 */
internal class SessionIdFlatMapper(
    private val eventSyncManager: EventSyncManager
) : (EventSyncEngine) -> SingleSource<Tuple4<EventSyncEngine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>> {
    /**
     * Only the first session emission is used; if that observable completes without emitting,
     * firstOrError fails the Single with NoSuchElementException.
     */
    override fun invoke(
        engine: EventSyncEngine
    ): SingleSource<Tuple4<EventSyncEngine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>> =
        eventSyncManager.sessionIdProvider.sessionIdObservable()
            .firstOrError()
            .flatMap { userIdAndSession ->
                val script =
                    eventSyncManager.scriptProvider.script.firstOrError().printDeveloperMessageOnError(
                        eventSyncManager.logger,
                        "fetching script"
                    ).printDeveloperMessageOnSuccess(
                        eventSyncManager.logger,
                        FetchedSegmentsMessage
                    )

                // The segment state is read only after the user's events are fetched and the
                // segment processor initialiser has run on them, because flatMap subscribes to it
                // only once the fetch succeeds.
                val queryStateAndEvents = eventSyncManager.fetchEventsForUser(userIdAndSession.userId)
                    .doOnSuccess(SegmentProcessorInitializer(eventSyncManager, userIdAndSession))
                    .flatMap { (queryState, userEvents) ->
                        // Combine with the current segment state
                        eventSyncManager.segmentEventProcessor.segmentStateObservable()
                            .firstOrError()
                            .map(SegmentStateTripleMapper(queryState, userEvents))
                    }

                // Each source keeps only its first value and is subscribed only when the zip below
                // subscribes to it.
                val thirdParty = eventSyncManager.thirdPartyDataProcessor.thirdPartyDataObservable().firstOrError()
                val lookalikes = eventSyncManager.lookalikeProvider.lookalikeData().firstOrError()
                // The status becomes a Boolean here, which is later reported as the initialisation
                // metric's online flag.
                val connectivity = eventSyncManager.networkConnectivityProvider.observable
                    .firstOrError()
                    .map(ConnectionStatusFilter)
                val maxCachedEventCount = eventSyncManager.configProvider.configuration.firstOrError()
                    .map(CacheSizeLimitMapper)

                // The segment triple is split into its three parts, so the success handler can
                // destructure all nine values by position; queryStateAndEvent.first, for example,
                // becomes the third element.
                Singles.zip(
                    script,
                    queryStateAndEvents,
                    thirdParty,
                    lookalikes,
                    connectivity,
                    maxCachedEventCount
                ) { scriptContent, queryStateAndEvent, tpd, lookalikeData, isOnline, maxCachedEvents ->

                    Tuple9(
                        scriptContent,
                        userIdAndSession,
                        queryStateAndEvent.first,
                        queryStateAndEvent.second,
                        tpd,
                        lookalikeData,
                        queryStateAndEvent.third,
                        isOnline,
                        maxCachedEvents
                    )
                }
                    .observeOn(engine.engineScheduler())
                    .doOnSuccess { (scriptContent, userIdAndSessionId, queryStateById, userEvents, tpd, lookalikeData, thirdPartyData, isOnline, maxCachedEvents) ->
                        eventSyncManager.metricTracker.trackTime(
                            {
                                // The engine update runs inside trackTime, which is given
                                // InitialisationTimeMapper to turn a Long millisecond value into a
                                // metric. Stored cached and unprocessed records are converted with
                                // mapToEvent before they are passed in.
                                engine.updateScript(
                                    userIdAndSessionId.userId,
                                    userIdAndSessionId.sessionId,
                                    scriptContent,
                                    queryStateById,
                                    userEvents.cached.map { it.mapToEvent() },
                                    userEvents.unprocessed.map { it.mapToEvent() },
                                    tpd,
                                    thirdPartyData.second,
                                    lookalikeData,
                                    maxCachedEvents
                                )
                            },
                            InitialisationTimeMapper
                        )

                        // These metrics are recorded only after the engine update has returned.
                        eventSyncManager.metricTracker.trackMemory()
                        eventSyncManager.metricTracker.trackMetric(Metric.initialisation(isOnline))
                        eventSyncManager.trackQueryStateSize()

                        // Cached events are written back only when the fetch result's
                        // persistCachedEvents flag is set.
                        if (userEvents.persistCachedEvents) {
                            eventSyncManager.eventDao.insertEvents(maxCachedEvents, *(userEvents.cached.toTypedArray()))
                        }

                        // Unprocessed events are always inserted, with the same maxCachedEvents
                        // limit as the cached ones.
                        eventSyncManager.eventDao.insertEvents(maxCachedEvents, *(userEvents.unprocessed.toTypedArray()))

                        // The latest fetched event time is stored for the user last, after both
                        // inserts in the same handler.
                        eventSyncManager.latestFetchedEventTimeRepository.setLatestEventTime(
                            userIdAndSessionId.userId,
                            userEvents.latestFetchedEventTime
                        )
                    }
            }
            .observeOn(Schedulers.io())
            .map { (_, _, _, _, tpd, lookalikeData, thirdPartyData) ->
                Tuple4(engine, tpd, lookalikeData, thirdPartyData)
            }
}
