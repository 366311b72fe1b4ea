/*
 * Runs a sync engine's lifecycle. run waits one second and passes this instance to
 * EventSyncRunner; engines come from createEngineSingle, are loaded by engineTransformer, and then
 * get data changes through trackEngineState and script changes through handleScriptChanges. Each
 * query-state emission from an engine is written to the repository, with a size metric, and
 * republished on queryStatesSubject, which callers see read-only. fetchEventsForUser picks the
 * starting query states by checking whether the stored ones belong to the current user.
 */
package com.welredor.android.engine

import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple4
import arrow.core.Tuple7
import arrow.core.toOption
import com.welredor.android.common.NamedRepositoryAdapter
import com.welredor.android.config.ConfigProvider
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.QueryState
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.EventFetcher
import com.welredor.android.event.EventProcessor
import com.welredor.android.event.LatestEventTimeRepository
import com.welredor.android.event.SegmentEventProcessor
import com.welredor.android.event.SessionIdProvider
import com.welredor.android.event.UserIdAndSessionId
import com.welredor.android.event.db.EventDao
import com.welredor.android.identify.AliasPublisher
import com.welredor.android.logging.Logger
import com.welredor.android.lookalike.LookalikeDataProvider
import com.welredor.android.metrics.Metric
import com.welredor.android.metrics.MetricTracker
import com.welredor.android.network.NetworkConnectivityProvider
import com.welredor.android.rhinoengine.RhinoEventSyncEngine
import com.welredor.android.thirdparty.ThirdPartyDataEventProcessor
import com.welredor.android.thirdparty.ThirdPartyDataProcessor
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Most collaborators are internal rather than private, so the helpers built with this instance
 * (ScriptChangeHandler, SessionIdFlatMapper, EventSyncRunner) can reach them.
 */
internal class EventSyncManager(
    private val moshi: Moshi,
    private val queryStatesSubject: BehaviorSubject<Pair<String, Map<String, QueryState>>>,
    internal val sessionIdProvider: SessionIdProvider,
    internal val scriptProvider: ScriptProvider,
    internal val configProvider: ConfigProvider,
    internal val eventFetcher: EventFetcher,
    internal val eventProcessor: EventProcessor,
    internal val segmentEventProcessor: SegmentEventProcessor,
    internal val lookalikeProvider: LookalikeDataProvider,
    internal val thirdPartyDataProcessor: ThirdPartyDataProcessor,
    internal val thirdPartyDataEventProcessor: ThirdPartyDataEventProcessor,
    internal val eventDao: EventDao,
    internal val aliasPublisher: AliasPublisher,
    internal val repository: NamedRepositoryAdapter<Pair<String, Map<String, QueryState.EventSyncQueryState>>>,
    internal val latestFetchedEventTimeRepository: LatestEventTimeRepository,
    internal val networkConnectivityProvider: NetworkConnectivityProvider,
    internal val metricTracker: MetricTracker,
    private val errorReporter: ErrorReporter,
    internal val logger: Logger,
    internal val engineFactory: EngineImplementationFactory
) : EngineManager {

    /**
     * hide() stops callers from casting back to the subject and emitting into it.
     */
    override val queryStatesObservable: Observable<Pair<String, Map<String, QueryState>>> = queryStatesSubject.hide()

    /**
     * Stores every emission on the io scheduler before measuring it, so the metric reflects what
     * was just written. The Completable ends only when the engine's query-state stream ends.
     */
    internal fun serializeQueryStates(queryStateProvider: EventSyncEngine): Completable =
        queryStateProvider.queryStatesObservable
            .observeOn(Schedulers.io())
            .doOnNext {
                repository.store(it)
                trackQueryStateSize()
            }
            .ignoreElements()

    internal fun trackQueryStateSize() {
        // A missing raw value counts as length 0.
        val queryStateSize = repository.getRaw().orEmpty().length

        metricTracker.trackMetric(
            Metric.queryStateSizeTotalInBytes(queryStateSize)
        )
    }

    /**
     * Each subscription builds its own RhinoEventSyncEngine, and close() is registered as the
     * disposer for it.
     */
    fun createEngineSingle(): Single<EventSyncEngine> = Single.using(
        ::newRhinoEngine,
        { Single.just<EventSyncEngine>(it) },
        { it.close() }
    )

    private fun newRhinoEngine(): RhinoEventSyncEngine =
        RhinoEventSyncEngine(
            moshi = moshi,
            engineFactory = engineFactory,
            errorReporter = errorReporter,
            logger = logger
        )

    fun fetchEventsForUser(
        currentUserId: String
    ): Single<Pair<Map<String, QueryState.EventSyncQueryState>, EventFetcher.UserEvents>> {
        // Stored states count only when their user id matches. For example, stored ("u1", states)
        // with currentUserId "u2" becomes None, so u2 is handled as a new user.
        val persistedQueryState = repository.get()
            .toOption()
            .filter { it.first == currentUserId }

        return when (persistedQueryState) {
            is None -> {
                // This overwrites any other user's states with an empty map. It runs when the
                // method is called, not when the Single is subscribed.
                repository.store(Pair(currentUserId, mapOf()))
                eventFetcher.fetchEventsForNewUser(currentUserId, false).map { Pair(mapOf(), it) }
            }
            is Some ->
                eventFetcher.fetchEventsForExistingUser(currentUserId, false)
                    .map { Pair(persistedQueryState.value.second, it) }
        }
    }

    fun trackEngineState(
        engine: EventSyncEngineStateTracker,
        scheduler: EngineScheduler,
        thirdPartyData: Map<String, List<String>>,
        lookalikeData: LookalikeData,
        userIdAndSegments: Pair<String, Set<String>>
    ): Completable {
        // combineLatest emits only after all three sources have emitted once. The seed goes
        // through distinctUntilChanged, so a first combined value equal to the seed is dropped and
        // skip(1) removes the seed. For example, with seed (A, L, S), a combined (A, L, S) never
        // reaches the engine, but a later (B, L, S) does.
        val thirdPartyDataObservable = thirdPartyDataProcessor.thirdPartyDataObservable()
        val lookalikeDataObservable = lookalikeProvider.lookalikeData()
        val segmentStateObservable = segmentEventProcessor.segmentStateObservable()

        // The seeded values are skipped so that only later changes reach the engine
        return Observables.combineLatest(thirdPartyDataObservable, lookalikeDataObservable, segmentStateObservable)
            .startWith(Triple(thirdPartyData, lookalikeData, userIdAndSegments))
            .distinctUntilChanged()
            .skip(1)
            .observeOn(scheduler.engineScheduler())
            .doOnNext { (latestThirdPartyData, latestLookalikeData, latestUserIdAndSegments) ->
                engine.updateData(
                    params = latestUserIdAndSegments.first,
                    tpdcSerialized = latestThirdPartyData,
                    lookalikeItems = latestLookalikeData,
                    segments = latestUserIdAndSegments.second
                )
            }
            .ignoreElements()
    }

    /**
     * Forwards every engine emission to the shared subject on the io scheduler. Nothing is
     * persisted here.
     */
    internal fun handleQueryStates(queryStateProvider: EventSyncEngine): Completable =
        queryStateProvider.queryStatesObservable
            .observeOn(Schedulers.io())
            .doOnNext { queryStatesSubject.onNext(it) }
            .ignoreElements()

    /**
     * skip(1) ignores the first script emission. switchMapSingle drops the pending handler for an
     * older script as soon as a newer one arrives, so only the latest script's data is applied.
     * Each result is taken apart into seven values and applied on the engine scheduler.
     */
    internal fun handleScriptChanges(engineStateTracker: EventSyncEngineStateTracker, scheduler: EngineScheduler): Completable =
        scriptProvider.script
            .skip(1)
            .switchMapSingle(ScriptChangeHandler(this))
            .observeOn(scheduler.engineScheduler())
            .doOnNext { (script, userIdAndSessionId, events, thirdPartyData, lookalikeData, isOnline, maxEvents) ->
                metricTracker.trackTime(
                    {
                        // The update is timed as engine initialisation. A null maxEvents is passed
                        // as 0.
                        ScriptUpdateAction(
                            engineStateTracker, userIdAndSessionId, script, this, events, thirdPartyData, lookalikeData,
                            maxEvents ?: 0
                        )()
                    },
                    { Metric.engineInitialisation(it) }
                )

                // Initialisation and memory are recorded only after the update has finished.
                metricTracker.trackMetric(Metric.initialisation(isOnline))
                metricTracker.trackMemory()
            }
            .ignoreElements()

    /**
     * Loads each engine with the user's script, states and events, then pairs it with the
     * third-party, lookalike and segment data it started with (see SessionIdFlatMapper).
     */
    fun engineTransformer():
            ObservableTransformer<EventSyncEngine, Tuple4<EventSyncEngine, Map<String, List<String>>,
                    LookalikeData, Pair<String, Set<String>>>> = ObservableTransformer { upstream ->
        upstream.flatMapSingle(SessionIdFlatMapper(this))
    }

    /**
     * The timer emits once, so each subscription invokes EventSyncRunner a single time, one second
     * later.
     */
    override fun run(): Completable = Observable.timer(1, TimeUnit.SECONDS)
        .flatMapCompletable(EventSyncRunner(this))
        .subscribeOn(Schedulers.io())

    companion object
}
