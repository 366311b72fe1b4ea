/*
 * Keeps theaters and images cached for offline reading. startPrefetch subscribes to network
 * events, and each event that passes shouldRefresh starts prefetchAll. prefetchAll force-fetches
 * the app document, loads the collection theaters it lists, walks their screens to fetch the
 * articles they reference, then loads the offline manifest's theaters and records the sync. Every
 * launched job runs in this object's own scope, starting on the main dispatcher and switching to
 * the background dispatcher for fetching. close disposes the subscription and cancels that scope,
 * so jobs launched after it do not run.
 */
package com.sylavel.galdevia.data

import android.content.Context
import com.news.screens.frames.ImagesOwner
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.offline.NetworkData
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository
import com.sylavel.galdevia.data.repository.repositories.EditionRepository
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseArticleTheater
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import timber.log.Timber

/**
 * Keeps the app readable offline: when the device is back online and a sync is due, it fetches the
 * app's collection theaters, the articles their screens list and the theaters of the offline
 * manifest, and prefetches their images.
 */
open class OfflineManagerImpl(
    protected val context: Context,
    protected val appConfig: NKAppConfig,
    val networkReceiver: NetworkReceiver,
    persistenceManager: PersistenceManager,
    protected val syncPreferences: SyncPreferences,
    protected val appRepository: AppRepository,
    protected val theaterRepository: TheaterRepository,
    protected val articleRepository: ArticleRepository,
    protected val editionRepository: EditionRepository,
    protected val manifestRepository: ManifestRepository,
    protected val collectionRepository: CollectionRepository,
    protected val requestParamsBuilder: RequestParamsBuilder,
    protected val imageLoader: ImageLoader,
    protected val cache: Cache
) : OfflineManager, CoroutineScope {

    private val persistence = persistenceManager
    /**
     * With a SupervisorJob, one job that fails does not cancel the scope or the other jobs.
     */
    private val job = SupervisorJob()
    private var networkEvents: Disposable? = null

    /**
     * Launched jobs start here, so syncing and the onComplete callbacks are touched on this
     * dispatcher; the fetching itself switches to backgroundDispatcher.
     */
    protected open val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val coroutineContext: CoroutineContext
        get() = job + mainDispatcher

    /**
     * True while a sync runs, so that another one does not start.
     */
    protected var syncing = false

    /**
     * The request parameters of the collection theaters.
     */
    protected open val collectionParams: Map<String, String>
        get() = requestParamsBuilder.buildParams(null as String?)

    /**
     * The ids of the theaters that an app document lists.
     */
    protected val App<*>.screenIds: List<String>
        get() = theaters?.map { it.id }.orEmpty()

    override fun startPrefetch() {
        // Disposing any earlier subscription first lets startPrefetch be called again without
        // handling each event twice.
        networkEvents?.dispose()
        // Stream errors are logged; an error ends the stream, and only another startPrefetch
        // subscribes again.
        networkEvents = networkReceiver.networkEvents().subscribe(::checkAndPrefetch) { Timber.e(it) }
    }

    override fun close() {
        networkEvents?.dispose()
        networkEvents = null
        // Cancels the job, and with it every prefetch still running.
        cancel()
    }

    /**
     * All three conditions must hold; a disconnected event or a running sync returns false without
     * asking the sync preferences.
     */
    override fun shouldRefresh(networkData: NetworkData): Boolean =
        networkData.isConnected && !syncing && syncPreferences.isSyncDue(SYNC_INTERVAL_MILLIS)

    override fun checkAndPrefetch(data: NetworkData) {
        if (shouldRefresh(data)) {
            // Always uses the configured application id and an empty completion callback.
            prefetchAll(appConfig.applicationId) {}
        }
    }

    override fun checkAndPrefetchManifest(data: NetworkData) {
        if (shouldRefresh(data)) {
            // Unlike prefetchAll, this neither sets syncing nor records a sync, so the due check
            // is the same afterwards.
            prefetchManifest {}
        }
    }

    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) {
        // Set before launching, so an event that arrives before the coroutine starts already sees
        // a sync running; prefetchAll is the only method here that sets it.
        syncing = true
        launch {
            try {
                prefetch(publicationId)
                prefetchManifest()
                // The sync is recorded only when both steps finish without throwing; a failure
                // leaves the last recorded sync unchanged.
                syncPreferences.markSynced()
            } catch (e: Exception) {
                // Catching Exception also catches the cancellation caused by close, which is
                // logged the same way; finally still clears syncing and calls onComplete.
                Timber.e(e, "Offline sync of %s failed", publicationId)
            } finally {
                syncing = false
                onComplete()
            }
        }
    }

    override fun prefetch(publicationId: String, onComplete: () -> Unit) {
        launch {
            try {
                prefetch(publicationId)
            } catch (e: Exception) {
                Timber.e(e, "Prefetch of %s failed", publicationId)
            } finally {
                onComplete()
            }
        }
    }

    /**
     * Fetches only the app's theaters; prefetchAll fetches the manifest in a separate step.
     */
    override suspend fun prefetch(publicationId: String) = prefetchTheaters(publicationId)

    override suspend fun prefetchTheaters(publicationId: String) {
        withContext(backgroundDispatcher) {
            // A null app ends this step quietly, so prefetchAll still goes on to the manifest and
            // records the sync.
            val app = appRepository.obtainForceFetch(publicationId) ?: return@withContext
            applicationLoaded(app)
            // Every id passes by default, and the kept ids are fetched in one request with the
            // collection params.
            val theaterIds = app.screenIds.filter(::shouldPrefetchMenuItem)
            theaterRepository.obtainList(theaterIds, collectionParams).forEach { theaterLoaded(it) }
        }
    }

    override fun prefetchManifest(onComplete: () -> Unit) {
        launch {
            try {
                prefetchManifest()
            } catch (e: Exception) {
                Timber.e(e, "Manifest prefetch failed")
            } finally {
                onComplete()
            }
        }
    }

    override suspend fun prefetchManifest() {
        withContext(backgroundDispatcher) {
            // Each manifest entry pairs a theater id with its screen ids and is force-fetched with
            // params built from both; a null result skips that theater, and an exception aborts
            // the remaining entries.
            val manifest = manifestRepository.obtainForceFetch(appConfig.applicationId) ?: return@withContext
            manifest.theaters.forEach { (theaterId, screenIds) ->
                theaterRepository.obtainForceFetch(theaterId, requestParamsBuilder.buildParams(theaterId, screenIds))
                    ?.let { theaterLoaded(it) }
            }
        }
    }

    override fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: () -> Unit) {
        launch {
            try {
                prefetchTheater(theater, screens, domain)
            } catch (e: Exception) {
                Timber.e(e, "Prefetch of theater %s failed", theater)
            } finally {
                onComplete()
            }
        }
    }

    override suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String) {
        withContext(backgroundDispatcher) {
            // Unlike the manifest path, this passes the domain on to the repository.
            theaterRepository.obtainForceFetch(theater, requestParamsBuilder.buildParams(theater, screens), domain)
                ?.let { theaterLoaded(it) }
        }
    }

    override fun dumpCache() {
        // Clears the recorded sync together with all persisted content.
        syncPreferences.clear()
        persistence.removeAllPersistedContent()
    }

    override fun dumpDomain(domain: String) {
        // Removes only that domain's content; the sync record is kept.
        persistence.removeDomainContent(domain)
    }

    /**
     * Whether the theater of a menu item is kept offline.
     */
    protected open fun shouldPrefetchMenuItem(id: String): Boolean = true

    protected open fun applicationLoaded(app: App<*>) {}

    /**
     * Theaters of any other type are ignored.
     */
    protected open suspend fun theaterLoaded(theater: Theater<*, *>) {
        when (theater) {
            is BaseCollectionTheater<*, *> -> collectionLoaded(theater)
            is BaseArticleTheater<*, *> -> articleLoaded(theater)
        }
    }

    /**
     * Keeps the images of a collection and fetches the articles that its screens list.
     */
    protected open suspend fun collectionLoaded(theater: BaseCollectionTheater<*, *>) {
        // Screens are handled one after another; each one's images are prefetched before its
        // articles are requested.
        theater.screens.orEmpty().forEach { screen ->
            val frames = screen.frames.toList()
            prefetchImages(frames)
            // For a screen whose frames list articles [a, b] and [c], one request asks for a, b
            // and c together, with params built from the screen id and that list.
            val articleIds = frames.filterIsInstance<ScreenOwner>().flatMap { it.screenIds }
            if (articleIds.isNotEmpty()) {
                // A failed article fetch is logged and the loop moves on to the next screen, so
                // one screen does not stop the others.
                try {
                    theaterRepository.obtainList(articleIds, requestParamsBuilder.buildParams(screen.id, articleIds))
                        .filterIsInstance<BaseArticleTheater<*, *>>()
                        .forEach { articleLoaded(it) }
                } catch (e: Exception) {
                    Timber.e(e, "Failed to keep the articles of %s", screen.id)
                }
            }
        }
    }

    protected open fun articleLoaded(theater: BaseArticleTheater<*, *>) {
        // Articles are followed no further; only the images of their screens are prefetched.
        theater.screens.orEmpty().forEach { prefetchImages(it.frames.toList()) }
    }

    open fun prefetchImages(frames: List<FrameParams>) {
        // Each URL starts its own prefetch without waiting; failures are logged as warnings and
        // success does nothing.
        frames.filterIsInstance<ImagesOwner>()
            .flatMap { it.imageUrls }
            .forEach { url -> imageLoader.prefetchImage(context, url, {}, { Timber.w(it) }) }
    }

    companion object {
        /**
         * One hour, the interval that shouldRefresh passes to isSyncDue.
         */
        val SYNC_INTERVAL_MILLIS: Long = TimeUnit.HOURS.toMillis(1)
    }
}
