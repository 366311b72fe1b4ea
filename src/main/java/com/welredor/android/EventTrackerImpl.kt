package com.welredor.android

import com.welredor.android.event.SessionIdProvider
import com.welredor.android.event.db.EventDao
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.subjects.Subject
import java.util.UUID

/**
 * Records a tracked event for the current user and session, at the time it is tracked, and tells
 * the engine and the publisher that one was recorded. The write happens on the SDK's queue.
 */
internal class EventTrackerImpl(
    private val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProvider,
    private val recordedEvents: Subject<Unit>,
    private val currentTimeFunc: () -> Long,
    private val queueFunction: (() -> Unit) -> Unit
) {
    fun track(name: String, properties: EventProperties?, viewId: String?) {
        val time = currentTimeFunc()
        val (userId, sessionId) = sessionIdProvider.trackActivity()
        val values = properties?.toMap().orEmpty()
        queueFunction {
            eventDao.recordEvent(
                EventEntity(UUID.randomUUID().toString(), userId, sessionId, viewId, name, values, time)
            )
            recordedEvents.onNext(Unit)
        }
    }
}
