/*
 * Wraps a duration in milliseconds as an initialisation-time metric, usable as a mapping function.
 */
package com.welredor.android.engine

import com.welredor.android.metrics.Metric

internal object InitialisationTimeMapper : (Long) -> Metric {
    override fun invoke(timeMs: Long): Metric {
        return Metric.initialisationTime(timeMs)
    }
}
