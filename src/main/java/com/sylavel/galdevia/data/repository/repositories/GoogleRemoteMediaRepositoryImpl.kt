/*
 * Serves collections from the googleRemoteMedia endpoint in nkAppConfig. EndpointRepository builds
 * URLs and memory and disk keys from that endpoint, and each collection is stored under its own
 * id.
 */
package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.Collection
import com.sylavel.galdevia.data.repository.parse.parsers.GoogleRemoteMediaParser

open class GoogleRemoteMediaRepositoryImpl(
    protected val nkAppConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: GoogleRemoteMediaParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : EndpointRepository<Collection>(nkAppConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    GoogleRemoteMediaRepository {

    /**
     * This is read on each access. A null value makes EndpointRepository throw
     * IllegalStateException when it needs a URL or the endpoint type.
     */
    override val endpointConfig: EndpointConfig?
        get() = nkAppConfig.googleRemoteMediaEndpointConfig

    /**
     * A collection without an id makes store return before writing.
     */
    override fun idOf(obj: Collection, params: Map<String, String>?): String? = obj.id
}
