/*
 * Ties EndpointRepository to the article endpoint in nkAppConfig, which supplies the URLs and the
 * endpoint type that memory and disk keys are built from. A fetched article is stored under its
 * own id.
 */
package com.sylavel.galdevia.data.repository.repositories

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.api.model.Article
import com.sylavel.galdevia.data.repository.parse.parsers.ArticleParser

open class ArticleRepositoryImpl(
    protected val nkAppConfig: NKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: ArticleParser,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String
) : EndpointRepository<Article>(nkAppConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    ArticleRepository {

    /**
     * This is read from nkAppConfig on each access. When it is null, EndpointRepository throws
     * IllegalStateException as soon as it needs a URL or the endpoint type.
     */
    override val endpointConfig: EndpointConfig?
        get() = nkAppConfig.articleEndpointConfig

    /**
     * An article whose id is null makes store return before anything is written.
     */
    override fun idOf(obj: Article, params: Map<String, String>?): String? = obj.id
}
