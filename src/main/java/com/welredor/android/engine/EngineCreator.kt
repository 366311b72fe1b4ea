/*
 * Turns the runner's one-second timer tick into a fresh engine Single from the manager, ignoring
 * the tick value.
 */
package com.welredor.android.engine

import io.reactivex.SingleSource

internal class EngineCreator(private val manager: EventSyncManager) : (Long) -> SingleSource<EventSyncEngine> {
    override fun invoke(it: Long): SingleSource<EventSyncEngine> = manager.createEngineSingle()
}
