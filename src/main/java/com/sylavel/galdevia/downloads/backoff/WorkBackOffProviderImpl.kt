package com.sylavel.galdevia.downloads.backoff

import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

/**
 * Linear backoff from a 30 second base, given as 30000 milliseconds, so retries wait about 30, 60,
 * then 90 seconds.
 */
class WorkBackOffProviderImpl : WorkBackOffProvider {

    override fun provideDownloadBackOff() = Triple(
        BackoffPolicy.LINEAR,
        30.seconds.inWholeMilliseconds,
        TimeUnit.MILLISECONDS
    )

}
