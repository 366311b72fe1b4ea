package com.welredor.android.event

import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.event.db.EventDao
import com.welredor.android.jitter.JitterEndTimeProducer
import com.welredor.android.network.CollectorApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/**
 * Sends the recorded events to the collector in batches of at most batchSize, oldest first, and
 * marks each batch published once the collector has it. A round starts at subscription, when
 * events are recorded (after delayMs without more, so that they go together) and every
 * retrySeconds; it waits for the jitter first. A failed batch ends the round; its events stay for
 * the next one.
 */
internal class EventPublisher(
    private val eventDao: EventDao,
    private val api: CollectorApi,
    private val jitterEndTimeProducer: JitterEndTimeProducer,
    private val recordedEvents: Observable<Unit>,
    private val errorReporter: ErrorReporter,
    private val scheduler: Scheduler,
    private val currentTimeFunc: () -> Long,
    private val batchSize: Int = 100,
    private val delayMs: Long = 1000,
    private val retrySeconds: Long = 60
) {
    fun publish(): Completable = Observable
        .merge(
            recordedEvents.debounce(delayMs, TimeUnit.MILLISECONDS, scheduler),
            Observable.interval(retrySeconds, TimeUnit.SECONDS, scheduler).map { Unit }
        )
        .startWith(Unit)
        .concatMapCompletable {
            publishRound()
                .doOnError { errorReporter.report("Could not publish events", it) }
                .onErrorComplete()
        }

    fun publishRound(): Completable = Completable.defer {
        val delay = jitterEndTimeProducer.getJitterEndTimeInMs() - currentTimeFunc()
        Completable.timer(delay.coerceAtLeast(0), TimeUnit.MILLISECONDS, scheduler).andThen(publishBatches())
    }

    private fun publishBatches(): Completable = Completable.defer {
        val batch = eventDao.unpublishedEvents(batchSize)
        if (batch.isEmpty()) {
            Completable.complete()
        } else {
            api.publishEvents(batch)
                .andThen(Completable.fromAction { eventDao.setPublished(batch.map { it.id }) })
                .andThen(publishBatches())
        }
    }
}
