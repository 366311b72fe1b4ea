/*
 * Serves pages of paged collections from the search endpoint in nkAppConfig. The stored id comes
 * from the request's collectionId parameter, and the after cursor adds one more level to the
 * memory key. For example, collectionId "news" with after "abc" is kept in memory as
 * "<type>/news/abc", and the first page without a cursor as "<type>/news".
 */
package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.SearchResult
import com.sylavel.galdevia.data.repository.parse.parsers.SearchParser

open class SearchRepositoryImpl(
    protected val nkAppConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: SearchParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : EndpointRepository<SearchResult>(nkAppConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    SearchRepository {

    override val endpointConfig: EndpointConfig?
        get() = nkAppConfig.searchEndpointConfig

    /**
     * The id is taken from the params rather than from the result, so without a collectionId
     * parameter it is null and store keeps nothing. On disk, each page is cached under this bare
     * collection id.
     */
    override fun idOf(obj: SearchResult, params: Map<String, String>?): String? = params?.get(COLLECTION_ID_KEY)

    /**
     * Each page of a collection is kept apart by its cursor.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String =
        params?.get(AFTER_KEY)?.let { "${super.createMemoryId(id, params)}/$it" } ?: super.createMemoryId(id, params)

    /**
     * These are the parameter keys read by idOf and createMemoryId.
     */
    companion object {
        const val COLLECTION_ID_KEY = "collectionId"
        const val AFTER_KEY = "after"
    }
}
