package com.welredor.android.config.api.model

/**
 * The SDK's settings from the collector. maxEvents caps the events an engine starts with;
 * eventsCacheSizeLimit caps the processed events kept on the device; publishing waits up to
 * jitterTimeInSeconds so that devices do not all send at once.
 */
data class SdkConfiguration(
    val maxEvents: Int = 1000,
    val eventsCacheSizeLimit: Int = 5000,
    val jitterTimeInSeconds: Long = 10
)
