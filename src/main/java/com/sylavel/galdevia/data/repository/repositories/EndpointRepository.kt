package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.SKAppConfig
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.Serializable

/**
 * A repository of documents fetched from one endpoint of the configuration by their id, kept in
 * memory and on disk under that endpoint's type.
 */
abstract class EndpointRepository<T : Serializable>(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: Parser<T>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : BaseRepository<T>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain) {

    /**
     * The endpoint, or null when the app has not configured one.
     */
    protected abstract val endpointConfig: EndpointConfig?

    private val requiredEndpointConfig: EndpointConfig
        get() = endpointConfig
            ?: throw IllegalStateException("No endpoint configured for ${javaClass.simpleName}")

    override val endpointType: EndpointType
        get() = requiredEndpointConfig.endpointConfig

    override fun createMemoryId(id: String, params: Map<String, String>?): String = "$endpointType/$id"

    override fun createUrl(id: String, params: Map<String, String>?): String =
        requiredEndpointConfig.endpointForId(id, params)

    override fun store(obj: T, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String) {
        val id = idOf(obj, params) ?: return
        val memoryId = createMemoryId(id, params)
        persistenceManager.cache(domain, endpointType, id, obj, etag, expiresAt)
        memoryCache.write(domain, "$memoryId-etag", etag, expiresAt)
        memoryCache.write(domain, memoryId, obj, expiresAt)
    }

    /**
     * The id a fetched document is stored and read under.
     */
    protected abstract fun idOf(obj: T, params: Map<String, String>?): String?
}
