package com.welredor.android.event

import com.welredor.android.config.ConfigProvider
import com.welredor.android.engine.EngineScheduler
import com.welredor.android.engine.EventSyncEngine
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.db.EventDao
import com.welredor.android.event.db.model.EventEntity
import com.welredor.android.event.db.model.mapToEvent
import com.welredor.android.network.CollectorApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Gathers the events that an engine starts with: those on the device, and those of the user that
 * the collector has from elsewhere (other devices, earlier installs).
 */
internal class EventFetcher(
    private val api: CollectorApi,
    private val eventDao: EventDao,
    private val latestEventTimeRepository: LatestEventTimeRepository,
    private val sessionIdProvider: SessionIdProvider,
    private val configProvider: ConfigProvider,
    private val errorReporter: ErrorReporter,
    private val ioScheduler: Scheduler,
    private val monitorPeriodMinutes: Long = 15
) {
    /**
     * cached: events processed before, to start the engine with; unprocessed: events it has not
     * seen yet. persistCachedEvents tells that the cached ones came from the collector and are to
     * be stored. latestFetchedEventTime is that of the newest event fetched from the collector.
     */
    data class UserEvents(
        val cached: List<EventEntity>,
        val unprocessed: List<EventEntity>,
        val persistCachedEvents: Boolean,
        val latestFetchedEventTime: Long?
    )

    /**
     * A user the device holds no state for: the collector's history of the user is cached, and the
     * events recorded here are unprocessed. With onlyRecent, the history since the latest fetch.
     */
    fun fetchEventsForNewUser(userId: String, onlyRecent: Boolean): Single<UserEvents> =
        remoteEvents(userId, onlyRecent).map { (remote, latest) ->
            UserEvents(
                cached = remote,
                unprocessed = eventDao.unprocessedEventsForUser(userId),
                persistCachedEvents = true,
                latestFetchedEventTime = latest
            )
        }

    /**
     * A user the device holds state for: its processed events are cached; the events recorded here
     * since, and those the collector has from elsewhere since the latest fetch, are unprocessed. A
     * failed fetch leaves out the collector's events. With onlyRecent, no cached events.
     */
    fun fetchEventsForExistingUser(userId: String, onlyRecent: Boolean): Single<UserEvents> =
        remoteEvents(userId, true)
            .flatMap { (remote, latest) ->
                (if (onlyRecent) Single.just(emptyList()) else eventDao.processedEventsForUser(userId)).map { cached ->
                    UserEvents(
                        cached = cached,
                        unprocessed = (eventDao.unprocessedEventsForUser(userId) + remote).sortedBy { it.time },
                        persistCachedEvents = false,
                        latestFetchedEventTime = latest
                    )
                }
            }

    /**
     * While subscribed, fetches every monitorPeriodMinutes the events that the collector got from
     * elsewhere and hands them to the engine.
     */
    fun monitor(engine: EventSyncEngine, scheduler: EngineScheduler): Completable =
        Observable.interval(monitorPeriodMinutes, TimeUnit.MINUTES, ioScheduler)
            .concatMapCompletable {
                val userId = sessionIdProvider.sessionIdObservable().blockingFirst().userId
                Single.zip(
                    remoteEvents(userId, true),
                    configProvider.configuration.firstOrError()
                ) { remote, configuration -> Pair(remote, configuration.eventsCacheSizeLimit) }
                    .observeOn(scheduler.engineScheduler())
                    .doOnSuccess { (remote, limit) ->
                        val (events, latest) = remote
                        if (events.isNotEmpty()) {
                            engine.processEvents(events.map { it.mapToEvent() })
                            eventDao.insertEvents(limit, *events.toTypedArray())
                        }
                        latestEventTimeRepository.setLatestEventTime(userId, latest)
                    }
                    .ignoreElement()
                    .doOnError { errorReporter.report("Could not fetch recent events", it) }
                    .onErrorComplete()
            }

    /**
     * The collector's events of the user less those the device holds, and the time of the newest
     * fetched. A failed fetch gives none, so the engine starts with what the device holds.
     */
    private fun remoteEvents(userId: String, onlyRecent: Boolean): Single<Pair<List<EventEntity>, Long?>> =
        api.events(userId, if (onlyRecent) latestEventTimeRepository.getLatestEventTime(userId) else null)
            .map { events ->
                val known = eventDao.knownIds(events.map { it.id })
                Pair(events.filter { it.id !in known }, events.maxOfOrNull { it.time })
            }
            .onErrorReturn {
                errorReporter.report("Could not fetch events", it)
                Pair(emptyList(), null)
            }
}
