/*
 * Keeps named ad providers plus an ad info source; getProvider returns null for unregistered
 * names.
 */
package com.sylavel.galdevia.ads

import com.sylavel.galdevia.ads.providers.AdProvider

open class AdManager(
    val adInfoProvider: AdInfoProvider,
    val providers: Map<String, AdProvider<*>>
) {
    open fun getProvider(providerName: String): AdProvider<*>? =
        providers[providerName]
}
