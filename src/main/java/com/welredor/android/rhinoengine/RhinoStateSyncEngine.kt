/*
 * Wraps one script engine behind the StateSyncEngine interface, running engine calls under the
 * instance monitor and turning OutOfMemoryError from most engine calls into
 * WelredorOutOfMemoryException. create must run first. start or updateUser then initialise the
 * engine for a user, after which updateData, updateSession, event processing and the state and
 * migration calls act on it. The engine reports JSON query states back through onStateChange into
 * queryStatesSubject. queryStatesObservable pairs those states with the current user id from
 * userIdSubject and emits nothing while that id is None.
 */
package com.welredor.android.rhinoengine

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.engine.EngineImplementation
import com.welredor.android.engine.EngineImplementationFactory
import com.welredor.android.engine.WelredorOutOfMemoryException
import com.welredor.android.engine.StateSyncEngine
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.segments
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.logging.Logger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException

/**
 * optimisedRhinoChance is handed unchanged to engineFactory.create, which chooses the
 * implementation; this class only logs which kind it received.
 */
class RhinoStateSyncEngine(
    moshi: Moshi,
    private val engineFactory: EngineImplementationFactory,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val optimisedRhinoChance: Int,
) : StateSyncEngine {

    /**
     * Null before create and after close; every method that needs it fails through error() with an
     * IllegalStateException.
     */
    private var engine: EngineImplementation? = null

    // region Engines data cached, to avoid expensive operations when it hasn't changed
    private var lastThirdParty: Map<String, List<String>>? = null
    /**
     * These caches are compared by equality in updateData, so identical data is not rebuilt and
     * resent to the engine.
     */
    private var lastLookalike: LookalikeData? = null
    /**
     * Holds the segments as passed in, not the subset that initEngine actually sends to the
     * engine.
     */
    private var lastSegments: Set<String>? = null
    // endregion

    private val queryStateAdapter: JsonAdapter<Map<String, QueryState.StateSyncQueryState>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, QueryState.StateSyncQueryState::class.java),
    )

    /**
     * None means no initialised user; initEngine sets None while re-initialising and Some(userId)
     * once the engine is ready.
     */
    private val userIdSubject: BehaviorSubject<Option<String>> = BehaviorSubject.createDefault(None)
    private val queryStatesSubject: BehaviorSubject<Map<String, QueryState.StateSyncQueryState>> =
        BehaviorSubject.createDefault(emptyMap())

    /**
     * switchMap drops the previous user's inner stream on every new id. None yields an empty
     * stream, and Some replays the latest query state from the BehaviorSubject paired with that
     * id. distinctUntilChanged suppresses repeated equal pairs.
     */
    override val queryStatesObservable: Observable<Pair<String, Map<String, QueryState.StateSyncQueryState>>> =
        userIdSubject.switchMap { maybeUserId ->
            when (maybeUserId) {
                is None -> Observable.empty()
                is Some -> queryStatesSubject
                    .map { maybeUserId.t to it }
                    .distinctUntilChanged()
            }
        }

    override fun engineScheduler(): Scheduler = engineFactory.scheduler()

    /**
     * For example, a model with id "m1" and weights w becomes "m1" -> {"1p" -> w}. If ids repeat,
     * toMap keeps the last model.
     */
    private fun buildLookalikeMap(data: LookalikeData) =
        data.models.map { model -> model.id to mapOf(FIRST_PARTY_KEY to model.weights) }.toMap()

    /**
     * orNull turns None into null, so this is false whenever no user is active.
     */
    private fun isCurrentUser(userId: String) = userIdSubject.value?.orNull() == userId

    private fun buildEnvironment(tp: Map<String, List<String>>, lookalike: LookalikeData, segments: Set<String>) = Environment(
        segmentFlags = buildSegmentFlags(tp, segments),
        lookalikeScores = buildLookalikeMap(lookalike),
    )

    /**
     * For example, tp {"x" -> ["a","b"]} with segments {"s"} gives {"x" -> {"a" -> true, "b" ->
     * true}, "1p" -> {"s" -> true}}. A third-party key equal to "1p" is replaced by the
     * first-party entry.
     */
    private fun buildSegmentFlags(tp: Map<String, List<String>>, segments: Set<String>) = tp.mapValues {
        it.value.map { id -> id to true }.toMap()
    }.toMutableMap().apply {
        put(FIRST_PARTY_KEY, segments.map { it to true }.toMap())
    }

    /**
     * Registered as the engine's error callback in create.
     */
    internal fun onErrors(message: String) {
        errorReporter.report(message)
    }

    /**
     * Registered as the engine's state callback in create. A null parse result is published as an
     * empty map, so subscribers always get a map.
     */
    internal fun onStateChange(json: String) {
        queryStatesSubject.onNext(queryStateAdapter.fromJson(json).orEmpty())
    }

    @Synchronized
    override fun create(script: String) {
        // The old engine is closed and cleared first, so if building the new one fails, engine
        // stays null and later calls fail fast.
        engine?.close()
        engine = null

        val newEngine = engineFactory.create(optimisedRhinoChance)
        // Callbacks are attached before the script runs, so state or errors raised during create
        // still reach this class.
        newEngine.setCallbacks(::onStateChange, ::onErrors)
        try {
            // OutOfMemoryError is rethrown as WelredorOutOfMemoryException here and in every
            // engine call below.
            newEngine.create(script)
        } catch (oom: OutOfMemoryError) {
            // Close failures are swallowed so the original error is the one that propagates.
            runCatching { newEngine.close() }
            throw WelredorOutOfMemoryException(oom)
        } catch (t: Throwable) {
            runCatching { newEngine.close() }
            throw t
        }

        if (newEngine is OptimisedRhinoEngineImplementation) {
            logger.d { "Using optimised engine" }
        } else {
            logger.d { "Using non-optimised engine" }
        }

        // Assigned only after the script loaded successfully.
        this.engine = newEngine
    }

    @Synchronized
    override fun start(
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        externalStateMap: String,
    ) {
        logger.d { "JAVASCRIPT: updateScript(userId = $userId, sessionId = $sessionId)" }

        // start requires a prior successful create.
        val e = engine ?: error("Engine not initialized")

        initEngine(e, userId, sessionId, thirdParty, segments, lookalike, externalStateMap)

        logger.d { "JAVASCRIPT: updateScript($sessionId) end" }
    }

    @Synchronized
    override fun updateExternalState(externalState: String, evaluate: Boolean, userId: String, deviceId: String): String {
        logger.d { "JAVASCRIPT: updateExternalState($externalState)" }

        val activeEngine = engine ?: error("Engine not initialised.")

        val result = try {
            // The returned string is checked for null only after the optional re-evaluation below
            // has run.
            activeEngine.updateExternalState(externalState)
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }

        // Recalculate the state of the engine with the new external state
        if (evaluate) {
            try {
                // Re-evaluation is triggered by passing a default-constructed Environment to
                // updateEnvironment.
                activeEngine.updateEnvironment(Environment())
            } catch (oom: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(oom)
            }
        }

        return result ?: error("Engine not initialised.")
    }

    @Synchronized
    override fun mergeMigratedStates(): Pair<Map<String, QueryState.StateSyncQueryState>, String> = try {
        // The engine returns a JSON state string and a second value. The JSON is parsed with the
        // shared adapter and paired with that second value unchanged.
        engine?.mergeMigratedStates()
            ?.let { (queryStateAdapter.fromJson(it.first) as Map<String, QueryState.StateSyncQueryState>) to it.second }
            ?: error("Engine not initialised.")
    } catch (oom: OutOfMemoryError) {
        throw WelredorOutOfMemoryException(oom)
    }

    @Synchronized
    override fun migrateViaCache(
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
    ) {
        val activeEngine = engine ?: error("Engine not initialised.")

        val lookalikeScores = buildLookalikeMap(lookalike)
        val segmentFlags = buildSegmentFlags(thirdParty, segments)

        try {
            // Unlike start, this builds the environment from the full segment set, not the subset
            // matching engine query ids.
            return activeEngine.migrateViaCache(Environment(sessionId, segmentFlags = segmentFlags, lookalikeScores = lookalikeScores))
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }
    }

    override fun processEvents(events: List<Event>) = synchronized(this) {
        logger.d { "JAVASCRIPT: processEvents(${events.size})" }

        val e = engine ?: error("Engine not initialized")

        try {
            e.processEvents(events)
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }
    }

    override fun setEventsCache(cachedEvents: List<Event>) = synchronized(this) {
        val e = engine ?: error("Engine not initialized")

        try {
            e.setEventsCache(cachedEvents)
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }
    }

    override fun updateInternalState(internal: Map<String, QueryState.StateSyncQueryState>) = synchronized(this) {
        val activeEngine = engine ?: error("Engine not initialized")

        try {
            // For example, internal keys {q1, q9} with queryIds {q1, q2} pass only q1 to the
            // engine.
            val queryIds = activeEngine.queryIds

            // Filter out query states whose ids are not queries defined in the engine
            val filteredQueryState = internal.filterKeys { queryIds.contains(it) }

            activeEngine.updateInternalState(filteredQueryState)
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }
    }

    override fun migrateDirect(legacyState: Map<String, QueryState.StateSyncQueryState>) = synchronized(this) {
        val activeEngine = engine ?: error("Engine not initialised.")

        try {
            activeEngine.migrateDirect(legacyState)
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }
    }

    @Synchronized
    override fun updateData(userId: String, thirdParty: Map<String, List<String>>, lookalike: LookalikeData, segments: Set<String>) {
        // Ignored for any user other than the current one, and always ignored while no user is
        // active.
        if (!isCurrentUser(userId)) return
        // Skips the engine call when all three inputs equal the last data applied by initEngine or
        // updateData.
        if (thirdParty == lastThirdParty && lookalike == lastLookalike && segments == lastSegments) return

        lastThirdParty = thirdParty
        lastLookalike = lookalike
        lastSegments = segments

        logger.d { "JAVASCRIPT: updateData(userId = $userId, segments = $segments" }

        val e = engine ?: error("Engine not initialized")

        try {
            e.updateEnvironment(buildEnvironment(thirdParty, lookalike, segments))
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }
    }

    private fun initEngine(
        engine: EngineImplementation,
        userId: String,
        sessionId: String,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        externalState: String,
    ) {
        // Emit that the user id has changed to none to unsubscribe downstream
        userIdSubject.onNext(None)

        // Emit empty query state to downstream watchers when the user id changes
        // to emit an empty initial state when the user id is emitted
        queryStatesSubject.onNext(emptyMap())

        // Only segment ids that are queries defined in the engine
        val remoteSegments = segments.intersect(engine.queryIds)

        try {
            // The engine is first initialised with empty segment flags and lookalike scores; the
            // real data is applied in a second updateEnvironment call.
            engine.init(
                environment = Environment(sessionId, segmentFlags = emptyMap(), lookalikeScores = emptyMap()),
                externalState = externalState,
            )
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }

        // The caches are set to the unfiltered inputs, so an updateData with the same data right
        // after start or updateUser is skipped.
        lastThirdParty = thirdPartyData
        lastLookalike = lookalike
        lastSegments = segments

        // Only segments that are engine query ids are sent here as first-party flags.
        try {
            engine.updateEnvironment(
                buildEnvironment(thirdPartyData, lookalike, remoteSegments),
            )
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }

        // Reached only if both engine calls succeed. Otherwise the id stays None,
        // queryStatesObservable stays empty, and updateData and updateSession are ignored.
        userIdSubject.onNext(Some(userId))
    }

    @Synchronized
    override fun updateUser(
        userId: String,
        sessionId: String,
        externalQueryState: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
    ) {
        logger.d {
            "JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = $segments)"
        }

        // setEventsCache and updateInternalState must run before initEngine so that events and
        // unsynced state from the previous user are not carried over.
        val e = engine ?: error("Engine not initialized")

        // Empty events cache left from the last user
        e.setEventsCache(emptyList())

        // Reset unsynced state as it could be from the last user
        e.updateInternalState(emptyMap())

        initEngine(e, userId, sessionId, thirdParty, segments, lookalike, externalQueryState)

        logger.d { "JAVASCRIPT: updateUser($sessionId) end" }
    }

    @Synchronized
    override fun updateSession(userId: String, sessionId: String) {
        // A session change for any user but the current one is dropped.
        if (!isCurrentUser(userId)) return

        logger.d { "JAVASCRIPT: updateSession" }

        val e = engine ?: error("Engine not initialized")

        try {
            // Only the session id is set in this Environment; all other fields keep their
            // defaults.
            e.updateEnvironment(Environment(sessionId = sessionId))
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }
    }

    @Synchronized
    @Throws(IOException::class)
    override fun close() {
        // userIdSubject keeps its last value, while every engine-backed call fails until create is
        // called again.
        engine?.close()
        engine = null
    }

    override fun calculateDelta(
        queryState: Map<String, QueryState.StateSyncQueryState>,
        lastSentState: Map<String, QueryState.StateSyncQueryState>,
    ): String = synchronized(this) {
        // Logs the full contents of both maps.
        logger.d { "JAVASCRIPT: calculateDelta($queryState, $lastSentState)" }

        return try {
            engine?.calculateDelta(queryState, lastSentState)
                ?: error("Engine not initialised.")
        } catch (oom: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(oom)
        }
    }

    override fun querySegmentsObservable(): Observable<Pair<String, List<Int>>> {
        // Reuses queryStatesObservable, so segments are emitted only while a user is active and
        // keep the same user id.
        return queryStatesObservable.map { (userId, queryState) ->
            userId to queryState.segments()
        }
    }

    private companion object {
        /**
         * The map key used for first-party data in both segmentFlags and lookalikeScores.
         */
        const val FIRST_PARTY_KEY = "1p"
    }
}
