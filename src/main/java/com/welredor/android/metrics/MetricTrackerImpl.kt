/*
 * Queues metrics on a subject that any thread may feed, and batches them for the collector once
 * publish is subscribed. Metrics tracked while nothing is subscribed are not kept.
 */
package com.welredor.android.metrics

import com.welredor.android.logging.Logger
import com.welredor.android.network.CollectorApi
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Metrics are gathered and sent to the collector in batches: every period, or as soon as
 * batchSize of them are waiting. A batch that cannot be sent is dropped.
 */
internal class MetricTrackerImpl(
    private val api: CollectorApi,
    private val logger: Logger,
    private val scheduler: Scheduler,
    private val currentTimeFunc: () -> Long,
    private val periodSeconds: Long = 60,
    private val batchSize: Int = 50
) : MetricTracker {
    private val metrics = PublishSubject.create<Metric>().toSerialized()

    override fun trackMetric(metric: Metric) {
        logger.v { "Metric $metric" }
        metrics.onNext(metric)
    }

    override fun trackTime(block: () -> Unit, toMetric: (Long) -> Metric) {
        val start = currentTimeFunc()
        block()
        // The duration covers block only; if block throws, no metric is recorded.
        trackMetric(toMetric(currentTimeFunc() - start))
    }

    override fun trackMemory() {
        val runtime = Runtime.getRuntime()
        // Heap in use is the runtime's total memory minus its free memory.
        trackMetric(Metric.memoryUsed(runtime.totalMemory() - runtime.freeMemory()))
    }

    /**
     * A batch closes after periodSeconds or at batchSize metrics, and empty windows are skipped.
     * Batches are sent one at a time, in order; a failed send is logged and dropped so that the
     * stream goes on.
     */
    fun publish(): Completable = metrics
        .buffer(periodSeconds, TimeUnit.SECONDS, scheduler, batchSize)
        .filter { it.isNotEmpty() }
        .concatMapCompletable { batch ->
            api.publishMetrics(batch)
                .doOnError { logger.e(it) { "Could not send ${batch.size} metrics" } }
                .onErrorComplete()
        }
}
