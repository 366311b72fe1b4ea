/*
 * Serves collections from the collection endpoint in nkAppConfig and stores each one under its own
 * id through EndpointRepository. networkFetch wraps one id in a one-element list for
 * networkListFetch and returns the first result, or null. It passes ignoreCached or forceNetwork
 * as a single flag, so setting either has the same effect.
 */
package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.Collection
import com.sylavel.galdevia.data.repository.parse.parsers.CollectionParser

open class CollectionRepositoryImpl(
    protected val nkAppConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: CollectionParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : EndpointRepository<Collection>(nkAppConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    CollectionRepository {

    /**
     * This is read from nkAppConfig on each access. When it is null, EndpointRepository throws
     * IllegalStateException once a URL or the endpoint type is needed.
     */
    override val endpointConfig: EndpointConfig?
        get() = nkAppConfig.collectionEndpointConfig

    /**
     * A collection without an id makes store return early, so it is kept neither on disk nor in
     * memory.
     */
    override fun idOf(obj: Collection, params: Map<String, String>?): String? = obj.id

    /**
     * Fetches the collection from the network, or with [ignoreCached] false, only when the cached
     * copy changed.
     */
    open suspend fun networkFetch(
        id: String,
        params: Map<String, String>?,
        ignoreCached: Boolean,
        forceNetwork: Boolean,
        domain: String
    ): Collection? = networkListFetch(listOf(id), params, ignoreCached || forceNetwork, domain)?.firstOrNull()
}
