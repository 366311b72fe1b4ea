/*
 * Serves the manifest from the manifest endpoint in nkAppConfig. Unlike the other endpoint
 * repositories, it stores every manifest under the application id, so there is one key per app.
 */
package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.Manifest
import com.sylavel.galdevia.data.repository.parse.parsers.ManifestParser

open class ManifestRepositoryImpl(
    protected val nkAppConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ManifestParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : EndpointRepository<Manifest>(nkAppConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    ManifestRepository {

    /**
     * This is read on each access. A null value makes EndpointRepository throw
     * IllegalStateException when a URL or the endpoint type is needed.
     */
    override val endpointConfig: EndpointConfig?
        get() = nkAppConfig.manifestEndpointConfig

    /**
     * The key ignores the manifest's contents, so each manifest fetched is written to the same
     * disk id and the same memory key, "<endpointType>/<applicationId>".
     */
    override fun idOf(obj: Manifest, params: Map<String, String>?): String? = nkAppConfig.applicationId
}
