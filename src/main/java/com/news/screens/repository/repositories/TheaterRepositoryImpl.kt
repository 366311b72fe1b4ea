/*
 * Fetches theaters over the network, choosing GET or POST, and caches each theater both whole and
 * as one single-screen copy per screen. Cache keys come from the endpoint type, the theater id,
 * the requested screen ids and any post body. doRequest uses POST when a requested screen id
 * appears in the app's screen info for the theater, or when params carry a post body; otherwise it
 * uses GET with a screen_ids query. networkListFetch sends the request, parses the body and passes
 * it to store, which writes the theater without its screens to disk, writes per-screen copies to
 * disk and memory, then restores the screens.
 */
package com.news.screens.repository.repositories

import android.net.Uri
import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.ScreenInfo
import com.news.screens.models.base.Theater
import com.news.screens.repository.BaseRepository
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.HttpResponse
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.util.time.TimeProvider
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Collections

open class TheaterRepositoryImpl(
    appConfig: SKAppConfig,
    memoryCache: MemoryCache,
    network: Network,
    parser: TheaterParser<Theater<*, *>>,
    persistenceManager: PersistenceManager,
    timeProvider: TimeProvider,
    domain: String,
    val followManager: FollowManager<*>,
    val appRepository: AppRepository,
    val requestParamsBuilder: RequestParamsBuilder
) : BaseRepository<Theater<*, *>>(appConfig, memoryCache, network, parser, persistenceManager, timeProvider, domain),
    TheaterRepository {

    companion object {
        protected const val SCREEN_IDS_DELIMITER = ","
    }

    /**
     * A null or blank screenId gives "endpointType/id"; otherwise the result is
     * "endpointType/id/screenId". store uses the longer form for its per-screen entries.
     */
    protected open fun createMemoryId(id: String, screenId: String? = null): String {
        return if (screenId.isNullOrBlank()) "${endpointType}/$id" else "${endpointType}/$id/$screenId"
    }

    /**
     * A non-blank post body is appended, so two requests that differ only in body get separate
     * cache entries.
     */
    override fun createMemoryId(id: String, params: Map<String, String>?): String {
        val (_, screenIds) = requestParamsBuilder.getTheaterScreens(params)
        return createMemoryId(id, screenIds).let { memoryId ->
            getPostBodyFromParams(params)?.takeIf { it.isNotBlank() }?.let {
                "$memoryId/$it"
            } ?: memoryId
        }
    }

    override val endpointType: EndpointType
        get() = appConfig.theaterEndpointConfig.endpointConfig

    /**
     * The POST branch passes a third null argument and adds no screen_ids query, because the
     * screens travel in the body instead.
     */
    protected open fun createUrl(id: String, params: Map<String, String>?, postMethod: Boolean): String {
        return if (postMethod) {
            appConfig.theaterEndpointConfig.endpointForId(id, params, null)
        } else createUrl(id, params)
    }

    fun createPostBodyScreens(
        ids: List<String>,
        listScreenInfo: List<ScreenInfo>
    ): String {
        // For each requested id, the first matching ScreenInfo's following domains each add one
        // FilterItem per followed category. Example: ids ["a","b"], where "a" follows domain d
        // with categories c1 and c2, gives "a" a Modifier with two items and gives "b" a null
        // modifier.
        val screens = ids.map { item ->
            val filteringItems = mutableListOf<FilterItem>()

            listScreenInfo.firstOrNull { info -> info.id == item }?.followingDomains?.forEach { domain ->
                followManager.getFollowingCategoryByDomain(domain).forEach {
                    filteringItems.add(FilterItem(domain, it))
                }
            }
            ScreenItem(if (filteringItems.isNotEmpty()) Modifier(filteringItems) else null  , item)
        }
        return gson.toJson(BodyScreens(screens))
    }

    override fun createUrl(id: String, params: Map<String, String>?) =
        Uri.parse(appConfig.theaterEndpointConfig.endpointForId(id, params)).run {
            val (_, screenIds) = requestParamsBuilder.getTheaterScreens(params)
            // Example: screenIds "s1,s2" appends screen_ids=s1,s2 to the endpoint URL; a blank
            // value leaves the URL unchanged.
            if (screenIds.isNotBlank()) {
                buildUpon().appendQueryParameter("screen_ids", screenIds)
                    .build().toString()
            } else this.toString()
        }

    /**
     * The Gson instance is created on first use and then reused.
     */
    protected val gson: Gson by lazy {
        Gson()
    }


    /**
     * Disk lookups use the composite memory id, so they match the keys written by store.
     */
    override fun diskFetch(
        id: String,
        acceptExpired: Boolean,
        params: Map<String, String>?,
        domain: String
    ): Theater<*, *>? =
        super.diskFetch(createMemoryId(id, params), acceptExpired, params, domain) as Theater<*, *>?

    open suspend fun doRequest(
        id: String,
        etag: String?,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        app: App<*>
    ): HttpResponse? {
        val (theaterId, screenIdsParam) = requestParamsBuilder.getTheaterScreens(params)
        // Spaces are removed before splitting, so "a, b" becomes ["a","b"]; a blank param becomes
        // [""].
        val screen = screenIdsParam.replace(" ","").split(SCREEN_IDS_DELIMITER)
        // An unknown theater gives an empty list, so the POST choice then depends only on a post
        // body in params.
        val listScreenInfo = app.getTheater(theaterId)?.screenInfo ?: emptyList()
        val theaterScreenIds = listScreenInfo.map { it.id }
        return try {
            // POST when a requested screen belongs to the theater or an explicit post body is given
            val hasToUsePostRequest = Collections.disjoint(screen, theaterScreenIds).not() ||
                getPostBodyFromParams(params).isNullOrBlank().not()

            if (hasToUsePostRequest) {
                val url = createUrl(id,params,true)
                // forceNetwork drops the etag, so the request is not conditional.
                val etagHeader: String? = if (forceNetwork) null else etag
                val postBody: String =  getPostBodyFromParams(params).takeIf {
                    it?.isNotBlank() == true
                } ?: createPostBodyScreens(screen, listScreenInfo)
                network.postHttpResponse(url,etagHeader,postBody)

            }else{
                val url = createUrl(id,params,false)
                val etagHeader: String? = if (forceNetwork) null else etag
                network.getHttpResponse(url,etagHeader)
            }
        } catch (exception: IOException) {
            null
        }
    }

    override suspend fun networkListFetch(
        ids: List<String>,
        params: Map<String, String>?,
        forceNetwork: Boolean,
        domain: String
    ): List<Theater<*, *>>? {
        // Sorting makes the key independent of order: ["b","a"] and ["a","b"] both join to "a,b".
        val sortedIds = ids.toList().sorted()
        val joinedIds =
            sortedIds.joinToString(SCREEN_IDS_DELIMITER)

        // A stored etag is read only for a single id; requests with several ids send an empty
        // string.
        val etag =
            if (sortedIds.size == 1) persistenceManager.readEtag(domain, endpointType, joinedIds) else ""

        val response = performNetworkRequest(joinedIds, params, etag, forceNetwork)
            ?: return emptyList()

        // A 304 response returns an empty list and stores nothing.
        if (response.code == HttpURLConnection.HTTP_NOT_MODIFIED) {
            return emptyList()
        }

        // A missing body throws IllegalStateException instead of being parsed.
        val body = checkNotNull(response.body) { "Received a null body" }
        val parsed = parser.parse(body)
        // The etag and expiry taken from the response headers become the cache metadata for every
        // entry that store writes.
        val (etagFromHeader, expiresAt) = response.headers.getEtagExpiration()
        store(parsed, etagFromHeader, expiresAt, params, domain)
        return listOf(parsed)
    }

    override suspend fun performNetworkRequest(
        id: String,
        params: Map<String, String>?,
        etag: String?,
        forceNetwork: Boolean
    ): HttpResponse? {
        // The app supplies the theater's screen info for the GET/POST choice; a null result throws
        // here.
        return doRequest(id, etag, params, forceNetwork, appRepository.obtain(appConfig.applicationId)!!)
    }

    override fun store(
        obj: Theater<*, *>,
        etag: String,
        expiresAt: Long,
        params: Map<String, String>?,
        domain: String
    ) {
        val id = obj.id
        val screens = obj.screens
        val screensIds = obj.screensIds

        // Screens are cleared first, so the whole-theater disk entry holds no screens; the
        // originals are kept in locals and restored after the loop.
        obj.screens = null
        obj.screensIds = emptyList()

        val memoryId = createMemoryId(id, params)
        persistenceManager.cache(domain, endpointType, memoryId, obj, etag, expiresAt)
        memoryCache.write(domain, "$memoryId-etag", etag, expiresAt)
        // Cache a single-screen copy of the theater under each screen's own id
        screens?.forEach { screen: Screen<*> ->
            obj.setCastedScreens(listOf(screen))
            // obj is reused on every iteration, so it holds exactly one screen and its id before
            // each write.
            obj.screensIds = listOf(screen.id)
            val itemId = createMemoryId(id, screen.id)
            // Memory gets the object read back from persistence, not obj itself, which the next
            // iteration changes again.
            persistenceManager.cache(domain, endpointType, itemId, obj, etag, expiresAt)
            (persistenceManager.readSerializable(
                domain,
                endpointType,
                itemId,
                true
            ) as Theater<*, *>?)?.let {
                memoryCache.write(domain, "$itemId-etag", etag, expiresAt)
                memoryCache.write(domain, itemId, it, expiresAt)
            }
        }
        // Restoring the screens and their ids leaves the caller's object as it was passed in.
        obj.setCastedScreens(screens)
        obj.screensIds = screensIds
        // Kept in memory only now, so a reader on another thread never gets it without its screens.
        memoryCache.write(domain, memoryId, obj, expiresAt)
    }
}
