package com.sylavel.galdevia.downloads.backoff

import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit

/**
 * Supplies the retry backoff policy, delay and time unit for download work.
 */
interface WorkBackOffProvider {

    fun provideDownloadBackOff(): Triple<BackoffPolicy, Long, TimeUnit>
}
