/*
 * Shows one article screen. It loads a theater of article screens from a repository, builds a view
 * container for each screen, and records when the article has been read. network and
 * networkNoCache fetch a theater, store it and its etag, drop repeat theaters by etag, and emit
 * the theater's screens one at a time. toContainer maps a screen to ContainerParams, injects
 * frames and builds the container. updateContainer merges a newer screen into the current one and
 * refreshes the frames. The fields screen, theater and containerData are shared across these
 * calls, and read time is measured from willAppear until willDisappear or willDestroy.
 */
package com.sylavel.galdevia.ui.article

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ReadArticleEvent
import com.news.screens.models.base.App
import com.news.screens.models.base.AppReviewPrompt
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.update
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.container.Container
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.util.appreviewprompt.AppReviewPromptManager
import com.news.screens.util.readstate.ReadStateStore
import com.sylavel.galdevia.data.mappers.ArticleScreenContainerMapper
import com.sylavel.galdevia.data.screens.galdevia.metadata.ArticleMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen
import com.sylavel.galdevia.data.screens.galdevia.theater.BaseArticleTheater
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.di.screen.GaldeViaScreenSubcomponent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import timber.log.Timber
import javax.inject.Inject

open class ArticleScreenView(
    context: Context,
    protected val screenId: String,
    protected val theaterId: String,
    protected val app: App<*>?,
    callback: Consumer<ArticleScreen<*>>,
    errorCallback: Consumer<Throwable>,
    protected val domain: String?,
    screenState: Bundle?
) : BaseContainerView<ArticleScreen<*>>(context, null, TAG, false, callback, errorCallback, screenState) {

    companion object {
        private const val TAG = "ArticleView"
        /**
         * Bundle key under which saveInstanceState stores the theater and restoreContainer reads
         * it back.
         */
        private const val THEATER = "THEATER"
    }

    /**
     * Etag of the last theater that got through the filter in network or networkNoCache; a later
     * theater with the same non-null etag is dropped.
     */
    var etag: String? = null
    /**
     * Zero means no visit is being timed. willAppear sets it, and willDisappear and willDestroy
     * reset it to zero.
     */
    private var markAsReadTimeStart: Long = 0L

    /**
     * Set for every theater the repository emits, including ones the etag filter then drops, and
     * by restoreContainer. It is passed to the container mapper.
     */
    private var theater: BaseArticleTheater<*, *>? = null

    /**
     * Params from the last toContainer call; injectFrames and updateContainer change them in
     * place.
     */
    private var containerData: ContainerParams? = null

    override var container: Container? = null

    override var screen: ArticleScreen<*>? = null
        protected set

    /**
     * Injection prefers the screen subcomponent and falls back to the application's GaldeVia
     * component. If neither is available, the lateinit fields stay unset and the getters below
     * throw UninitializedPropertyAccessException on first use.
     */
    private val injected = Injected().apply {
        screenSubcomponent?.inject(this) ?: run {
            val galdeViaComponent =
                (context.applicationContext as? HasGaldeViaComponent)?.galdeViaComponent
            galdeViaComponent?.inject(this)
        }
    }

    protected val appReviewPromptManager: AppReviewPromptManager
        get() = injected.appReviewPromptManager

    override val containerInfo: ContainerInfo? get() {
        val screen = this.screen ?: return null
        return ContainerInfo("article", screen.id, "default-article").apply {
            domain = this@ArticleScreenView.domain
            template = this@ArticleScreenView.template
            sourceInitiation = this@ArticleScreenView.sourceInitiation
            val metadata = screen.metadata as ArticleMetadata?
            if (metadata != null) {
                publishDate = metadata.createdAt
                shareUrl = metadata.shareUrl
                title = metadata.title
                authors = listOf(metadata.author)
            }
        }
    }

    /**
     * Subclasses can override this to supply their own mapper. toContainer and updateContainer
     * both call it, so each mapping gets a new mapper instance.
     */
    open fun getContainerMapper(): ContainerMapper<ArticleScreen<*>> {
        return ArticleScreenContainerMapper()
    }

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val readStateStore: ReadStateStore
        get() = injected.readStateStore

    /**
     * Null when the base subcomponent is not a GaldeViaScreenSubcomponent; injection then falls
     * back to the application component.
     */
    override val screenSubcomponent: GaldeViaScreenSubcomponent?
        get() = super.screenSubcomponent as? GaldeViaScreenSubcomponent

    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository

    override fun injectFrames() {
        val screen = screen
        if(screen == null) {
            Timber.w("injectFrames called with a null screen. Skipping.")
            return
        }

        val theater = theater
        if(theater == null) {
            Timber.w("injectFrames called with a null theater. Skipping.")
            return
        }

        val containerData = containerData
        if (containerData == null) {
            Timber.w("injectFrames called with a null containerData. Skipping.")
            return
        }

        // An empty frame list is treated the same as a missing one.
        val currentFramesParams = containerData.frames?.takeIf { it.isNotEmpty() }
        if (currentFramesParams == null) {
            Timber.w("injectFrames called without frames. Skipping.")
            return
        }

        // Screen metadata takes precedence; theater metadata is only used when the screen has none
        val screenMetadata = screen.metadata as ArticleMetadata?
        val theaterMetadata = theater.metadata as ArticleMetadata?
        val vendorExtensions = if (screenMetadata != null) {
            screenMetadata.vendorExtensions
        } else {
            if (theaterMetadata == null) {
                Timber.w("injectFrames called with both metadata as null. Skipping.")
                return
            }
            theaterMetadata.vendorExtensions
        }

        val newFrameList =
            frameInjector.inject(0, screen.id, currentFramesParams, vendorExtensions)
        containerData.frames = newFrameList
        // For example, 5 frames becoming 6 updates the container here. 5 staying 5 only rewrites
        // containerData, and updateContainer then pushes those frames itself.
        if(currentFramesParams.size != newFrameList.size) {
            container?.updateFrames(newFrameList.toMutableList())
        } else {
            Timber.v("injectFrames called without change the number of frames. currently ${currentFramesParams.size} frames, skipping.")
        }
    }

    protected open fun markArticleAsRead() {
        val screen = screen
        if (screen == null) {
            Timber.w("Unable to mark article as read due to Screen object not set.")
            return
        }
        // ReadArticleEvent is sent only when markAsRead returns true.
        val didMarkItWasRead = readStateStore.markAsRead(screen)
        if (didMarkItWasRead) {
            eventBus.send(ReadArticleEvent(screen.id))
        }
    }

    /**
     * Example: with a 10000 ms interval, leaving 12000 ms after willAppear marks the article as
     * read, but leaving after 8000 ms does not. A zero start time means no visit is being timed,
     * so nothing is marked.
     */
    protected open fun markArticleAsReadOnExit() {
        if (appConfig.readStateEnabled) {
            if (markAsReadTimeStart > 0L) {
                val delta = System.currentTimeMillis() - markAsReadTimeStart

                if (delta > appConfig.readStateIntervalMillis) {
                    markArticleAsRead()
                }
            }
        }
    }

    override fun network(): Observable<ArticleScreen<*>> {
        return theaterRepository.get(theaterId, getParams(theaterId, screenId))
            .map<BaseArticleTheater<*, *>> { it as? BaseArticleTheater<*, *> }
            .doOnNext { theater = it }
            // Skip theaters whose etag matches the last one received
            .filter { it.etag == null || it.etag != etag }
            .doOnNext { etag = it?.etag }
            .flatMap { theater ->
                val theaterScreens = theater.screens
                // Throwing inside flatMap ends the returned Observable with an error instead of
                // emitting nothing.
                if (theaterScreens.isNullOrEmpty()) {
                    throw Exception("Empty theater received")
                }
                Observable.fromIterable(theaterScreens)
            }
    }

    /**
     * Same pipeline as network, but it starts from theaterRepository.forceFetch.
     */
    override fun networkNoCache(): Observable<ArticleScreen<*>> {
        return theaterRepository.forceFetch(theaterId, getParams(theaterId, screenId))
            .map<BaseArticleTheater<*, *>> { it as? BaseArticleTheater<*, *> }
            .doOnNext { theater = it }
            // Skip theaters whose etag matches the last one received
            .filter { it.etag == null || it.etag != etag }
            .doOnNext { etag = it?.etag }
            .flatMap { theater ->
                val theaterScreens = theater.screens
                if (theaterScreens.isNullOrEmpty()) {
                    throw Exception("Empty theater received")
                }
                Observable.fromIterable(theaterScreens)
            }
    }

    override fun restoreContainer(bundle: Bundle) {
        (bundle.getSerializable(THEATER) as? BaseArticleTheater<*, *>).let {
            theater = it
        }
    }

    override fun saveInstanceState(parcelable: Parcelable?): Parcelable? {
        // The theater is saved only when the superclass returns a Bundle.
        return super.saveInstanceState(parcelable)?.also { bundle ->
            if (bundle is Bundle) {
                bundle.putSerializable(THEATER, theater)
            }
        }
    }

    override fun shouldDisplayPaywall(): Single<Boolean> {
        // Example: with levels [2, 3], a user at level 1 gets true and a user at level 2 gets
        // false. Null or empty levels always give false.
        return userManager.getUserAccessLevel()
            .map { accessLevel: Int ->
                // Paywall is shown when the article lists subscription levels and the user's level isn't one of them
                val metadata = screen?.metadata as ArticleMetadata?
                val subscriptionLevels = metadata?.subscriptionLevels
                subscriptionLevels != null && subscriptionLevels.isNotEmpty() && !subscriptionLevels.contains(accessLevel)
            }
    }

    override fun toContainer(screen: ArticleScreen<*>): Container {
        // The screen is assigned first so that containerInfo below can be built from it.
        this.screen = screen

        val params = getContainerMapper().map(screen, theater, app)
        containerData = params

        // Only the screen's metadata supplies vendor extensions here; unlike injectFrames, there
        // is no fallback to the theater.
        params.frames = frameInjector.inject(
            0,
            this.screenId,
            params.frames.orEmpty(),
            (screen.metadata as ArticleMetadata?)?.vendorExtensions
        )

        val barStyles = app?.theme?.barStyles.orEmpty()
        val container = dataTransforms.dataContainerToViewContainer(params, barStyles)
        containerInfo?.also { info ->
            container.setContainerInfo(info)
        } ?: Timber.w("toContainer the toContainer returns null. Skipping setContainerInfo.")
        // Auto-refresh is scheduled only when the screen carries a refresh time.
        screen.refreshDateTime?.also { refreshTime ->
            setAutoRefreshTime(refreshTime)
        }

        this.container = container
        return container
    }

    override fun updateContainer(newScreen: ArticleScreen<*>) {
        // Requires toContainer, or an external assignment, to have set container and
        // containerData; otherwise it throws.
        val container = container
            ?: throw IllegalStateException("updateContainer() shouldn't be called when Container is null")
        val containerData = containerData
            ?: throw IllegalStateException("updateContainer() shouldn't be called when ContainerParams is null")

        // With no current screen it returns without any change.
        val oldScreen = screen ?: return
        // The new screen is merged into the existing screen object, which is then mapped again, so
        // the older screen's identity is kept.
        oldScreen.update(newScreen)

        val mappedData = getContainerMapper().map(oldScreen, theater, app)
        containerData.frames = mappedData.frames
        containerData.screenIds = mappedData.screenIds
        // Actions are added to the existing ones rather than replacing them.
        oldScreen.actions?.also { containerData.addActions(it) }
        containerData.style = mappedData.style

        container.setTag(oldScreen.id)

        // Example: oldSize is 5. If injectFrames makes 6, it has already updated the container, so
        // the check below fails. If the count stays 5, or injectFrames returned early, the frames
        // are pushed here. Null frames push nothing.
        val oldSize = containerData.frames?.size ?: 0
        injectFrames()

        // injectFrames() already updated the container when the frame count changed
        if (containerData.frames?.takeIf { it.size == oldSize } != null) {
            container.updateFrames(containerData.frames.orEmpty().toMutableList())
        }

        // Auto-refresh is restarted when a refresh time exists and stopped otherwise.
        oldScreen.refreshDateTime?.also {
            startAutoRefresh(it)
        } ?: stopAutoRefresh()
    }

    override fun updatePaywall() {
        reset()
    }

    override fun willAppear() {
        super.willAppear()

        // Starts timing this visit for the read-state check.
        markAsReadTimeStart = System.currentTimeMillis()
    }

    override fun willDestroy() {
        super.willDestroy()

        markArticleAsReadOnExit()

        // Resetting the timer stops a later exit callback from marking or timing the same visit
        // again.
        markAsReadTimeStart = 0L
    }

    override fun willDisappear() {
        super.willDisappear()

        // When a review campaign exists, the view's context must be an Activity, or the cast
        // throws.
        app?.reviewPromptCampaign?.also { campaign ->
            appReviewPromptManager.promptCheck(
                campaign,
                AppReviewPrompt.WhenToShowPrompt.EXIT_ARTICLE,
                context as Activity
            )
        }

        markArticleAsReadOnExit()

        // Reset so that a following willDestroy sees zero and does not mark the article again.
        markAsReadTimeStart = 0L
    }

    /**
     * Holder for the injected dependencies; its lateinit fields stay unset when no component
     * injects them.
     */
    class Injected {

        @Inject
        lateinit var appReviewPromptManager: AppReviewPromptManager

        @Inject
        lateinit var eventBus: EventBus

        @Inject
        lateinit var readStateStore: ReadStateStore

        @Inject
        lateinit var theaterRepository: TheaterRepository
    }
}
