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
 * Runs the event-sync engine. It wires the current user's query states, script changes and
 * third-party, lookalike and segment data into one engine, and stores each new query state.
 */
internal class EventSyncManager(
    private val moshi: Moshi,
    private val queryStatesSubject: BehaviorSubject<Pair<String, Map<String, QueryState>>>,
    private val sessionIdProvider: SessionIdProvider,
    private val scriptProvider: ScriptProvider,
    private val configProvider: ConfigProvider,
    private val eventFetcher: EventFetcher,
    private val eventProcessor: EventProcessor,
    private val segmentEventProcessor: SegmentEventProcessor,
    private val lookalikeProvider: LookalikeDataProvider,
    private val thirdPartyDataProcessor: ThirdPartyDataProcessor,
    private val thirdPartyDataEventProcessor: ThirdPartyDataEventProcessor,
    private val eventDao: EventDao,
    private val aliasPublisher: AliasPublisher,
    private val repository: NamedRepositoryAdapter<Pair<String, Map<String, QueryState.EventSyncQueryState>>>,
    private val latestFetchedEventTimeRepository: LatestEventTimeRepository,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val metricTracker: MetricTracker,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val engineFactory: EngineImplementationFactory
) : EngineManager {

    /**
     * hide() keeps subscribers from casting back to the subject and pushing their own values.
     */
    override val queryStatesObservable: Observable<Pair<String, Map<String, QueryState>>> = queryStatesSubject.hide()

    /**
     * Every emitted query state is persisted off the engine thread, and its size is then recorded.
     */
    private fun serializeQueryStates(queryStateProvider: EventSyncQueryStateProvider): Completable =
        queryStateProvider.queryStatesObservable
            .observeOn(Schedulers.io())
            .doOnNext {
                repository.store(it)
                trackQueryStateSize()
            }
            .ignoreElements()

    private fun trackQueryStateSize() {
        // With no raw stored value the size is recorded as 0.
        val queryStateSize = repository.getRaw().orEmpty().length

        metricTracker.trackMetric(
            Metric.queryStateSizeTotalInBytes(queryStateSize)
        )
    }

    /**
     * The engine is closed by the disposer of Single.using, so callers do not close it themselves.
     */
    fun createEngineSingle(): Single<EventSyncEngine> = Single.using(
        ::newRhinoEngine,
        Single::just,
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
        // Persisted query states are reused only when they belong to the current user. Any other
        // user's states count as absent.
        val persistedQueryState = repository.get()
            .toOption()
            .filter { it.first == currentUserId }

        return when (persistedQueryState) {
            is None -> {
                // The stored state is reset to an empty map for this user before the fetch. Later
                // reads then see this user rather than the previous one.
                repository.store(Pair(currentUserId, mapOf()))
                eventFetcher.fetchEventsForNewUser(currentUserId, false).map { Pair(mapOf(), it) }
            }
            is Some ->
                eventFetcher.fetchEventsForExistingUser(currentUserId, false)
                    .map { Pair(persistedQueryState.t.second, it) }
        }
    }

    /**
     * Sends data changes that happen after the engine was seeded. If the first combined triple
     * equals the seed, distinctUntilChanged drops it and skip(1) drops the seed. If it differs,
     * only the seed is skipped and the triple goes through.
     */
    fun trackEngineState(
        engine: EventSyncEngineStateTracker,
        scheduler: EngineScheduler,
        thirdPartyData: Map<String, List<String>>,
        lookalikeData: LookalikeData,
        userIdAndSegments: Pair<String, Set<String>>
    ): Completable {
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
     * The subject keeps the latest states for subscribers that arrive later.
     */
    private fun handleQueryStates(queryStateProvider: EventSyncQueryStateProvider): Completable =
        queryStateProvider.queryStatesObservable
            .observeOn(Schedulers.io())
            .doOnNext { queryStatesSubject.onNext(it) }
            .ignoreElements()

    /**
     * The first script is skipped. Each later script restarts the engine with a fresh snapshot of
     * events, data and config. switchMapSingle drops a snapshot still being gathered when a newer
     * script arrives.
     */
    private fun handleScriptChanges(engineStateTracker: EventSyncEngineStateTracker, scheduler: EngineScheduler): Completable =
        scriptProvider.script
            .skip(1)
            .switchMapSingle { script ->
                sessionIdProvider.sessionIdObservable()
                    .firstOrError()
                    .flatMap { userIdAndSessionId: UserIdAndSessionId ->
                        Single.zip(
                            eventDao.processedEventsForUser(userIdAndSessionId.userId),
                            thirdPartyDataProcessor.thirdPartyDataObservable().firstOrError(),
                            lookalikeProvider.lookalikeData().firstOrError(),
                            networkConnectivityProvider.isOnline().firstOrError(),
                            configProvider.configuration.firstOrError().map { it.maxEvents }
                        ) { events: List<Event>,
                            thirdPartyData: Map<String, List<String>>,
                            lookalikeData: LookalikeData,
                            isOnline: Boolean,
                            maxEvents: Int ->
                            Tuple7(script, userIdAndSessionId, events, thirdPartyData, lookalikeData, isOnline, maxEvents)
                        }
                    }
            }
            .observeOn(scheduler.engineScheduler())
            .doOnNext { (script, userIdAndSessionId, events, thirdPartyData, lookalikeData, isOnline, maxEvents) ->
                metricTracker.trackTime(
                    {
                        // The script must be set before start so that the engine starts with it.
                        engineStateTracker.updateScript(script)
                        engineStateTracker.start(userIdAndSessionId, events, thirdPartyData, lookalikeData, maxEvents)
                    },
                    { Metric.engineInitialisation(it) }
                )

                metricTracker.trackMetric(Metric.initialisation(isOnline))
                metricTracker.trackMemory()
            }
            .ignoreElements()

    /**
     * Pairs each engine with the first current value of third-party, lookalike and segment data.
     * firstOrError fails if a source completes without emitting.
     */
    fun engineTransformer():
            ObservableTransformer<EventSyncEngine, Tuple4<EventSyncEngine, Map<String, List<String>>,
                    LookalikeData, Pair<String, Set<String>>>> = ObservableTransformer { upstream ->
        upstream.flatMapSingle { engine ->
            Single.zip(
                thirdPartyDataProcessor.thirdPartyDataObservable().firstOrError(),
                lookalikeProvider.lookalikeData().firstOrError(),
                segmentEventProcessor.segmentStateObservable().firstOrError()
            ) { thirdPartyData: Map<String, List<String>>,
                lookalikeData: LookalikeData,
                userIdAndSegments: Pair<String, Set<String>> ->
                Tuple4(engine, thirdPartyData, lookalikeData, userIdAndSegments)
            }
        }
    }

    /**
     * Work starts one second after subscription, on the io scheduler. Any failing stream below
     * ends the whole run.
     */
    override fun run(): Completable = Observable.timer(1, TimeUnit.SECONDS)
        .flatMapCompletable {
            // The engine is passed twice because it serves both as the state tracker and as the
            // scheduler. mergeArray completes only when all four streams complete, and an error in
            // one cancels the rest.
            createEngineSingle()
                .toObservable()
                .compose(engineTransformer())
                .flatMapCompletable { (engine, thirdPartyData, lookalikeData, userIdAndSegments) ->
                    Completable.mergeArray(
                        handleQueryStates(engine),
                        serializeQueryStates(engine),
                        handleScriptChanges(engine, engine),
                        trackEngineState(engine, engine, thirdPartyData, lookalikeData, userIdAndSegments)
                    )
                }
        }
        .subscribeOn(Schedulers.io())

    companion object
}
