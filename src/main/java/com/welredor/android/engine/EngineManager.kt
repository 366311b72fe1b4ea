package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Keeps an engine fed while run() is subscribed. The query states the engine computes come out of
 * queryStatesObservable as (user id, states by query id).
 */
internal interface EngineManager {
    val queryStatesObservable: Observable<Pair<String, Map<String, QueryState>>>

    fun run(): Completable
}
