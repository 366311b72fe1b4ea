package com.welredor.android.engine.model

/** The state the script keeps for one query. */
sealed class QueryState {
    /** state is the script's own data for the query; segments are those the user is in by it. */
    data class EventSyncQueryState(
        val state: Any? = null,
        val segments: List<Int> = emptyList()
    ) : QueryState()

    data class StateSyncQueryState(
        val checksum: String,
        val state: Any?,
        val result: Map<String, Any?>,
        val activations: Map<String, Any?>
    ) : QueryState()
}

/** The segments that the given query states put the user in, each once, in ascending order. */
fun segments(queryStates: Map<String, QueryState.EventSyncQueryState>): List<Int> =
    queryStates.values.flatMap { it.segments }.distinct().sorted()

@JvmName("segmentsOf")
fun Map<String, QueryState.EventSyncQueryState>.segments(): List<Int> = segments(this)
