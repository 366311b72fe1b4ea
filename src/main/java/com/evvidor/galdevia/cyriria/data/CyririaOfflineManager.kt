/*
 * Keeps content available offline by prefetching app, collection, article, image and
 * magazine-archive theaters through the repositories inherited from OfflineManagerImpl, and clears
 * that content again in dumpCache. checkAndPrefetch is the entry point: when shouldRefresh allows
 * it, it runs prefetchAll once the one-day interval has passed, and runs prefetchMagazines when
 * the stored magazine metadata is empty or newer. prefetchMagazines fetches the archive, records
 * its size and passes it to downloadMagazineIssues, which prefetches issues through
 * prefetchTheaterCollections and launchArticlePrefetch. The steps share magazineInfos, set by
 * checkAndPrefetch, and values in CyririaPreferenceManager, such as the max issue count that
 * prefetchMagazines writes before downloadMagazineIssues reads it.
 */
package com.evvidor.galdevia.cyriria.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.evvidor.galdevia.cyriria.data.model.CyririaArticleFrameParams
import com.evvidor.galdevia.cyriria.data.model.MagazineInfo
import com.evvidor.galdevia.cyriria.frames.params.MagazineArchiveFrameParams
import com.evvidor.galdevia.cyriria.model.CyririaCollectionTheater
import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader
import com.evvidor.galdevia.cyriria.utils.DateUtils
import com.news.screens.frames.ImagesOwner
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.offline.NetworkData
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.OfflineManagerImpl
import com.sylavel.galdevia.data.SyncPreferences
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository
import com.sylavel.galdevia.data.repository.repositories.EditionRepository
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseArticleTheater
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import timber.log.Timber

class CyririaOfflineManager @Inject constructor(
    context: Application,
    appConfig: NKAppConfig,
    networkReceiver: NetworkReceiver,
    private val schedulersProvider: SchedulersProvider,
    val persistenceManager: PersistenceManager,
    syncPreferences: SyncPreferences,
    appRepository: AppRepository,
    theaterRepository: TheaterRepository,
    articleRepository: ArticleRepository,
    editionRepository: EditionRepository,
    manifestRepository: ManifestRepository,
    collectionRepository: CollectionRepository,
    requestParamsBuilder: RequestParamsBuilder,
    cyririaImageLoader: CyririaImageLoader,
    cache: Cache,
    preferences: CyririaPreferenceManager
) : OfflineManagerImpl(
    context,
    appConfig,
    networkReceiver,
    persistenceManager,
    syncPreferences,
    appRepository,
    theaterRepository,
    articleRepository,
    editionRepository,
    manifestRepository,
    collectionRepository,
    requestParamsBuilder,
    cyririaImageLoader,
    cache
) {
    private var preferenceManager: CyririaPreferenceManager = preferences

    /**
     * Magazine metadata copied from preferences by checkAndPrefetch, newest first as index 0 is
     * compared. downloadMagazineIssues reads it by index, so it reflects the last checkAndPrefetch
     * call that found metadata.
     */
    private var magazineInfos: List<MagazineInfo> = listOf()

    /**
     * Reads straight through to the preference manager on each access; nothing is held in this
     * class.
     */
    val magazineList: ArrayList<MagazineArchiveFrameParams>?
        get() = preferenceManager.magazinesList
        
    /**
     * Gathers the URLs from every frame that implements ImagesOwner into one flat list, so two
     * frames with three URLs each give six prefetches.
     */
    override fun prefetchImages(frames: List<FrameParams>) {
        val imageUrls = frames.filterIsInstance<ImagesOwner>()
            .map { it.imageUrls }
            .flatten()

        // Runs in GlobalScope, so this method returns at once and the prefetches outlive any
        // caller; each URL gets its own async, and results are reported only through the two
        // logging callbacks.
        GlobalScope.launch {
            // prefetch images and await completion
            val deferredImages = imageUrls.map { url ->
               async { imageLoader.prefetchImage(context, url, ::onImagePrefetchSuccess, ::onImagePrefetchFailure) }
            }

            deferredImages.awaitAll()
        }
    }

    /**
     * Prefetches every CyririaArticleFrameParams article of a collection on a new IO scope and
     * returns that Job. Screens are handled one after another, because each screen's awaitAll
     * finishes before the next screen starts, while the frames within a screen load concurrently.
     * For example, screens with 3 and then 2 article frames give 3 parallel requests followed by
     * 2.
     */
    private suspend fun launchArticlePrefetch( theater: BaseCollectionTheater<*, *>) : Job {
        return CoroutineScope(Dispatchers.IO).launch {
            theater.screens?.let { screens ->
                screens.mapNotNull{ screen ->
                    screen.frames?.filterIsInstance<CyririaArticleFrameParams>()?.map { frame ->
                        async {
                            // The try sits inside each async, so a failed article is logged and
                            // does not cancel its sibling requests.
                            try {
                                // One request per frame, each carrying a single article id, with
                                // the screen id used to build its request params.
                                val articleIds = listOf(frame.articleId.toString())
                                val requestParams =
                                    requestParamsBuilder.buildParams(screen.id, articleIds)
                                val articles = theaterRepository.obtainList(
                                    articleIds,
                                    requestParams
                                )
                                articles.forEach { article ->
                                    articleLoaded(article as BaseArticleTheater<*, *>)
                                }
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to load articles: ${e.message}")
                            }
                        }
                    }?.awaitAll()
                }
            }
        }
    }

    override fun checkAndPrefetch(data: NetworkData) {
        // If no magazine metadata is stored, the method returns before any refresh check; an empty
        // stored list still counts as present.
        preferenceManager.magazineMetaData?.let { metaData -> magazineInfos = metaData } ?: return

        if (shouldRefresh(data)) {
            // Set before any prefetch starts, so shouldRefresh returns false for later calls while
            // this flag stays true.
            syncing = true

            preferenceManager.saveLastOfflinePrefetchTime()
            // one day
            if (preferenceManager.refreshIntervalHasPassed(86400000L)) {
                prefetchAll(appConfig.applicationId, this::onPrefetchComplete)
            }
            // get magazine information and check last magazine date
            if (
                magazineInfos.isEmpty() || DateUtils.isBackendDateAfterLocal(
                    magazineInfos[0].date,
                    preferenceManager.lastMagazinePrefetchDate
                )
            ) {
                Timber.tag(TAG).d("prefetchMagazines")
                // The date is saved only when there is an entry to read it from, so with empty
                // metadata the next call prefetches magazines again.
                if (magazineInfos.isNotEmpty()) {
                    preferenceManager.saveLastMagazinePrefetchDate(magazineInfos[0].date)
                }
                prefetchMagazines()
            }

            val currentTime = System.currentTimeMillis().toString()
            Timber.tag(TAG).d("shouldRefresh: $currentTime")
        }
    }

    override fun dumpCache() {
        // The parent cleanup runs first; then the HTTP cache is evicted and persisted content and
        // cached files are removed, in that order. An IOException from evictAll therefore skips
        // both persistence removals.
        super.dumpCache()

        try {
            cache.evictAll()
            persistenceManager.removeAllPersistedContent()
            persistenceManager.removeAllCachedFiles()
        } catch (e: IOException) {
            Timber.e(e, "Error deleting cache")
        }
    }

    private fun onPrefetchComplete() {
        Timber.d("checkAndPrefetch completed")
    }

    private fun onImagePrefetchSuccess() {
        // TAG comes from simpleName and is nullable, so nothing is logged when it is null.
        CyririaOfflineManager.TAG?.let { tag -> Timber.tag(tag).d("prefetchImages successful") }
    }

    private fun onImagePrefetchFailure(throwable: Throwable) {
        CyririaOfflineManager.TAG?.let { tag -> Timber.tag(tag).d(throwable) }
    }

    /**
     * Returns false when there is no active network or it has no capabilities, and true only when
     * the active network uses Wi-Fi transport; the !! throws if the connectivity service is
     * absent.
     */
    fun isConnectedToWifi(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = cm!!.activeNetwork ?: return false
        val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * Prefetches the given collections in GlobalScope and then calls callback on the main thread
     * once prefetchTheaterCollections returns.
     */
    fun prefetchCyririaTheater(ids: List<String>, requestParams: Map<String, String>? = null, callback: () -> Unit) {
        GlobalScope.launch {
            prefetchTheaterCollections(ids, requestParams)
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * Force-fetches the app theater and returns quietly if it is null. Otherwise it loads the
     * top-level collections for the menu items that shouldPrefetchMenuItem accepts, then the
     * articles each collection's screens point to.
     */
    override suspend fun prefetchTheaters(theaterId: String) {
        withContext(backgroundDispatcher) {
            val theater = appRepository.obtainForceFetch(theaterId) as App?
                ?: return@withContext

            applicationLoaded(theater)

            val screenIds = theater.screenIds.filter { id -> shouldPrefetchMenuItem(id) }
            // A failed collection request becomes an empty list, so no articles are fetched and
            // the method completes normally.
            val topLevelTheaters = try {
                theaterRepository.obtainList(screenIds, collectionParams)
            } catch (e: Exception) {
                Timber.e(e, "Failed to load theaters: ${e.message}")
                emptyList()
            }

            // Unlike launchArticlePrefetch, every screen of every collection gets its own async,
            // so all screens load at once and everything is awaited before withContext returns.
            topLevelTheaters.mapNotNull { topLevelTheater ->
                async {
                    // Each top-level theater is expected to be a BaseCollectionTheater; the cast
                    // throws inside the async otherwise.
                    topLevelTheater as BaseCollectionTheater<*, *>
                    collectionLoaded(topLevelTheater)

                    topLevelTheater.screens?.map { screen ->
                        async {
                            // Article ids come from every ScreenOwner frame of the screen and are
                            // fetched in one request per screen.
                            val ids = screen.frames
                                .filterIsInstance<ScreenOwner>()
                                .map { it.screenIds }
                                .flatten()

                            try {
                                val requestParams = requestParamsBuilder.buildParams(screen.id, ids)
                                val articles = theaterRepository.obtainList(ids, requestParams)
                                articles.forEach { article ->
                                    articleLoaded(article as BaseArticleTheater<*, *>)
                                }
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to load articles: ${e.message}")
                            }
                        }
                    }?.map { it.await() }
                }
            }.map { it.await() }
        }
    }

    /**
     * Loads the given collections; a failed request is logged and turns into an empty list, so
     * nothing else runs. Each collection is stored through collectionLoaded on IO, and its article
     * prefetch is then started.
     */
    private suspend fun prefetchTheaterCollections(theaterIds: List<String>, requestParams: Map<String, String>?) {
        val topLevelTheaters = try {
            theaterRepository.obtainList(theaterIds, requestParams)

        } catch (e: Exception) {
            Timber.e(e, "Failed to load theaters: ${e.message}")
            emptyList()
        }
        topLevelTheaters.mapNotNull { topLevelTheater ->
            async(Dispatchers.IO) {
                topLevelTheater as BaseCollectionTheater<*, *>
                collectionLoaded(topLevelTheater)
                // The returned Job is never joined, so the await in prefetchTheaterCollections
                // ends once article prefetch has started, not finished, and the callback in
                // prefetchCyririaTheater can run before the articles are stored.
                launchArticlePrefetch(topLevelTheater)
            }
        }.map { it.await() }
    }

    /**
     * Builds request params for one theater id using requestParamsBuilder.
     */
    fun provideRequestParams(strTheater: String): Map<String, String> {
        return requestParamsBuilder.buildParams(strTheater)
    }

    /**
     * Force-fetches the magazine archive on the IO dispatcher and stores it. It writes the first
     * screen's frame count as the max issue before downloadMagazineIssues reads that value. Any
     * exception, including a null auto-download count, is caught and logged.
     */
    fun prefetchMagazines() {
        launch(Dispatchers.IO) {
            try {
                val magazineRequest =
                    theaterRepository.obtainForceFetch("magazine-archive", buildMagazineRequestParams()) as CyririaCollectionTheater?
                magazineRequest?.let {
                    collectionLoaded(it)
                    val autoDownloadIssueCount = preferenceManager.autoDownloadIssueCount
                    it.screens?.firstOrNull()?.frames?.size?.let { size -> preferenceManager.updateMaxIssue(size) }
                    downloadMagazineIssues(it, autoDownloadIssueCount!!.toInt())
                }
            } catch (exception: Exception) {
                Timber.e("Fail to load theater" + exception.message)
            }
        }
    }

    /**
     * Goes on when screens is null or non-empty, but returns when there is no first screen or it
     * has no frames. Every frame of the first screen is cast to MagazineArchiveFrameParams and
     * saved as the magazine list.
     */
    private suspend fun downloadMagazineIssues(theater: Theater<*, *>, numberOfIssuesToDownload: Int) {
        val theaterScreens = theater.screens
        if (theaterScreens?.isEmpty() != true) {
            val maxIssues = preferenceManager.maxIssue
            val firstScreen = theater.screens?.firstOrNull()
            val firstScreenFrames = firstScreen?.frames ?: return
            val magazinesPreference = hashSetOf<String>()
            val magazineList = arrayListOf<MagazineArchiveFrameParams>()
            firstScreenFrames.forEach {
                magazineList.add(it as MagazineArchiveFrameParams)
            }

            preferenceManager.updateMagazinePreference(magazineList)

            //parse frames to gather issueDates to check for magazine autoDownload, insert and persist
            for (i in 0 until maxIssues) {
                val frame = firstScreenFrames[i] as? MagazineArchiveFrameParams ?: continue
                val issueDate = frame.issueDate
                    ?: continue
                // An index beyond the metadata list gives an empty string as the previous date.
                val previousIssueDate = magazineInfos.getOrNull(i)?.date ?: ""
                val lastLoadedMagazineIssueDate =
                    preferenceManager.getLastMagazineEditDate(frame.theaterID)

                // An issue is downloaded only when its index is below the auto-download count and
                // either the metadata is empty or its metadata date is newer than the date last
                // saved for that theater. For example, with maxIssues 5 and a count of 2, only
                // indices 0 and 1 can download, while all 5 dated issues are kept.
                if (i < numberOfIssuesToDownload && (magazineInfos.isEmpty() || DateUtils.isBackendDateAfterLocal(
                        previousIssueDate,
                        lastLoadedMagazineIssueDate
                    ))
                ) {
                    // The issue is fetched through the id of its frame's first screen, with params
                    // built from the frame's theaterID.
                    val id = frame.screenIds.first().id
                    prefetchTheaterCollections(
                        listOf(id),
                        requestParamsBuilder.buildParams(frame.theaterID)
                    )
                    preferenceManager.saveLastMagazineEditDate(
                        frame.theaterID,
                        previousIssueDate
                    )

                    preferenceManager.addMagazineIssueDateList(issueDate)
                }
                // Each dated issue within maxIssues is kept, whether or not it was downloaded in
                // this run.
                magazinesPreference.add(issueDate)
            }
            // check for stored issueDates list and delete any issues that aren't part of the maxIssuesList
            for (issue in preferenceManager.magazineIssueDateList) {
                // A stored issue date missing from the kept set has its content removed, with the
                // issue date used as the domain key, and is then dropped from the stored list.
                if (!magazinesPreference.contains(issue)) {
                    persistenceManager.removeDomainContent(issue)
                    preferenceManager.removeMagazineIssueDateList(issue)
                }
            }
        }
    }

    /**
     * Request params for the force fetch in prefetchMagazines, naming the application and the same
     * magazine-archive theater id.
     */
    private fun buildMagazineRequestParams(): Map<String, String> {
        val params: HashMap<String, String> = HashMap<String, String>()
        params["{app}"] = appConfig.applicationId
        params["{theater}"] = "magazine-archive"
        return params
    }

    /**
     * Refreshes only when the network is connected, the active network is Wi-Fi and no sync is
     * running; a connected mobile-data network gives false.
     */
    override fun shouldRefresh(networkData: NetworkData): Boolean {
        return networkData.isConnected && isConnectedToWifi(context) && !syncing
    }
    companion object {
        val TAG: String? = CyririaOfflineManager::class.simpleName
    }
}
