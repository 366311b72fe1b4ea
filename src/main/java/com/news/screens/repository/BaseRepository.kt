package com.news.screens.repository

import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.parse.Parser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * A repository of documents of type [T] that keeps them in memory and on disk.
 *
 * A document is looked up in memory, then on disk, then fetched from the network with the etag of
 * the copy held, so the server can answer "not modified". Each copy is kept until the time the
 * server's max-age gives. When the network fails, an expired copy is used if there is one.
 */
abstract class BaseRepository<T : Serializable>(
    protected val appConfig: SKAppConfig,
    protected val memoryCache: MemoryCache,
    protected val network: Network,
    protected val parser: Parser<T>,
    protected val persistenceManager: PersistenceManager,
    protected val timeProvider: TimeProvider,
    protected val domain: String
) : Repository<T> {

    companion object {
        /** The request param that holds a JSON body to POST instead of a GET. */
        const val POST_BODY_KEY = "POST_BODY_KEY"
    }

    protected abstract val endpointType: EndpointType

    /** The key of the document in the memory cache. */
    protected abstract fun createMemoryId(id: String, params: Map<String, String>?): String

    protected abstract fun createUrl(id: String, params: Map<String, String>?): String

    /** Keeps the document fetched from the network, with its etag, until [expiresAt]. */
    protected abstract fun store(obj: T, etag: String, expiresAt: Long, params: Map<String, String>?, domain: String)

    override suspend fun obtain(id: String, params: Map<String, String>?, domain: String?, source: RepositorySource): T? {
        val dataDomain = domain ?: this.domain
        return when (source) {
            RepositorySource.OnlyLocalData -> localFetch(id, params, dataDomain, acceptExpired = true)
            RepositorySource.LocalDataFirst -> localFetch(id, params, dataDomain, acceptExpired = true)
                ?: networkFetchOrLocal(id, params, dataDomain)
            RepositorySource.FreshData -> localFetch(id, params, dataDomain, acceptExpired = false)
                ?: networkFetchOrLocal(id, params, dataDomain)
        }
    }

    override suspend fun obtainForceFetch(id: String, params: Map<String, String>?, domain: String?): T? =
        networkListFetch(listOf(id), params, true, domain ?: this.domain)?.firstOrNull()

    override suspend fun obtainList(ids: List<String>, params: Map<String, String>?, domain: String?): List<T> =
        ids.mapNotNull { obtain(it, params, domain) }

    /**
     * The document from the network, else an expired copy. A network failure is thrown only when
     * there is no copy at all.
     */
    protected open suspend fun networkFetchOrLocal(id: String, params: Map<String, String>?, domain: String): T? {
        val fetched = try {
            networkListFetch(listOf(id), params, false, domain)?.firstOrNull()
        } catch (e: Exception) {
            Timber.w(e, "Network fetch of %s %s failed", endpointType, id)
            return localFetch(id, params, domain, acceptExpired = true) ?: throw e
        }
        return fetched ?: localFetch(id, params, domain, acceptExpired = true)
    }

    protected open fun localFetch(id: String, params: Map<String, String>?, domain: String, acceptExpired: Boolean): T? =
        memoryFetch(id, params, domain, acceptExpired) ?: diskFetch(id, acceptExpired, params, domain)

    protected open fun memoryFetch(id: String, params: Map<String, String>?, domain: String, acceptExpired: Boolean): T? =
        memoryCache.read(domain, createMemoryId(id, params), acceptExpired)

    protected open fun diskFetch(id: String, acceptExpired: Boolean, params: Map<String, String>?, domain: String): T? =
        persistenceManager.readSerializable(domain, endpointType, id, acceptExpired)

    /** The etag of the copy held, if any. */
    protected open fun readEtag(id: String, params: Map<String, String>?, domain: String): String? =
        memoryCache.read<String>(domain, createMemoryId(id, params) + "-etag", true)
            ?: persistenceManager.readEtag(domain, endpointType, id)

    /**
     * Fetches each document. One the server reports as not modified is the copy held, kept for
     * another max-age.
     */
    protected open suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        domain: String
    ): List<T>? = ids.mapNotNull { id ->
        val etag = if (forceNetwork) null else readEtag(id, params, domain)
        val response = performNetworkRequest(id, params, etag, forceNetwork) ?: return@mapNotNull null
        val (newEtag, expiresAt) = response.headers.getEtagExpiration()
        if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            response.body?.close()
            localFetch(id, params, domain, acceptExpired = true)?.also {
                store(it, newEtag.ifEmpty { etag.orEmpty() }, expiresAt, params, domain)
            }
        } else {
            val body = checkNotNull(response.body) { "Received a null body" }
            body.use { parser.parse(it) }.also { store(it, newEtag, expiresAt, params, domain) }
        }
    }

    /** Null when the request fails on the way (no connection). */
    protected open suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>?,
        etag: String?,
        forceNetwork: Boolean
    ): HttpResponse? = try {
        network.getHttpResponse(createUrl(id, params), if (forceNetwork) null else etag)
    } catch (e: IOException) {
        Timber.w(e, "Request of %s %s failed", endpointType, id)
        null
    }

    /** The body to POST, when the params carry one. */
    protected fun getPostBodyFromParams(params: Map<String, String>?): String? = params?.get(POST_BODY_KEY)

    /**
     * The etag of a response and the time its content expires: now plus its max-age, or now when
     * it has none.
     */
    protected fun Map<String, String?>.getEtagExpiration(): Pair<String, Long> {
        val maxAgeMillis = this[PersistenceManager.MAX_AGE_SECONDS]?.toLongOrNull()
            ?.let { TimeUnit.SECONDS.toMillis(it) } ?: 0L
        return Pair(this[PersistenceManager.E_TAG].orEmpty(), timeProvider.currentTimeMillis + maxAgeMillis)
    }
}
