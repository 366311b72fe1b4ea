/*
 * Turns each initialized engine tuple into one Completable that runs all of that engine's sync
 * work at once. Disposing it closes the engine and shuts down the factory scheduler. unsubscribeOn
 * routes that disposal onto the same scheduler. Completable.defer builds the merged sources only
 * at subscription, so each subscriber triggers its own calls into the manager.
 */
package com.welredor.android.engine

import arrow.core.Tuple4
import arrow.core.getOrElse
import arrow.core.toOption

import com.welredor.android.engine.model.LookalikeData

import io.reactivex.Completable
import io.reactivex.CompletableSource

import kotlin.Pair

internal class EngineSyncFunction(private val manager: EventSyncManager) : (Tuple4<EventSyncEngine, @JvmSuppressWildcards Map<String, List<String>>, LookalikeData, Pair<String, @JvmSuppressWildcards Set<String>>>) -> CompletableSource {
    override fun invoke(
        tuple: Tuple4<EventSyncEngine, @JvmSuppressWildcards Map<String, List<String>>, LookalikeData, Pair<String, @JvmSuppressWildcards Set<String>>>
    ): CompletableSource = tuple.let { (engine, tpd, lookalikes, segments) ->
        Completable.defer {
            // mergeArray subscribes to all eight sources together and completes only when every
            // one completes. The first error fails the whole merge and disposes the rest. The
            // third-party source receives the repository value mapped by SegmentsMapper, or the
            // empty fallback when the repository holds nothing.
            Completable.mergeArray(
                manager.handleQueryStates(engine),
                manager.handleScriptChanges(engine, engine),
                manager.serializeQueryStates(engine),
                manager.eventFetcher.monitor(engine, engine),
                manager.eventProcessor.process(engine, engine, engine),
                manager.segmentEventProcessor.process(EventSyncQueryStateProvider(engine)),
                manager.thirdPartyDataEventProcessor.process(
                    manager.repository.get().toOption().map(SegmentsMapper).getOrElse(EmptySegmentsSupplier),
                    engine
                ),
                manager.trackEngineState(engine, engine, tpd, lookalikes, segments)
            )
        }
            .doOnDispose { shutdownEngine(engine, manager) }
            .unsubscribeOn(manager.engineFactory.scheduler())
    }

    // Closes the engine and stops the engine's scheduler
    private fun shutdownEngine(engine: EventSyncEngine, manager: EventSyncManager) {
        engine.close()
        manager.engineFactory.scheduler().shutdown()
    }
}
