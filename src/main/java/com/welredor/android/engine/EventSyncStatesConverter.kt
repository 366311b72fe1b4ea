package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState

import kotlin.Pair

/**
 * Kotlin's read-only Map is covariant in its values, so the same map is passed on under the wider
 * QueryState type.
 */
internal object EventSyncStatesConverter :
    (Pair<String, @JvmSuppressWildcards Map<String, QueryState.EventSyncQueryState>>) -> Pair<String, @JvmSuppressWildcards Map<String, QueryState>> {

    override fun invoke(it: Pair<String, Map<String, QueryState.EventSyncQueryState>>): Pair<String, Map<String, QueryState>> {
        // Widens the event sync query states to plain query states
        return Pair(it.first, it.second)
    }
}
