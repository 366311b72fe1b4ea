/*
 * Loads collection screens from a theater and lets a subclass filter each screen before it becomes
 * a container. network and networkNoCache both pass the repository's theater stream through
 * filterTheaters, which caches the latest theater, skips repeated etags and emits each screen.
 * toContainer stores the screen, calls handleFrameFilter, then prepareContainer maps the screen
 * with the cached theater into filteredContainer. Theater metadata reaches the screen only after a
 * theater has passed through filterTheaters.
 */
package com.evvidor.common.ui.reel

import android.content.Context
import android.os.Bundle
import com.evvidor.common.util.FilterUtils
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.container.Container
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionScreenMetadata
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionTheaterMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater
import com.sylavel.galdevia.ui.collection.CollectionScreenView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import timber.log.Timber

abstract class FilterCollectionScreenView(
    context: Context,
    screenId: String,
    theaterId: String,
    app: App<*>?,
    applicationHandler: ApplicationHandler?,
    startWithNetwork: Boolean,
    loadCallback: Consumer<CollectionScreen<*>>,
    errorCalback: Consumer<Throwable>,
    domain: String?,
    screenState: Bundle?
) : CollectionScreenView(
    context,
    screenId,
    theaterId,
    app,
    applicationHandler,
    startWithNetwork,
    loadCallback,
    errorCalback,
    domain,
    screenState
) {

    /**
     * Copies of the constructor arguments, assigned in init so subclasses can read them.
     */
    val screenId: String
    val app: App<*>?
    val theaterId: String
    private var theater: BaseCollectionTheater<*, *>? = null
    private var containerParams: ContainerParams?=null
    /**
     * Etag of the last theater let through. It starts null, so the first theater always passes.
     */
    private var lastEtag: String? = null

    protected var filteredScreen: CollectionScreen<*>? = null
    /**
     * Both are written during toContainer. handleFrameFilter runs between the two writes, so it
     * sees the new filteredScreen while filteredContainer still holds the previous result.
     */
    protected var filteredContainer: Container? = null

    val filterUtils : FilterUtils = FilterUtils()

    init {
        this.screenId = screenId
        this.theaterId = theaterId
        this.app = app
    }

    /**
     * Each theater is cast to BaseCollectionTheater, which throws ClassCastException for other
     * types, and is stored in theater before the etag check, so even skipped repeats update it.
     * Example: etags "a", "a", "b" emit screens only for the first and third theater, and a null
     * etag always passes and resets lastEtag to null. A null or empty screen list ends the stream
     * with an error.
     */
    private fun filterTheaters(observable: Observable<Theater<*, *>>): Observable<CollectionScreen<*>> {
        return observable
            .map { theater ->
                theater as BaseCollectionTheater<*, *>
            }
            .doOnNext { theater -> this.theater = theater }
            .filter { theater ->
                theater.etag == null || !theater.etag.equals(lastEtag)
            }
            .doOnNext { theater -> lastEtag = theater.etag }
            .flatMap { theater ->
                val screens = theater.screens
                if (screens == null) {
                    throw Exception("Theater received with null list of Screens")
                }

                if (screens.isEmpty()) {
                    throw Exception("Theater received with an empty list of Screens")
                }

                return@flatMap Observable.fromIterable(screens)
            }
            .map { screen -> screen }
    }

    /**
     * Called from toContainer after filteredScreen is set and before prepareContainer reads it.
     */
    abstract fun handleFrameFilter()


    override fun network(): Observable<CollectionScreen<*>> {
        return filterTheaters(theaterRepository.get(theaterId, getParams(theaterId, screenId)))
    }

    /**
     * Differs from network only by forceFetch instead of get, and both use the same filtering.
     */
    override fun networkNoCache(): Observable<CollectionScreen<*>> {
        return filterTheaters(
            theaterRepository.forceFetch(
                theaterId, getParams(
                    theaterId, screenId
                )
            )
        )
    }

    override fun toContainer(screen: CollectionScreen<*>): Container {
        filteredScreen = screen
        handleFrameFilter()
        prepareContainer()
        // The !! throws when no container was built in this call and none is left from an earlier
        // one.
        return filteredContainer!!
    }

    private fun prepareContainer() {

        val data = filteredScreen?.metadata as CollectionScreenMetadata?

        if (data != null && data.vendorExtensions == null) {
            // Screen metadata without vendor extensions takes the theater's, and existing screen
            // values are never overwritten.
            val theaterMetadata =
                theater?.metadata as CollectionTheaterMetadata?
            if (theaterMetadata != null)
                data.vendorExtensions =
                    theaterMetadata.vendorExtensions
        }

        containerParams = filteredScreen?.let { getContainerMapper().map(it, theater, app) }
        val barStyles: List<BarStyle> = app?.theme?.barStyles ?: ArrayList()

        // With null params, filteredContainer keeps whatever it held before.
        containerParams?.let {
            filteredContainer = dataTransforms.dataContainerToViewContainer(
                it, barStyles
            )
        }

        filteredContainer?.tag = filteredScreen?.id

        injectFrames()

        val info = containerInfo
        val container = filteredContainer
        if (info != null && container != null) {
            container.setContainerInfo(info)
        } else {
            Timber.w("toContainer called with a null containerInfo, skipping setContainerInfo.")
        }


        // Auto refresh is scheduled only when the screen carries a refresh time.
        filteredScreen?.refreshDateTime?.let {
            setAutoRefreshTime(it)
        }

    }

}
