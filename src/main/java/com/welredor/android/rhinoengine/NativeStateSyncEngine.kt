/*
 * Runs a QueryManager for one user at a time, holds that user's current UserState, and publishes
 * every resulting QueryStates to observers. Calls must come in order: create parses the project
 * definition and builds the manager, then updateInternalState supplies the stored query states,
 * then start builds the UserState and runs init followed by an environment update. After that,
 * processEvents, updateData, updateSession and updateExternalState feed the current UserState to
 * the manager and pass its result to handleResult, which adopts the new state, reports errors and
 * emits the states. Public entry points lock on the instance, so every mutable field is read and
 * written under the same monitor.
 */
package com.welredor.android.rhinoengine

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.engine.EngineTracker
import com.welredor.android.engine.WelredorOutOfMemoryException
import com.welredor.android.engine.StateSyncEngine
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.engine.model.cohorts
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.logging.Logger
import com.welredor.queryengine.PropertyType
import com.welredor.queryengine.queries.PartialEnvironment
import com.welredor.queryengine.queries.ProjectDefinition
import com.welredor.queryengine.queries.QueryEffect
import com.welredor.queryengine.queries.QueryManager
import com.welredor.queryengine.queries.QueryState
import com.welredor.queryengine.queries.QueryStates
import com.welredor.queryengine.queries.UserState
import com.welredor.queryengine.state.CRDTState
import com.welredor.queryengine.state.ExtendedAlgebra
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject

class NativeStateSyncEngine(
    moshi: Moshi,
    private val engineScheduler: Scheduler,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val engineTracker: EngineTracker? = null,
) : StateSyncEngine {

    /**
     * Null until create runs, and null again after close. Every operation that needs it throws
     * IllegalStateException through error() while it is null.
     */
    private var queryManager: QueryManager<Any>? = null

    /**
     * The last environment inputs applied. updateData compares new values against these so it
     * skips environment updates when nothing has changed.
     */
    private var thirdPartyData: Map<String, List<String>>? = null
    private var lookalikeData: LookalikeData? = null
    /**
     * initialize stores the segments after filtering them to known query ids, while updateData
     * stores them as given. A later updateData with unfiltered segments that contain unknown ids
     * therefore compares unequal.
     */
    private var activeSegments: Set<String>? = null

    /**
     * Set only by updateInternalState and read only by start, which throws if it is still null.
     */
    private var internalState: QueryStates? = null
    /**
     * Replaced by every handleResult call. While it is null, runOperation throws and
     * updateExternalState returns "{}".
     */
    private var userState: UserState? = null

    // Adapters

    private val eventsAdapter: JsonAdapter<List<Event>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Event::class.java,
        ),
    )

    /**
     * Used to serialize the deltas from mergeMigratedStates, which map each query key to a map
     * from checksum to CRDT state.
     */
    private val stateMapAdapter: JsonAdapter<Map<String, Map<String, Any>>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
    )

    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java)

    private val environmentAdapter: JsonAdapter<Environment> = moshi.adapter(
        Environment::class.java,
    )

    // Streams

    private val userIdSubject: BehaviorSubject<Option<String>> =
        BehaviorSubject.createDefault<Option<String>>(Option.empty())

    /**
     * Starts with empty states. handleResult pushes each new value, and initialize resets it to
     * empty before running init.
     */
    internal val queryStatesSubject: BehaviorSubject<QueryStates> =
        BehaviorSubject.createDefault<QueryStates>(QueryStates.create(emptyMap()))

    /**
     * switchMap drops the previous inner stream whenever the user id changes, and None emits
     * nothing. Because queryStatesSubject replays its latest value, a switch to Some emits the
     * current states at once. distinctUntilChanged then suppresses repeated equal (userId, states)
     * pairs.
     */
    override val queryStatesObservable: Observable<Pair<String, QueryStates>> =
        userIdSubject.switchMap { maybeUserId ->
            when (maybeUserId) {
                is None -> Observable.empty()
                is Some<String> -> {
                    val userId = maybeUserId.t
                    queryStatesSubject.map { userId to it }.distinctUntilChanged()
                }
            }
        }

    // Other

    private val propertyType: PropertyType<Any> = AnyPropertyType()

    /**
     * Passed as event history to init and to mergeMigratedStates. updateUser clears it.
     */
    private var eventsCache: List<Event> = emptyList()

    /**
     * External CRDT states decoded from the latest deltas returned by updateExternalState.
     * mergeMigratedStates uses them as the external side of its fresh UserState.
     */
    private var crdtStates = mapOf<String, CRDTState>()

    /**
     * Segment ids are recomputed from the query states on every emission, so this observable is
     * also silent while no user id is set.
     */
    override fun querySegmentsObservable(): Observable<Pair<String, List<String>>> =
        queryStatesObservable.map { (userId, queryStates) ->
            userId to queryStates.cohorts()
        }

    @Synchronized
    override fun setEventsCache(cachedEvents: List<Event>) {
        eventsCache = cachedEvents
    }

    @Synchronized
    override fun migrateDirect(legacyState: QueryStates) {
        // No-op
    }

    @Synchronized
    override fun migrateViaCache(
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
    ) {
        // No-op
    }

    @Synchronized
    override fun mergeMigratedStates(): Pair<QueryStates, String> {
        val queryManager = this.queryManager ?: error("Engine not initialized")

        // Replays the cached events from empty internal states against the current external
        // states. This does not start from the current userState.
        val result = queryManager.process(
            UserState.create(
                QueryStates.create(emptyMap()),
                crdtStates,
                QueryEffect.createDefault { System.currentTimeMillis() },
            ),
            eventsCache,
        )
        // Each query keeps its metadata but its state is reset to Null. The real state goes into
        // deltas under the query's checksum. For example, query "q1" with checksum "c" and state S
        // gives a shifted q1 holding Null, and the delta becomes {"q1": {"c": S}}.
        val shiftedStateMap = QueryStates.create(
            result.userState.internalStateMap.queries.toList().map { (key, value) ->
                key to value.copy(
                    state = CRDTState(ExtendedAlgebra.Null),
                )
            }.toMap(),
        )
        val deltas: Map<String, Map<String, CRDTState>> =
            result.userState.internalStateMap.queries.toList().map { (key, value) ->
                key to mapOf(value.checksum to value.state)
            }.toMap()

        // After this call the engine continues from the replayed state, because handleResult
        // replaces userState and emits the result.
        handleResult("process", result)

        return shiftedStateMap to stateMapAdapter.toJson(deltas)
    }

    private fun buildLookalikeMap(lookalike: LookalikeData): Map<String, Map<String, Map<String, Double>>> {
        // Each model id maps to a single "1p" entry that holds that model's weights.
        return lookalike.models.map { model ->
            model.id to mapOf("1p" to model.weights)
        }.toMap()
    }

    private fun runOperation(
        operation: String,
        block: (QueryManager<Any>, UserState) -> QueryManager.Result,
    ) {
        // The block is handed the fields' current values. Its own lambda parameters shadow the
        // enclosing names.
        val queryManager = queryManager ?: error("Query manager is null")
        val userState = userState ?: error("User state is null")

        val result = block(queryManager, userState)

        logger.d { "Operation: $operation" }
        logger.d { "result: $result" }

        handleResult(operation, result)
    }

    private fun handleResult(
        operation: String,
        result: QueryManager.Result,
    ) {
        // The new state is adopted before any errors are looked at, so a result that carries
        // errors still replaces the user state.
        userState = result.userState

        result.errors.forEach { error ->
            logger.e { "Got error ($operation): $error" }
        }

        if (result.errors.isNotEmpty()) {
            // All errors from one result go into a single report, joined by newlines.
            errorReporter.report(result.errors.joinToString("\n"))
        }

        // Observers receive this only while a user id is set, because of the switchMap in
        // queryStatesObservable.
        queryStatesSubject.onNext(result.userState.internalStateMap)
        engineTracker?.trackCall(
            "state_change",
            mapOf(
                "delta" to result.userState.internalStateMap.serialize(),
            ),
        )
    }

    override fun engineScheduler(): Scheduler = engineScheduler

    @Synchronized
    override fun updateExternalState(externalState: String, evaluate: Boolean, userId: String, deviceId: String): String {
        logger.d { "JAVASCRIPT: updateExternalState($externalState)" }

        val queryManager = queryManager ?: error("Engine not initialised.")
        // Without a user state, the method reports the problem and returns "{}" without calling
        // the manager.
        val userState = userState ?: return "{}".also {
            errorReporter.report(
                message = "QueryManager is null when attempting to updateExternalState",
                exception = IllegalStateException("QueryManager is not initialised"),
            )
        }

        // The manager returns both a result and the deltas string. The deltas are returned to the
        // caller and also decoded into crdtStates.
        val (result, deltas) = queryManager.updateExternalState(userState, externalState)

        engineTracker?.trackCall("updateExternalState", mapOf("externalState" to externalState))
        handleResult("updateExternalState", result)

        if (evaluate) {
            // Runs after handleResult, so the empty environment update is applied to the state
            // just produced by the external update.
            runOperation("updateEnvironment (externalState)") { queryManager, userState ->
                engineTracker?.trackCall("updateEnvironment", mapOf("environment" to "{}"))
                queryManager.updateEnvironment(
                    userState,
                    PartialEnvironment(),
                )
            }
        }

        // If the deltas are not valid JSON, this throws after the state has already been adopted
        // and emitted.
        crdtStates = Json.decodeFromString(deltas)

        return deltas
    }

    override fun close() {
        // Only the manager is cleared. The user state, caches and streams keep their values, and
        // later operations throw until create runs again.
        synchronized(this) {
            this.queryManager = null
        }
    }

    @Synchronized
    override fun create(
        script: String,
    ) {
        // If the script is not a valid project definition, decoding throws and the previous
        // manager stays in place.
        val projectDefinition = Json.decodeFromString<ProjectDefinition>(script)
        queryManager = QueryManager.create(projectDefinition, propertyType)
        engineTracker?.trackCall("script", mapOf("js" to script))
    }

    @Synchronized
    override fun updateInternalState(internal: QueryStates) {
        internalState = internal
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

        // This is decoded before the initialization checks, so malformed JSON fails first even on
        // an uninitialized engine.
        val externalState: Map<String, CRDTState> = Json.decodeFromString(externalStateMap)

        val queryManager = this.queryManager ?: error("Engine not initialized")

        val internal = this.internalState ?: error("Internal state is null")

        // The effect clock reads System.currentTimeMillis each time it is invoked.
        this.userState = UserState.create(internal, externalState, QueryEffect.createDefault { System.currentTimeMillis() })

        initialize(queryManager, userId, sessionId, thirdParty, segments, lookalike)

        logger.d { "JAVASCRIPT: updateScript($sessionId) end" }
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
            "JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = ${segments})"
        }

        val queryManager = queryManager ?: error("Engine not initialized")

        // These nested calls re-enter the monitor this thread already holds. They reset the event
        // history and internal states so the new user starts from empty before init.
        setEventsCache(emptyList())
        updateInternalState(QueryStates.create(emptyMap()))
        updateExternalState(externalQueryState, false)

        initialize(queryManager, userId, sessionId, thirdParty, segments, lookalike)

        logger.d { "JAVASCRIPT: updateUser($sessionId) end" }
    }

    private fun initialize(
        queryManager: QueryManager<Any>,
        userId: String,
        sessionId: String,
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
        lookalike: LookalikeData,
    ) {
        // Clearing the id first keeps the previous user's states away from observers while init
        // and the environment update run. isCurrentUser also returns false until the end of this
        // method.
        userIdSubject.onNext(Option.empty())
        queryStatesSubject.onNext(QueryStates.create(emptyMap()))

        runOperation("init") { queryManager, userState ->
            engineTracker?.trackCall("init", mapOf(
                "internal_state" to userState.internalStateMap.serialize(),
                "environment" to "{ \"sessionId\" : \"$sessionId\" }",
                "event_history" to eventsAdapter.toJson(eventsCache),
            ))
            queryManager.init(
                userState,
                sessionId,
                eventsCache,
            )
        }

        thirdPartyData = thirdParty
        lookalikeData = lookalike
        // Keeps only segments the manager knows. For example, segments {"a","x"} with queryIds
        // {"a","b"} become {"a"}.
        val knownSegments = segments.intersect(this.queryManager?.queryIds ?: emptySet())
        activeSegments = knownSegments

        runOperation("updateEnvironment (init)") { queryManager, userState ->
            engineTracker?.trackCall(
                "updateEnvironment",
                mapOf("environment" to environmentAdapter.toJson(buildEnvironment(thirdParty, lookalike, knownSegments))),
            )
            queryManager.updateEnvironment(
                userState,
                buildPartialEnvironment(thirdParty, lookalike, knownSegments),
            )
        }


        // Setting the id makes queryStatesObservable emit the state left by the environment
        // update, paired with this user.
        userIdSubject.onNext(Option.just(userId))
    }

    @Synchronized
    override fun calculateDelta(queryState: QueryStates, lastSentState: QueryStates): String {
        logger.d { "JAVASCRIPT: calculateDelta($queryState, $lastSentState)" }
        // OutOfMemoryError is rewrapped. The tracker call still runs when the manager is null, and
        // the IllegalStateException from error() is not caught here.
        return try {
            val deltaString = queryManager?.calculateDelta(queryState, lastSentState)
            engineTracker?.trackCall("calculateDelta", mapOf("stateMap" to queryState.serialize(), "lastSent" to lastSentState.serialize()))
            deltaString ?: error("Engine not initialised.")
        } catch (throwable: OutOfMemoryError) {
            throw WelredorOutOfMemoryException(throwable)
        }
    }

    override fun processEvents(events: List<Event>) {
        synchronized(this) {
            logger.d { "JAVASCRIPT: processEvents(${events.size})" }

            // Events go straight to the manager and are not added to eventsCache.
            runOperation("processEvents") { queryManager, userState ->
                engineTracker?.trackCall("process", mapOf("events" to eventsAdapter.toJson(events)))
                queryManager.process(
                    userState,
                    events,
                )
            }
        }
    }

    @Synchronized
    override fun updateData(
        userId: String,
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>,
    ) {
        // Calls for another user, or calls made while no user id is set, are ignored.
        if (!isCurrentUser(userId)) return
        // The environment is rebuilt only when at least one input differs by equality from the
        // last values applied.
        if (thirdParty != thirdPartyData || lookalike != lookalikeData || segments != activeSegments) {
            thirdPartyData = thirdParty
            lookalikeData = lookalike
            activeSegments = segments

            logger.d { "JAVASCRIPT: updateData(userId = $userId, segments = $segments" }

            runOperation("updateData") { queryManager, userState ->
                engineTracker?.trackCall("updateEnvironment", mapOf("environment" to environmentAdapter.toJson(buildEnvironment(thirdParty, lookalike, segments))))
                queryManager.updateEnvironment(
                    userState,
                    buildPartialEnvironment(thirdParty, lookalike, segments),
                )
            }
        }
    }

    override fun updateSession(
        userId: String,
        sessionId: String,
    ) {
        synchronized(this) {
            if (!isCurrentUser(userId)) return
            logger.d { "JAVASCRIPT: updateSession" }

            runOperation("updateSession") { queryManager, userState ->
                engineTracker?.trackCall("updateEnvironment", mapOf("environment" to environmentAdapter.toJson(Environment(sessionId))))
                queryManager.updateEnvironment(
                    userState,
                    PartialEnvironment(sessionId),
                )
            }
        }
    }

    private fun isCurrentUser(userId: String): Boolean {
        // An empty Option gives null, so this never matches a user id while none is set.
        return userIdSubject.value?.orNull() == userId
    }

    private fun buildPartialEnvironment(
        thirdParty: Map<String, List<String>>,
        lookalike: LookalikeData,
        segments: Set<String>,
    ): PartialEnvironment {
        return PartialEnvironment(
            thirdParty = buildThirdPartyMap(thirdParty, segments),
            lookalike = buildLookalikeMap(lookalike),
        )
    }

    private fun buildEnvironment(thirdParty: Map<String, List<String>>, lookalike: LookalikeData, segments: Set<String>): Environment {
        return Environment(
            thirdParty = buildThirdPartyMap(thirdParty, segments),
            lookalike = buildLookalikeMap(lookalike),
        )
    }

    // Every third-party segment is marked present; first-party segments go under "1p"
    private fun buildThirdPartyMap(
        thirdParty: Map<String, List<String>>,
        segments: Set<String>,
    ): Map<String, Map<String, Boolean>> {
        // For example, {"p": ["s1","s2"]} with segments {"a"} gives {"p": {"s1": true, "s2":
        // true}, "1p": {"a": true}}. A provider key named "1p" is replaced by the segments.
        val thirdPartyMap = thirdParty.mapValues { (_, values) ->
            values.map { it to true }.toMap()
        }.toMutableMap()
        thirdPartyMap["1p"] = segments.map { it to true }.toMap()
        return thirdPartyMap
    }

    /**
     * Treats property values as org.json objects. Lookups, defaults and merging all work on
     * JSONObject.
     */
    private class AnyPropertyType : PropertyType<Any> {
        override fun applyPropertyTo(obj: Any, property: String): Option<Any> {
            return try {
                // Non-object values give empty. A missing key makes JSONObject.get throw
                // JSONException, which also gives empty.
                if (obj !is JSONObject) return Option.empty()

                Some(obj.get(property))
            } catch (e: JSONException) {
                Option.empty()
            }
        }

        override fun serializeProperty(property: Any): Json {
            // Maps are turned into a JSONObject when possible. Any other value is carried as its
            // toString text inside Failure.
            return if (property is Map<*, *>) {
                val merged: JSONObject = try {
                    JSONObject(property.mapKeys { it.key as String })
                } catch (jsonException: JSONException) {
                    return SerializationFailed(jsonException)
                }

                Success(merged)
            } else {
                Failure(property.toString())
            }
        }

        override fun deserialize(json: Json): Option<Any> {
            return when (json) {
                is Failure -> {
                    // Text equal to "null" deserializes to None, so a value whose toString is
                    // "null" round-trips to empty.
                    if (json.error == "null") None
                    else Some(json.error)
                }
                is Success -> Some(json.serialized)
                is SerializationFailed -> {
                    None
                }
            }
        }

        override fun default(): Any = JSONObject()

        /**
         * When both are objects, the result is a Map with b's entries overriding a's, for example
         * {"x":1,"y":2} and {"y":3} give {x=1, y=3}. getNames returns null for an empty object,
         * hence the empty-map fallback. In every other case b is returned.
         */
        override fun combine(a: Any, b: Any): Any {
            return if (a is JSONObject && b is JSONObject) {
                val aNames = JSONObject.getNames(a)
                val bNames = JSONObject.getNames(b)
                val aJson = aNames?.associate { it to a.get(it) } ?: mapOf()
                val bJson = bNames?.associate { it to b.get(it) } ?: mapOf()

                aJson + bJson
            } else b
        }
    }
}
