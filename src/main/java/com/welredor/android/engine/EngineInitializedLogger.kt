/*
 * Verbose-logs once for each tuple that leaves the manager's engine transformer. The tuple holds
 * the engine, a map of string lists, lookalike data and a key paired with a string set, and none
 * of it is read.
 */
package com.welredor.android.engine

import arrow.core.Tuple4

import com.welredor.android.engine.model.LookalikeData

import kotlin.Pair

internal class EngineInitializedLogger(private val manager: EventSyncManager) : (Tuple4<EventSyncEngine, @JvmSuppressWildcards Map<String, List<String>>, LookalikeData, Pair<String, @JvmSuppressWildcards Set<String>>>) -> Unit {
    override fun invoke(
        p1: Tuple4<EventSyncEngine, @JvmSuppressWildcards Map<String, List<String>>, LookalikeData, Pair<String, @JvmSuppressWildcards Set<String>>>
    ) = manager.logger.v { "Initialized engine..." }
}
