/*
 * Runs a computation on one background thread after an initial delay, and leaves it to the result
 * and error handlers to decide whether and when it runs again. Each handler receives a schedule
 * function that queues the same runnable again. A generation counter, read and changed only under
 * this object's lock, ties each chain of runs to the start call that began it. As a result, cancel
 * or a newer start stops older chains from rescheduling.
 */
package landaZo.core.domain

import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class PeriodicTask<Result>(
    private val initialDelay: Long,
    private val defaultDelay: Long,
    private val unit: TimeUnit
) {
    private var scheduledTask: Future<*>? = null
    /**
     * Bumped by every cancel and start; a run may reschedule only while its captured value still
     * matches.
     */
    private var generation = 0
    private val executor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)

    @Synchronized
    fun cancel() {
        generation++
        scheduledTask?.cancel(true)
        scheduledTask = null
    }

    @Synchronized
    fun start(
        getResult: () -> Result,
        onResult: (result: Result, schedule: ((delay: Long) -> Future<*>?)) -> Unit,
        onError: (throwable: Throwable, schedule: ((delay: Long) -> Future<*>?)) -> Unit
    ) {
        // With no task yet, this check passes and the cancel call does nothing.
        if (scheduledTask?.isCancelled != true && scheduledTask?.isDone != true) {
            scheduledTask?.cancel(true)
        }
        val runGeneration = ++generation
        scheduledTask = executor.schedule(object : Runnable {
            override fun run() {
                try {
                    onResult(getResult()) { delay -> nextSchedule(delay) }
                } catch (throwable: Throwable) {
                    // This is also reached when onResult itself throws, not only when getResult
                    // fails.
                    onError(throwable) { delay -> nextSchedule(delay) }
                }
            }

            private fun nextSchedule(delay: Long): Future<*>? {
                return synchronized(this@PeriodicTask) {
                    // A cancel or a later start ends this run's chain.
                    if (runGeneration != generation) return null
                    try {
                        scheduledTask = executor.schedule(
                            this, // re-use the same runnable
                            delay.coerceAtLeast(defaultDelay),
                            unit
                        )
                        scheduledTask
                    } catch (ex: Exception) {
                        // If the executor rejects the task, the caller gets null, just as it does
                        // after a cancel.
                        null
                    }
                }
            }
        }, initialDelay, unit)
    }
}
