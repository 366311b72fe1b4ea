/*
 * Starts the manager's third-party data processing when the runner's timer fires, ignoring the
 * tick value.
 */
package com.welredor.android.engine

import io.reactivex.CompletableSource

internal class ProcessTrigger(private val manager: EventSyncManager) : (Long) -> CompletableSource {
    override fun invoke(it: Long) = manager.thirdPartyDataProcessor.process()
}
