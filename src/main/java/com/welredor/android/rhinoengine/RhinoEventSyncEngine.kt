/*
 * Drives a JavaScript engine from the factory by evaluating calls such as init, process_events,
 * update_environment and query_ids, with their arguments serialized to JSON by Moshi. updateScript
 * builds and prepares a new engine and swaps it in only after that succeeds; processEvents,
 * updateUser, updateSession and updateData require that an engine is already installed. The engine
 * reports state deltas back through onStateChange, which merges them into queryStateSubject.
 * queryStatesObservable pairs those states with the current user id and stays silent while the id
 * is None. The public mutators are @Synchronized on the instance because they share the engine and
 * cached data fields.
 */
package com.welredor.android.rhinoengine

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.engine.EngineExecutionThrowable
import com.welredor.android.engine.EngineImplementation
import com.welredor.android.engine.EngineImplementationFactory
import com.welredor.android.engine.EngineTracker
import com.welredor.android.engine.EventSyncEngine
import com.welredor.android.engine.WelredorOutOfMemoryException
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
import java.util.LinkedHashMap

@Suppress("TooManyFunctions")
class RhinoEventSyncEngine(
    moshi: Moshi,
    private val engineFactory: EngineImplementationFactory,
    private val errorReporter: ErrorReporter,
    private val logger: Logger
) : EventSyncEngine {
    /**
     * Null until updateScript succeeds and again after close; the other mutators throw
     * IllegalStateException while it is null.
     */
    private var engine: EngineImplementation? = null

    /**
     * The last third-party data, lookalike data and segments that were sent in an environment;
     * updateData compares new values against these to skip redundant update_environment calls.
     */
    private var thirdPartyData: Map<String, List<String>>? = null
    private var lookalikeData: LookalikeData? = null
    private var segments: Set<String>? = null

    private val environmentAdapter = moshi.adapter(Environment::class.java)
    private val engineTracker: EngineTracker? = engineFactory.engineTracker

    /**
     * Types.newParameterizedType keeps the generic element and value types, which Moshi needs to
     * pick the element adapters for the list and map.
     */
    private val eventsAdapter: JsonAdapter<List<Event>> =
        moshi.adapter<List<Event>>(
            Types.newParameterizedType(List::class.java, Event::class.java)
        )

    private val queryStatesAdapter: JsonAdapter<Map<String, QueryState.EventSyncQueryState>> =
        moshi.adapter<Map<String, QueryState.EventSyncQueryState>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                QueryState.EventSyncQueryState::class.java
            )
        )

    /**
     * Holds None while no user is set and also while reinitialize rebuilds engine state, which
     * gates both queryStatesObservable and isCurrentUser.
     */
    private val userIdSubject = BehaviorSubject.createDefault<Option<String>>(None)
    internal val queryStateSubject =
        BehaviorSubject.createDefault<Map<String, QueryState.EventSyncQueryState>>(mapOf())

    /**
     * switchMap drops the subscription for the previous user id whenever a new id arrives, and
     * None maps to an empty stream so nothing is emitted. distinctUntilChanged suppresses a
     * repeated pair with equal contents.
     */
    override val queryStatesObservable: Observable<Pair<String, Map<String, QueryState.EventSyncQueryState>>> =
        userIdSubject
            .switchMap { maybeUserId ->
                when (maybeUserId) {
                    is None -> Observable.empty()
                    is Some -> {
                        val userId = maybeUserId.value
                        queryStateSubject
                            .map { queryState -> Pair(userId, queryState) }
                            .distinctUntilChanged()
                    }
                }
            }

    /**
     * Receives messages from the engine's error callback registered in updateScript.
     */
    internal fun onErrors(error: String) {
        errorReporter.report(error)
    }

    internal fun onStateChange(deltaJson: String) {
        engineTracker?.trackCall("state_change", mapOf("delta" to deltaJson))
        // first(mapOf()) returns at once because the subject always holds a value. Entries in the
        // delta overwrite matching keys and other keys are kept: current {a:s1, b:s2} with delta
        // {b:s3} gives {a:s1, b:s3}. A null parse result counts as an empty delta, and the
        // unchanged map is still emitted.
        val currentState = queryStateSubject.first(mapOf()).blockingGet().toMutableMap()
        currentState.putAll(queryStatesAdapter.fromJson(deltaJson) ?: mapOf())
        queryStateSubject.onNext(currentState)
    }

    /**
     * Failures from the script itself arrive wrapped as EngineExecutionThrowable by runScript.
     */
    private fun sendEvents(engine: EngineImplementation, events: List<Event>) {
        try {
            val eventsJson = eventsAdapter.toJson(events)
            val script = "process_events($eventsJson)"
            engineTracker?.trackCall("process_events", mapOf("events" to eventsJson))
            runScript(engine, script)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    private fun sendEnvironment(engine: EngineImplementation, environment: Environment) {
        try {
            val environmentJson = environmentAdapter.toJson(environment)
            val script = "update_environment($environmentJson)"
            engineTracker?.trackCall("update_environment", mapOf("environment" to environmentJson))
            runScript(engine, script)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetchQueryIds(engine: EngineImplementation): Set<String> =
        try {
            // The script must return a List containing only Strings; any other result, including
            // null, raises IllegalArgumentException. Duplicate ids collapse in the returned set.
            val queryIds = runScript(engine, "query_ids()")
            (
                if (queryIds is List<*> && queryIds.all { it is String }) {
                    queryIds as List<String>
                } else {
                    throw IllegalArgumentException("queryIds is returning an incorrect type: $queryIds")
                }
                ).toSet()
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }

    /**
     * Every Throwable from evaluate is wrapped here, OutOfMemoryError included, so the
     * OutOfMemoryError handlers in the callers only see errors raised before this call, such as
     * during serialization or tracking.
     */
    private fun runScript(engine: EngineImplementation, script: String): Any? {
        logger.d { "JAVASCRIPT: $script" }
        return try {
            engine.evaluate(script)
        } catch (throwable: Throwable) {
            throw EngineExecutionThrowable(script, throwable)
        }
    }

    private fun initEngine(
        engine: EngineImplementation,
        queryState: Map<String, QueryState.EventSyncQueryState>,
        environment: Environment,
        events: List<Event>
    ) {
        try {
            val queryStateJson = queryStatesAdapter.toJson(queryState)
            val environmentJson = environmentAdapter.toJson(environment)
            val eventsJson = eventsAdapter.toJson(events)
            // Argument order is query states, environment, then event history.
            val script = "init($queryStateJson,$environmentJson,$eventsJson)"
            engineTracker?.trackCall(
                "init",
                mapOf(
                    "query_states" to queryStateJson,
                    "environment" to environmentJson,
                    "event_history" to eventsJson
                )
            )
            runScript(engine, script)
        } catch (e: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(e)
        }
    }

    /**
     * False when no user is set, because orNull gives null for None.
     */
    private fun isCurrentUser(userId: String): Boolean = userIdSubject.value?.orNull() == userId

    private fun reinitialize(
        engine: EngineImplementation,
        userId: String,
        sessionId: String,
        queryState: Map<String, QueryState.EventSyncQueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdPartyData: Map<String, List<String>>,
        segments: Set<String>,
        lookalikeData: LookalikeData,
        eventLimit: Int
    ) {
        // Clearing the user first stops subscribers from receiving the reset or filtered states
        // under the previous user id.
        userIdSubject.onNext(None)
        val queryIds = fetchQueryIds(engine)
        // Keeps only the states whose ids the loaded script reports, in input order: states {q1,
        // q2, q3} with ids {q1, q3} give {q1, q3}.
        val filteredQueryStates =
            queryState.entries.fold(LinkedHashMap<String, QueryState.EventSyncQueryState>()) { acc, next ->
                if (queryIds.contains(next.key)) {
                    acc[next.key] = next.value
                }
                acc
            }
        val filteredSegments = segments.intersect(queryIds)
        queryStateSubject.onNext(filteredQueryStates)
        // init receives an environment with empty third-party data and providers; the full
        // environment follows through sendEnvironment after the events.
        initEngine(
            engine,
            filteredQueryStates,
            Environment(
                sessionId = sessionId,
                third_party_data = mapOf(),
                providers = mapOf()
            ),
            cachedEvents.takeLast((eventLimit - unprocessedEvents.size).coerceAtLeast(0))
        )
        if (unprocessedEvents.isNotEmpty()) sendEvents(engine, unprocessedEvents)
        this.thirdPartyData = thirdPartyData
        this.lookalikeData = lookalikeData
        this.segments = filteredSegments
        sendEnvironment(engine, buildEnvironment(thirdPartyData, lookalikeData, filteredSegments))
        // Publishing the user id last resumes queryStatesObservable only after the engine holds
        // the new state.
        userIdSubject.onNext(Some(userId))
    }

    @Synchronized
    override fun processEvents(events: List<Event>) {
        logger.d { "JAVASCRIPT: processEvents(${events.size})" }
        val engine = this.engine ?: throw IllegalStateException("Engine not initialized")
        sendEvents(engine, events)
    }

    @Synchronized
    override fun updateScript(
        userId: String,
        sessionId: String,
        script: String,
        queryState: Map<String, QueryState.EventSyncQueryState>,
        cachedEvents: List<Event>,
        unprocessedEvents: List<Event>,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        maxCachedEvents: Int
    ) {
        logger.d {
            "JAVASCRIPT: updateScript(" +
                "userId = $userId, " +
                "sessionId = $sessionId, " +
                "cachedEvents = ${cachedEvents.size}, " +
                "unprocessedEvents = ${unprocessedEvents.size}, " +
                "maxCachedEvents = $maxCachedEvents)"
        }
        val engine = engineFactory.create(0)
        try {
            // Callbacks are registered before the script runs, so state changes raised while
            // loading or during init reach onStateChange.
            engine.setCallbacks(
                { update ->
                    onStateChange(update)
                },
                { msg ->
                    onErrors(msg)
                }
            )
            try {
                // Called directly rather than through runScript, so failures other than
                // OutOfMemoryError propagate unwrapped.
                engine.evaluate(script)
            } catch (e: OutOfMemoryError) {
                throw WelredorOutOfMemoryException(e)
            }
            engineTracker?.trackCall("script", mapOf("js" to script))
            reinitialize(
                engine,
                userId,
                sessionId,
                queryState,
                cachedEvents,
                unprocessedEvents,
                thirdParty,
                segments,
                lookalike,
                maxCachedEvents
            )
        } catch (throwable: Throwable) {
            // The new engine is closed and the error rethrown, so this.engine is not replaced.
            engine.close()
            throw throwable
        }
        // The previous engine is closed only after the new one is fully prepared.
        this.engine?.close()
        this.engine = engine
        logger.d { "JAVASCRIPT: updateScript($sessionId) end" }
    }

    @Synchronized
    override fun updateUser(
        userId: String,
        sessionId: String,
        cachedEvents: List<Event>,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
        maxCachedEvents: Int
    ) {
        logger.d { "JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = $segments)" }
        val engine = this.engine ?: throw IllegalStateException("Engine not initialized")

        // Reuses the current engine with an empty query state and no unprocessed events, so only
        // states supplied later by the engine remain.
        reinitialize(
            engine,
            userId,
            sessionId,
            mapOf(),
            cachedEvents,
            listOf(),
            thirdParty,
            segments,
            lookalike,
            maxCachedEvents
        )
        logger.d { "JAVASCRIPT: updateUser(${sessionId}) end" }
    }

    @Synchronized
    override fun updateSession(
        userId: String,
        sessionId: String,
        events: List<Event>
    ) {
        // Calls for any user other than the current one are ignored, including while no user is
        // set.
        if (!isCurrentUser(userId)) return
        logger.d { "JAVASCRIPT: updateSession(sessionId = <changed>)" }
        val engine = this.engine ?: throw IllegalStateException("Engine not initialized")
        sendEvents(engine, events)
        // This environment carries only the new session id.
        sendEnvironment(
            engine,
            Environment(
                sessionId = sessionId
            )
        )
    }

    @Synchronized
    override fun updateData(
        userId: String,
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>
    ) {
        if (!isCurrentUser(userId)) return
        // Compared with == against the values last sent, so an update with equal contents sends
        // nothing.
        if (thirdParty == this.thirdPartyData &&
            lookalike == this.lookalikeData &&
            segments == this.segments) {
            return
        }
        this.thirdPartyData = thirdParty
        this.lookalikeData = lookalike
        this.segments = segments
        logger.d { "JAVASCRIPT: updateData(userId = $userId, segments = $segments" }
        val engine = this.engine ?: throw IllegalStateException("Engine not initialized")
        sendEnvironment(
            engine,
            buildEnvironment(
                thirdParty,
                lookalike,
                segments
            )
        )
    }

    @Synchronized
    override fun close() {
        engine?.close()
        engine = null
    }

    override fun querySegmentsObservable(): Observable<Pair<String, List<Int>>> =
        queryStatesObservable.map { (userId, queryState) ->
            Pair(userId, queryState.segments())
        }

    /**
     * Maps each third-party value list to a map of value to true and adds the segments under "1p",
     * replacing any third-party entry with that key. For example, {"x": ["a", "b"]} with segments
     * {"s1"} gives {"x": {"a": true, "b": true}, "1p": {"s1": true}}. Providers map each model id
     * to {"1p": weights}, and a later model with the same id wins.
     */
    private fun buildEnvironment(
        thirdPartyData: Map<String, List<String>>,
        lookalikeData: LookalikeData,
        segments: Set<String>
    ) = Environment(
        third_party_data = thirdPartyData
            .mapValues { it.value.associateWith { true } }
            .toMutableMap().apply { this["1p"] = segments.associateWith { true } },
        providers = lookalikeData.models.associate { it.id to mapOf("1p" to it.weights) }
    )

    /**
     * Returns the scheduler supplied by the engine factory.
     */
    override fun engineScheduler(): Scheduler {
        return engineFactory.scheduler()
    }
}
