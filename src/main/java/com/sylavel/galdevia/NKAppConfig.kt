/*
 * Carries the GaldeVia settings on top of the ScreenKit config through a self-typed builder chain.
 * Each setter stores one value on the builder and returns the builder as T, so a subclass builder
 * keeps its own type across chained calls. build() passes the whole builder to the constructor,
 * which copies each value once into a read-only property. A setting that is never set stays null,
 * except paging, which reads as false.
 */
package com.sylavel.galdevia

import com.news.screens.SKAppConfig
import com.news.screens.repository.config.EndpointConfig
import com.sylavel.galdevia.ads.AdInfoProvider
import com.sylavel.galdevia.ads.AdManager
import com.sylavel.galdevia.ads.providers.AdProvider

/**
 * The ScreenKit configuration plus what the GaldeVia layer reads: the article, collection and
 * edition endpoints, the ad providers, paging of collections and the YouTube key.
 */
open class NKAppConfig(builder: Builder<*>) : SKAppConfig(builder) {

    val articleEndpointConfig: EndpointConfig? = builder.articleEndpointConfig
    val collectionEndpointConfig: EndpointConfig? = builder.collectionEndpointConfig
    val editionEndpointConfig: EndpointConfig? = builder.editionEndpointConfig
    val adManager: AdManager? = builder.adManager
    /**
     * A null builder value, meaning pagingEnabled was never called, becomes false, so paging stays
     * off unless an app turns it on.
     */
    val pagingEnabled: Boolean = builder.pagingEnabled ?: false
    val youtubeDeveloperKey: String? = builder.youtubeDeveloperKey

    /**
     * T must be the concrete builder class itself, as in DefaultBuilder, because each setter casts
     * its own `apply` result to T unchecked; a subclass that passes some other type fails at the
     * call site.
     */
    open class Builder<T : Builder<T>> : SKAppConfig.Builder<T>() {
        internal var articleEndpointConfig: EndpointConfig? = null
        internal var collectionEndpointConfig: EndpointConfig? = null
        internal var editionEndpointConfig: EndpointConfig? = null
        internal var adManager: AdManager? = null
        internal var pagingEnabled: Boolean? = null
        internal var youtubeDeveloperKey: String? = null

        open fun articleEndpoint(endpointConfig: EndpointConfig): T = apply {
            articleEndpointConfig = endpointConfig
        } as T

        open fun collectionEndpoint(endpointConfig: EndpointConfig): T = apply {
            collectionEndpointConfig = endpointConfig
        } as T

        open fun editionEndpoint(endpointConfig: EndpointConfig): T = apply {
            editionEndpointConfig = endpointConfig
        } as T

        /**
         * The AdManager is built here from the two arguments rather than at build time, so a
         * second call replaces the first manager entirely instead of merging the provider maps.
         */
        open fun adManager(adInfoProvider: AdInfoProvider, providers: Map<String, AdProvider<*>>): T = apply {
            adManager = AdManager(adInfoProvider, providers)
        } as T

        open fun pagingEnabled(enabled: Boolean): T = apply {
            pagingEnabled = enabled
        } as T

        open fun youtubeDeveloperKey(key: String): T = apply {
            youtubeDeveloperKey = key
        } as T

        /**
         * A subclass that adds settings overrides this to return its own config type built from
         * the same builder.
         */
        override fun build(): NKAppConfig = NKAppConfig(this)
    }

    /**
     * The builder an app uses when it adds nothing of its own.
     */
    class DefaultBuilder : Builder<DefaultBuilder>()
}
