/*
 * Verbose-logs each engine reaching the runner's stream before the engine transformer, without
 * reading the engine.
 */
package com.welredor.android.engine

internal class EngineCreatedLogger(private val manager: EventSyncManager) : (EventSyncEngine) -> Unit {
    override fun invoke(engine: EventSyncEngine) = manager.logger.v { "Created engine..." }
}
