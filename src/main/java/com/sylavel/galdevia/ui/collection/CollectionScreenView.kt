/*
 * Turns a collection theater into a displayable Container and keeps it current. network and
 * networkNoCache fetch the theater, cache it and its etag, drop repeats of the last seen etag, and
 * emit each screen it holds. toContainer maps one screen plus the cached theater and app into
 * ContainerParams, adds injected frames, builds the Container and may attach a
 * CollectionPaginator. updateContainer merges a later screen into the stored screen and params,
 * and throws if toContainer has not yet set container and containerParams. The theater is also
 * written to and read back from saved state under the THEATER key.
 */
package com.sylavel.galdevia.ui.collection

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.base.update
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.container.Container
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.mappers.CollectionScreenContainerMapper
import com.sylavel.galdevia.data.repository.repositories.SearchRepository
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionScreenMetadata
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionTheaterMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseCollectionTheater
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent
import com.sylavel.galdevia.frame.CollectionPaginator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

/**
 * screenId keys the repository params, frame injection and paging, while theaterId selects the
 * theater to fetch.
 */
open class CollectionScreenView(
        context: Context,
        private val screenId: String,
        private val theaterId: String,
        private val app: App<*>?,
        applicationHandler: ApplicationHandler?,
        startWithNetwork: Boolean,
        loadCallback: Consumer<CollectionScreen<*>>,
        errorCalback: Consumer<Throwable>,
        private val domain: String?,
        screenState: Bundle?
) : BaseContainerView<CollectionScreen<*>>(
        context,
        applicationHandler,
        "CollectionView",
        startWithNetwork,
        loadCallback,
        errorCalback,
        screenState
) {

    companion object {
        /**
         * Bundle key under which saveInstanceState stores the theater and restoreContainer reads
         * it back.
         */
        private const val THEATER = "THEATER"
    }

    /**
     * Filled in init; the repository and config getters read its lateinit fields, so reading them
     * before any injection has run throws UninitializedPropertyAccessException.
     */
    private val injected: Injected = Injected()
    /**
     * Etag of the last theater that passed the network filter; it starts null, so the first
     * theater with any etag is let through.
     */
    private var theaterETag: String? = null
    override var container: Container? = null
    /**
     * Set by toContainer and then mutated in place by injectFrames and updateContainer, so all
     * three work on the same object.
     */
    private var containerParams: ContainerParams? = null
    private var theater: BaseCollectionTheater<*, *>? = null

    /**
     * Injects from the screen subcomponent when one is available, otherwise from the application's
     * component if the application context provides one.
     */
    init {
        screenSubcomponent
                ?.inject(injected) ?: run {
            (context.applicationContext as? HasGaldeViaComponent)?.galdeViaComponent?.inject(injected)
        }
    }



    /**
     * Null unless both a screen and a theater are present, so toContainer skips setContainerInfo
     * when the theater has not arrived; a screen without a name gets the literal title "null".
     */
    override val containerInfo: ContainerInfo? get() = screen?.let { screen ->
        theater?.let {
            ContainerInfo("collection", screen.id, it.id).apply {
                this.domain = this@CollectionScreenView.domain
                this.title = screen.metadata?.name ?: "null"
                this.sourceInitiation = this@CollectionScreenView.sourceInitiation
            }
        }
    }

    /**
     * Open so subclasses can supply another mapper; both toContainer and updateContainer map
     * through it.
     */
    open fun getContainerMapper(): ContainerMapper<CollectionScreen<*>> =
            CollectionScreenContainerMapper()

    protected val nkAppConfig: NKAppConfig
        get() = injected.nkAppConfig


    /**
     * Narrows the base subcomponent; any other subcomponent type yields null here.
     */
    override val screenSubcomponent: GaldeViaScreenSubcomponent?
        get() = super.screenSubcomponent as? GaldeViaScreenSubcomponent

    protected val searchRepository: SearchRepository
        get() = injected.searchRepository


    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository

    /**
     * Re-runs the frame injector over the current frames using the same arguments as toContainer,
     * and stores the result in containerParams. A missing screen, params, frames or metadata only
     * logs a warning and returns.
     */
    override fun injectFrames() {
        screen?.let { screen ->
            containerParams?.let { containerParams ->
                containerParams.frames?.takeIf {
                    it.isNotEmpty()
                }?.let { oldList ->
                    (screen.metadata as? CollectionScreenMetadata)?.let { metadata ->
                        frameInjector.inject(
                                1,
                                screen.id,
                                oldList,
                                metadata.vendorExtensions
                        ).also {
                            containerParams.frames = it
                            // Pushes to the view only when the count changed, e.g. 10 frames
                            // becoming 12; an unchanged count of 10 updates the params but leaves
                            // the view untouched.
                            if (oldList.size != it.size && container != null)
                                container!!.updateFrames(it.toMutableList())
                            else Timber.v("injectFrames called without change the number of frames.${" currently ${oldList.size} frames, skipping."}")
                        }
                    } ?: Timber.w("injectFrames called with a null metadata. Skipping.")
                } ?: Timber.w("injectFrames called without frames. Skipping.")
            } ?: Timber.w("injectFrames called with a null containerData. Skipping.")
        } ?: Timber.w("injectFrames called with a null screen. Skipping.")
    }

    /**
     * Caches the theater before filtering, so even a theater dropped as unchanged replaces the
     * stored one.
     */
    override fun network(): Observable<CollectionScreen<*>> =
            theaterRepository.get(theaterId, getParams(theaterId, screenId))
                    .map { it as? BaseCollectionTheater<*, *> }
                    .doOnNext { theater = it }
                    .filter { it.etag == null || it.etag != theaterETag }
                    .doOnNext { theaterETag = it?.etag }
                    .flatMap { baseCollectionTheater ->
                        val screens = baseCollectionTheater.screens
                        // Throwing inside flatMap ends the stream with an error instead of
                        // emitting nothing.
                        if (screens == null)
                            throw Exception("Theater received with null list of Screens")
                        if (screens.isEmpty())
                            throw Exception("Theater received with an empty list of Screens")
                        Observable.fromIterable<CollectionScreen<*>>(screens)
                    }


    /**
     * Same pipeline as network, but asks the repository for a forced fetch.
     */
    override fun networkNoCache(): Observable<CollectionScreen<*>> =
            theaterRepository.forceFetch(theaterId, getParams(theaterId, screenId))
                    .map { it as? BaseCollectionTheater<*, *> }
                    .doOnNext { theater = it }
                    .filter { it.etag == null || it.etag != theaterETag }
                    .doOnNext { theaterETag = it?.etag }
                    .flatMap { baseCollectionTheater ->
                        val screens = baseCollectionTheater.screens
                        if (screens == null)
                            throw Exception("Theater received with null list of Screens")
                        if (screens.isEmpty())
                            throw Exception("Theater received with an empty list of Screens")
                        Observable.fromIterable<CollectionScreen<*>>(screens)
                    }

    override fun restoreContainer(savedInstance: Bundle) {
        // Only the theater is restored; a missing or non-matching entry leaves it null.
        theater = savedInstance.getSerializable(THEATER) as? BaseCollectionTheater<*, *>
    }

    /**
     * The theater is added only when the base class returns a Bundle; any other Parcelable is
     * returned without it.
     */
    override fun saveInstanceState(savedInstance: Parcelable?): Parcelable? =
            super.saveInstanceState(savedInstance)?.also {
                (it as? Bundle)?.apply {
                    putSerializable(THEATER, theater)
                }
            }

    /**
     * The paywall is never shown for this view.
     */
    override fun shouldDisplayPaywall(): Single<Boolean> = Single.just(false)

    /**
     * Open so subclasses can override the config-driven paging switch, which toContainer and
     * updateContainer check.
     */
    protected open fun shouldEnablePaging(): Boolean = nkAppConfig.pagingEnabled

    override fun toContainer(screen: CollectionScreen<*>): Container {
        this.screen = screen
        /**
         * Copies the [VendorExtensions] from the theater metadata
         * to the metadata of the screen when the screen has none.
         */
        (screen.metadata as? CollectionScreenMetadata)?.apply {
            // Existing screen extensions are kept; the theater's are copied only into an empty
            // slot, and stay null when no theater is cached.
            if (vendorExtensions == null) {
                vendorExtensions = (theater?.metadata as? CollectionTheaterMetadata)?.vendorExtensions
            }
        }

        // The theater may still be null here, for instance right after restore without a fetch.
        val containerData: ContainerParams = getContainerMapper().map(
                screen,
                theater,
                app
        )
        containerParams = containerData

        // Missing frames are treated as an empty list before injection.
        containerData.frames = frameInjector.inject(
                1,
                this.screenId,
                containerData.frames ?: listOf(),
                (screen.metadata as? CollectionScreenMetadata)?.vendorExtensions
        )

        // Uses the theme's bar styles, or none when the app or its theme is absent.
        val newContainer = dataTransforms.dataContainerToViewContainer(
                containerData,
                app?.theme?.barStyles ?: listOf()
        )
        container = newContainer
        // Tagging with the screen id lets the container be matched to its screen; updateContainer
        // retags it the same way.
        newContainer.tag = screen.id

        //Page trough the data whilst passing any page tokens
        if(shouldEnablePaging())
            // The paginator starts from the screen's next-page token.
            newContainer.enablePaging(
                    CollectionPaginator(
                            searchRepository,
                            screenId,
                            screen.nextPage,
                            schedulersProvider
                    )
            )

        // Skipped with a warning when no theater is cached, because containerInfo is then null.
        containerInfo?.run { newContainer.setContainerInfo(this) } ?: Timber.w("toContainer called with a null containerInfo, ${"skipping setContainerInfo."}")
        // Auto refresh is scheduled only when the screen carries a refresh time.
        screen.refreshDateTime?.let(this::setAutoRefreshTime)
        return newContainer
    }

    /**
     * Requires toContainer to have run first: a null container or containerParams throws, while a
     * null screen makes the call return silently.
     */
    override fun updateContainer(newScreen: CollectionScreen<*>) {
        container
                ?.also { container: Container ->
                    containerParams?.also { containerParams ->
                        screen
                                ?.also { getScreen: CollectionScreen<*> ->
                                    getScreen.update(newScreen)
                                    // Maps the merged screen, then copies only frames, screenIds,
                                    // actions and style into the existing params object, so the
                                    // injectFrames call below sees the new frames.
                                    getContainerMapper().map(getScreen, theater, app)
                                            .also {
                                                containerParams.apply {
                                                    frames = it.frames
                                                    screenIds = it.screenIds
                                                    getScreen.actions
                                                            ?.let { addActions(it) }
                                                    style = it.style

                                                }
                                            }

                                    container.tag = getScreen.id
                                    // Unlike toContainer, this path also turns paging off when it
                                    // is disabled.
                                    if (shouldEnablePaging()) {
                                        container.enablePaging(
                                                CollectionPaginator(
                                                        searchRepository,
                                                        screenId,
                                                        getScreen.nextPage,
                                                        schedulersProvider
                                                )
                                        )
                                    } else container.disablePaging()

                                    // Counting before injection makes the frames reach the view
                                    // exactly once: with 8 frames, injectFrames pushes them if
                                    // injection yields 9, and this block pushes them if the count
                                    // stays 8 or injectFrames skipped.
                                    val numFrames = containerParams.frames?.size ?: 0
                                    injectFrames()
                                    containerParams.frames?.also {
                                        if (it.size == numFrames)
                                            container.updateFrames(it.toMutableList())
                                    }

                                    // A refresh time restarts auto refresh; its absence stops any
                                    // refresh already running.
                                    getScreen.refreshDateTime?.also { renovationTime ->
                                        startAutoRefresh(renovationTime)
                                    } ?: this.stopAutoRefresh()
                                } ?: return
                    } ?: throw IllegalStateException("updateContainer() shouldn't be called when ContainerParams is null")
                } ?: throw IllegalStateException("updateContainer() shouldn't be called when Container is null")
    }

    override fun updatePaywall() {
    }

    /**
     * Plain holder for field injection, needed so the view can be injected after its constructor
     * has run.
     */
    class Injected {
        @Inject
        lateinit var theaterRepository: TheaterRepository
        @Inject
        lateinit var searchRepository: SearchRepository
        @Inject
        lateinit var nkAppConfig: NKAppConfig
    }

}
