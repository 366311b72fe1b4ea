/*
 * Computes a future timestamp in milliseconds: the current time plus a random delay whose upper
 * limit comes from the SDK configuration. The configuration stream is converted from seconds to
 * milliseconds and passed to the injected distributor, which picks the actual delay. The current
 * time is then added. The whole chain runs on the given scheduler and blocks the caller until the
 * first value or a fallback arrives.
 */
package com.welredor.android.jitter

import com.welredor.android.config.ConfigProvider
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.errorreporting.ErrorReporter
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/**
 * With a jitterTimeInSeconds of 30, the limit is 30000 ms. If the distributor returns 12000 and
 * the time is 1000000, the result is 1012000. An error makes the jitter 0, so the result is just
 * the current time. A stream that completes without emitting gives 0.
 */
internal class JitterEndTimeProducer(
    private val configProvider: ConfigProvider,
    private val scheduler: Scheduler,
    private val errorReporter: ErrorReporter,
    private val jitterDistributor: (jitterLimitMs: Long) -> Long,
    private val getCurrentTime: () -> Long,
) {

    // Falls back to a jitter of 0 when the configuration fails or does not arrive within the timeout
    fun getJitterEndTimeInMs(): Long =
        configProvider
            .configuration
            .map(JitterMillisMapper)
            .map(jitterDistributor)
            .timeout(5000L, TimeUnit.MILLISECONDS, scheduler)
            .doOnError { errorReporter.report("Error getting jitter value", it) }
            .onErrorReturn(ThrowableToZeroMapper)
            .map { jitterTimeInMs -> jitterTimeInMs + getCurrentTime.invoke() }
            .subscribeOn(scheduler)
            .blockingFirst(0L)

    private object JitterMillisMapper : (SdkConfiguration) -> Long {
        // TimeUnit.convert multiplies by 1000 here, so 30 seconds becomes 30000.
        override fun invoke(config: SdkConfiguration): Long =
            TimeUnit.MILLISECONDS.convert(config.jitterTimeInSeconds, TimeUnit.SECONDS)
    }

    private object ThrowableToZeroMapper : (Throwable) -> Long {
        /**
         * Swallows the error after doOnError has already reported it.
         */
        override fun invoke(throwable: Throwable) = 0L
    }
}
