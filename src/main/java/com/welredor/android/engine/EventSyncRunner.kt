/*
 * For each tick, merges alias publishing, an engine created after one second, and third-party data
 * processing started after one second, which emits no engine. Each emitted engine is logged and
 * passed through the manager's engine transformer into a tuple. It is logged again and flat-mapped
 * into its sync Completable. The result completes once all of these complete.
 */
package com.welredor.android.engine

import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

internal class EventSyncRunner(private val manager: EventSyncManager) : (Long) -> CompletableSource {
    override fun invoke(it: Long): CompletableSource = Observable
        .merge(
            manager.aliasPublisher
                .publishAliases()
                .toObservable(),
            Single
                .timer(1L, TimeUnit.SECONDS)
                .flatMap(EngineCreator(manager))
                .toObservable(),
            Single
                .timer(1L, TimeUnit.SECONDS)
                .flatMapCompletable(ProcessTrigger(manager))
                .toObservable<EventSyncEngine>()
        )
        .doOnNext(EngineCreatedLogger(manager))
        .compose(manager.engineTransformer())
        .doOnNext(EngineInitializedLogger(manager))
        .flatMapCompletable(EngineSyncFunction(manager))
}
