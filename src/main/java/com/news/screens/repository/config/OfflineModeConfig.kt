package com.news.screens.repository.config

/**
 * Configuration for offline mode prefetching.
 *
 * @param shouldPrefetchForOfflineMode If true, content is prefetched for offline mode.
 * @param offlineModeRefreshMinutes Refresh interval in minutes for offline mode (default: 30)
 */
open class OfflineModeConfig(
    val shouldPrefetchForOfflineMode: Boolean = false,
    val offlineModeRefreshMinutes: Long = DEFAULT_OFFLINE_MODE_REFRESH_MINUTES
) {
    companion object {
        /**
         * Used when no interval is passed; the value is in minutes, like
         * offlineModeRefreshMinutes.
         */
        const val DEFAULT_OFFLINE_MODE_REFRESH_MINUTES = 30L
    }
}
