/*
 * Converts a repository pair of key and event-sync query state map into what the third-party data
 * processor consumes.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import com.welredor.android.engine.model.segments

import kotlin.Pair

internal object SegmentsMapper : (Pair<String, @JvmSuppressWildcards Map<String, QueryState.EventSyncQueryState>>) -> Pair<String, List<Int>> {
    override fun invoke(
        pair: Pair<String, @JvmSuppressWildcards Map<String, QueryState.EventSyncQueryState>>
    ): Pair<String, List<Int>> {
        // Keeps the key and replaces the state map with the segment ids that segments derives from
        // it.
        return pair.first to segments(pair.second)
    }
}
