/*
 * Maps an SDK configuration to its events cache size limit, usable directly as an Rx mapping
 * function.
 */
package com.welredor.android.engine

import com.welredor.android.config.api.model.SdkConfiguration

internal object CacheSizeLimitMapper : (SdkConfiguration) -> Int {
    override fun invoke(configuration: SdkConfiguration): Int {
        return configuration.eventsCacheSizeLimit
    }
}
