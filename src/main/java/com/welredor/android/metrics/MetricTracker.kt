package com.welredor.android.metrics

internal interface MetricTracker {
    fun trackMetric(metric: Metric)

    /** Runs block and records its duration in milliseconds as the metric that toMetric makes. */
    fun trackTime(block: () -> Unit, toMetric: (Long) -> Metric)

    /** Records the memory that the app's heap uses now. */
    fun trackMemory()
}
