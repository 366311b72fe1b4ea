/*
 * Builds the SDK's objects for one workspace and starts its long-running work. Kotlin runs
 * property initializers in declaration order, so each component is declared after the ones it
 * takes. The init block then subscribes the event publisher, the metric publisher and the engine,
 * and launches the error publisher. Tracking work goes through queueFunction onto one daemon
 * thread, and recordedEvents is shared by the tracker, the event processor and the publisher.
 */
package com.welredor.android.internal

import android.content.Context
import android.net.Uri
import android.os.Build
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.Alias
import com.welredor.android.EventProperties
import com.welredor.android.EventTrackerImpl
import com.welredor.android.PageTracker
import com.welredor.android.PageTrackerImpl
import com.welredor.android.common.NamedRepositoryAdapter
import com.welredor.android.common.PairJsonAdapter
import com.welredor.android.common.room.WelredorDatabase
import com.welredor.android.config.ConfigProviderImpl
import com.welredor.android.context.PlatformProvider
import com.welredor.android.engine.EngineManager
import com.welredor.android.engine.EventSyncManager
import com.welredor.android.engine.ScriptProviderImpl
import com.welredor.android.engine.model.QueryState
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.EventFetcher
import com.welredor.android.event.EventProcessor
import com.welredor.android.event.EventPublisher
import com.welredor.android.event.LatestEventTimeRepository
import com.welredor.android.event.SegmentEventProcessorImpl
import com.welredor.android.event.SessionIdProviderImpl
import com.welredor.android.identify.AliasPublisher
import com.welredor.android.identify.UserIdProviderImpl
import com.welredor.android.internal.errorreporting.ErrorPublisher
import com.welredor.android.internal.errorreporting.ErrorRecorder
import com.welredor.android.internal.errorreporting.ErrorReporterImpl
import com.welredor.android.jitter.JitterEndTimeProducer
import com.welredor.android.logging.LogcatLogger
import com.welredor.android.logging.Logger
import com.welredor.android.lookalike.LookalikeDataProviderImpl
import com.welredor.android.metrics.MetricTrackerImpl
import com.welredor.android.network.CollectorApi
import com.welredor.android.network.NetworkConnectivityProviderImpl
import com.welredor.android.rhinoengine.RhinoEngineFactory
import com.welredor.android.thirdparty.ThirdPartyDataEventProcessorImpl
import com.welredor.android.thirdparty.ThirdPartyDataProcessorImpl
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The SDK at work for one workspace: records what the app tracks on the device, sends it to the
 * collector, and runs the collector's segment script over the user's events. The user, the
 * session, the script and the stored states and events are kept per workspace.
 */
internal class Sdk(
    context: Context,
    workspaceId: UUID,
    apiKey: UUID,
    collectorUrl: String
) {
    /**
     * One clock for every component, so times in events, sessions, errors and metrics are
     * comparable.
     */
    private val currentTimeFunc: () -> Long = System::currentTimeMillis
    private val logger: Logger = LogcatLogger()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * The preferences and the database file are named after the workspace id, so two workspaces in
     * one app keep separate users, sessions and stored data.
     */
    private val preferences = context.getSharedPreferences("welredor_$workspaceId", Context.MODE_PRIVATE)
    private val database = WelredorDatabase.create(context, "welredor_$workspaceId.db")
    private val api = CollectorApi(collectorUrl, workspaceId, apiKey, OkHttpClient(), moshi)
    private val io = Schedulers.io()
    /**
     * A single-thread executor runs queued calls one at a time, in the order they were queued. The
     * thread is a daemon, so it does not keep the process alive.
     */
    private val queue = Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, "Welredor").apply { isDaemon = true } })
    /**
     * SupervisorJob: a failing child coroutine does not cancel the scope or its other children.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serialized, so onNext may be called from several threads at once.
     */
    private val recordedEvents = PublishSubject.create<Unit>().toSerialized()

    private val userIdProvider = UserIdProviderImpl(preferences)
    private val scriptProvider = ScriptProviderImpl(api, preferences)
    /**
     * Declared before every component that takes it; a reference from an earlier initializer would
     * still see null.
     */
    private val errorReporter: ErrorReporter = ErrorReporterImpl(
        errorRecorder = ErrorRecorder(database.errorDao(), currentTimeFunc),
        userIdProvider = userIdProvider,
        scriptProvider = scriptProvider,
        platformProvider = PlatformProvider(context),
        appId = context.packageName,
        appVersion = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull(),
        manufacturer = Build.MANUFACTURER,
        osVersion = Build.VERSION.RELEASE,
        logger = logger,
        coroutineScope = coroutineScope,
        currentTimeFunc = currentTimeFunc
    )
    private val configProvider = ConfigProviderImpl(api, preferences, moshi)
    private val sessionIdProvider = SessionIdProviderImpl(userIdProvider, currentTimeFunc)
    /**
     * This adapter turns event properties to and from the JSON text of the properties column.
     */
    private val eventDao = database.eventDao(
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    )
    /**
     * The io scheduler drives the retry timer for alias sends.
     */
    private val aliasPublisher = AliasPublisher(preferences, userIdProvider, api, errorReporter, io)
    private val metricTracker = MetricTrackerImpl(api, logger, io, currentTimeFunc)
    /**
     * ::queueFunction gives the tracker a way to run work on the queue thread instead of the
     * caller's.
     */
    private val eventTracker = EventTrackerImpl(eventDao, sessionIdProvider, recordedEvents, currentTimeFunc, ::queueFunction)
    /**
     * The jitter distributor draws a whole number from 0 to limitMs inclusive, because nextLong's
     * bound is exclusive: a limit of 1,000 gives 0 to 1,000. A limit of zero or below gives 0,
     * where nextLong would throw.
     */
    private val eventPublisher = EventPublisher(
        eventDao = eventDao,
        api = api,
        jitterEndTimeProducer = JitterEndTimeProducer(
            configProvider = configProvider,
            scheduler = io,
            errorReporter = errorReporter,
            jitterDistributor = { limitMs -> if (limitMs > 0) Random.nextLong(limitMs + 1) else 0L },
            getCurrentTime = currentTimeFunc
        ),
        recordedEvents = recordedEvents,
        errorReporter = errorReporter,
        scheduler = io,
        currentTimeFunc = currentTimeFunc
    )
    /**
     * Two LatestEventTimeRepository instances are built over the same preferences, one for the
     * fetcher and one for the manager. Query states are kept in preferences under the name
     * query_states.
     */
    private val engineManager: EngineManager = EventSyncManager(
        moshi = moshi,
        queryStatesSubject = BehaviorSubject.create(),
        sessionIdProvider = sessionIdProvider,
        scriptProvider = scriptProvider,
        configProvider = configProvider,
        eventFetcher = EventFetcher(
            api, eventDao, LatestEventTimeRepository(preferences), sessionIdProvider, configProvider, errorReporter, io
        ),
        eventProcessor = EventProcessor(eventDao, sessionIdProvider, configProvider, recordedEvents),
        segmentEventProcessor = SegmentEventProcessorImpl(),
        lookalikeProvider = LookalikeDataProviderImpl(api, preferences, moshi, errorReporter),
        thirdPartyDataProcessor = ThirdPartyDataProcessorImpl(api, userIdProvider, preferences, errorReporter),
        thirdPartyDataEventProcessor = ThirdPartyDataEventProcessorImpl(api, errorReporter),
        eventDao = eventDao,
        aliasPublisher = aliasPublisher,
        repository = NamedRepositoryAdapter(preferences, "query_states", queryStatesAdapter()),
        latestFetchedEventTimeRepository = LatestEventTimeRepository(preferences),
        networkConnectivityProvider = NetworkConnectivityProviderImpl(context),
        metricTracker = metricTracker,
        errorReporter = errorReporter,
        logger = logger,
        engineFactory = RhinoEngineFactory(moshi)
    )
    /**
     * Holds the subscriptions started in init.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs after every property above, so all components exist before any stream is subscribed.
     */
    init {
        // The event publisher is subscribed on io, and the metric stream is timed by its own
        // scheduler. The engine is resubscribed ENGINE_RESTART_SECONDS after each error, and each
        // error is reported first.
        disposables.addAll(
            eventPublisher.publish().subscribeOn(io).subscribe(),
            metricTracker.publish().subscribe(),
            engineManager.run()
                .doOnError { errorReporter.report("The engine stopped", it) }
                .retryWhen { errors -> errors.flatMap { Flowable.timer(ENGINE_RESTART_SECONDS, TimeUnit.SECONDS, io) } }
                .subscribe()
        )
        // The error publisher runs as a coroutine on the IO dispatcher, apart from the Rx streams.
        coroutineScope.launch { ErrorPublisher(database.errorDao(), api, logger).publish() }
    }

    /**
     * Each call makes a new page tracker that records through the shared event tracker.
     */
    fun trackPage(properties: EventProperties?, title: String, url: Uri?, referrer: Uri?): PageTracker =
        PageTrackerImpl(eventTracker, properties, title, url, referrer, currentTimeFunc)

    /**
     * Stores and emits the aliases; sending them is left to AliasPublisher.publishAliases.
     */
    fun setIdentity(aliases: List<Alias>) {
        aliasPublisher.setAliases(aliases)
    }

    /** Runs block after the ones queued before it, off the caller's thread; a failure is reported. */
    private fun queueFunction(block: () -> Unit) {
        // Each call is its own subscription on the queue. The caller does not wait, and errors go
        // to the reporter instead of the caller.
        Completable.fromAction(block)
            .subscribeOn(queue)
            .subscribe({}, { errorReporter.report("A tracking call failed", it) })
    }

    /**
     * Adapter for the stored query states: a pair of a string and a map from string to
     * EventSyncQueryState, each side with its own Moshi adapter.
     */
    private fun queryStatesAdapter(): JsonAdapter<Pair<String, Map<String, QueryState.EventSyncQueryState>>> =
        PairJsonAdapter(
            moshi.adapter(String::class.java),
            moshi.adapter(
                Types.newParameterizedType(Map::class.java, String::class.java, QueryState.EventSyncQueryState::class.java)
            )
        )

    private companion object {
        // Delay before the engine is started again after it fails.
        const val ENGINE_RESTART_SECONDS = 60L
    }
}
