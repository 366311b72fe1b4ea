/*
 * Adapts an engine to QueryStateProvider by widening each emitted map of event-sync query states
 * to plain query states. Each read of the property builds a new mapped Observable.
 */
package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState

import io.reactivex.Observable

import kotlin.Pair

internal class EventSyncQueryStateProvider(private val engine: EventSyncEngine) : QueryStateProvider {
    override val queryStatesObservable: Observable<Pair<String, Map<String, QueryState>>>
        get() = engine.queryStatesObservable.map(EventSyncStatesConverter)
}
