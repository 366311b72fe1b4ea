/*
 * Loads app models through the shared base repository, which gets the app endpoint type, memory id
 * and request URL from the app configuration. store writes a fetched app to persistence first and
 * then to the memory cache. It keeps the etag in a separate memory entry with the same expiry.
 */
package com.news.screens.repository.repositories

import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider

open class AppRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: AppParser<App<*>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) :
    BaseRepository<App<*>>(
        appConfig,
        memoryCache,
        network,
        parser,
        persistenceManager,
        timeProvider,
        domain
    ),
    AppRepository {

    override val endpointType = EndpointType.APP

    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        // Params are ignored here, so requests for one id with different params share one memory
        // entry.
        return appConfig.applicationEndpointConfig.endpointConfig.toString() + "/" + id
    }

    override fun createUrl(id: String, params: Map<String, String>?): String {
        // Unlike the memory id, the URL takes params into account through the endpoint config.
        val url = appConfig.applicationEndpointConfig.endpointForId(id, params)
        return url
    }

    override fun store(obj: App<*>, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        persistenceManager.cache(domain, endpointType, obj.id, obj, etag, expiresAt)

        val memoryId = createMemoryId(obj.id, params)
        // The etag is stored under the memory id plus "-etag", next to the object, so both entries
        // expire at expiresAt.
        memoryCache.write(domain, memoryId + "-etag", etag, expiresAt)
        memoryCache.write(domain, memoryId, obj, expiresAt)
    }

}
