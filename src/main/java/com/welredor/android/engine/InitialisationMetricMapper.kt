/*
 * Turns an elapsed time in milliseconds into an initialisation-time metric.
 */
package com.welredor.android.engine

import com.welredor.android.metrics.Metric

internal object InitialisationMetricMapper : (Long) -> Metric {
    override operator fun invoke(timeMs: Long): Metric = Metric.initialisationTime(timeMs)
}
