package com.welredor.android.engine

import com.welredor.android.metrics.Metric

/**
 * Wraps an elapsed initialisation time into an initialisation Metric.
 */
internal object InitialisationMetricMapper : (Long) -> Metric {
    override operator fun invoke(p1: Long): Metric = Metric.initialisationTime(p1)
}
