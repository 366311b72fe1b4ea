package com.welredor.android.thirdparty

import com.welredor.android.engine.EventSyncEngine
import io.reactivex.Completable

internal interface ThirdPartyDataEventProcessor {
    /**
     * Tells the collector the segments that the engine puts the user in, for third parties to use,
     * each time they differ from the last ones (initially those of the stored query states).
     */
    fun process(initialSegments: Pair<String, List<Int>>, engine: EventSyncEngine): Completable
}
