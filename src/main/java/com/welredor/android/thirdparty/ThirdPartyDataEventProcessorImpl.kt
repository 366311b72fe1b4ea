/*
 * Sends the user's segments to the collector whenever the engine's segments change, one send at a
 * time and in order.
 */
package com.welredor.android.thirdparty

import com.welredor.android.engine.EventSyncEngine
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.network.CollectorApi
import io.reactivex.Completable

/** A send that fails is reported and not repeated; the next change is sent whole. */
internal class ThirdPartyDataEventProcessorImpl(
    private val api: CollectorApi,
    private val errorReporter: ErrorReporter
) : ThirdPartyDataEventProcessor {
    /**
     * startWith plus distinctUntilChanged compares the engine's first value against the initial
     * segments, and skip(1) drops the seed itself: with initial ("u", [1, 2]), an engine value of
     * ("u", [1, 2]) sends nothing, while ("u", [3]) is sent.
     */
    override fun process(initialSegments: Pair<String, List<Int>>, engine: EventSyncEngine): Completable =
        engine.querySegmentsObservable()
            .startWith(initialSegments)
            .distinctUntilChanged()
            .skip(1)
            .concatMapCompletable { (userId, segments) ->
                api.publishSegments(userId, segments)
                    .doOnError { errorReporter.report("Could not publish segments", it) }
                    .onErrorComplete()
            }
}
