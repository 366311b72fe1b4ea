package com.welredor.android.metrics

/** One measurement of the SDK at work, sent to the collector with the others. */
data class Metric(val name: String, val value: Long, val unit: String) {
    companion object {
        fun queryStateSizeTotalInBytes(size: Int) = Metric("query_state_size_total", size.toLong(), "bytes")

        fun engineInitialisation(timeMs: Long) = Metric("engine_initialisation", timeMs, "ms")

        fun initialisation(isOnline: Boolean) = Metric("initialisation", if (isOnline) 1 else 0, "online")

        fun initialisationTime(timeMs: Long) = Metric("initialisation_time", timeMs, "ms")

        fun memoryUsed(bytes: Long) = Metric("memory_used", bytes, "bytes")
    }
}
