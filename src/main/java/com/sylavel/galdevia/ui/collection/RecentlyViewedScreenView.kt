/*
 * Shows a collection screen built from the locally stored recently viewed articles rather than
 * from a remote feed. Subclasses turn each stored article into frame params and wrap the resulting
 * list in a screen. Every data-source override returns the same observable, so cached, network and
 * no-cache loads all yield that local list.
 */
package com.sylavel.galdevia.ui.collection

import android.content.Context
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.FrameParams
import com.news.screens.ui.ApplicationHandler
import com.sylavel.galdevia.data.RecentlyViewedManager
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen
import com.sylavel.galdevia.ui.article.StoredArticleMetadata
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber

abstract class RecentlyViewedScreenView(
        context: Context,
        applicationHandler: ApplicationHandler?,
        private val recentlyViewedManager: RecentlyViewedManager,
        screenState: Bundle?
) : CollectionScreenView(
        context
        , SCREEN_ID
        , THEATER_ID
        , null
        , applicationHandler
        , false
        , { }
        , { Timber.e(it) }
        , null,
        screenState
) {

    // Because the shared observable is built with Observable.create, each subscription reads the
    // manager's items afresh instead of replaying an earlier result.
    override fun cachedAndNetwork(): Observable<CollectionScreen<*>> = screenObservable

    override fun network(): Observable<CollectionScreen<*>> = screenObservable

    override fun networkNoCache(): Observable<CollectionScreen<*>> = screenObservable

    override fun shouldEnablePaging() = false

    // Builds the screen from the locally stored recently viewed articles
    private val screenObservable: Observable<CollectionScreen<*>> =
            Observable.create { emitter: ObservableEmitter<CollectionScreen<*>> ->
                val frames = recentlyViewedManager.getItems().map {
                    buildFrameParams(it)
                }
                // There is one emission per subscription, and an empty item list still yields a
                // screen, just with no frames.
                emitter.onNext(buildCollectionScreen(frames))
            }

    // Nests the parent's container info under a collection entry that carries this screen's ids.
    override val containerInfo: ContainerInfo?
        get() = ContainerInfo("collection", SCREEN_ID, THEATER_ID, super.containerInfo)

    companion object {
        private const val SCREEN_ID = "recently-viewed-articles"
        private const val THEATER_ID = "recently-viewed-articles"
    }

    // Called once for each stored article, in the order that getItems returns them.
    protected abstract fun buildFrameParams(metadata: StoredArticleMetadata): FrameParams

    protected abstract fun buildCollectionScreen(frames: List<@JvmWildcard FrameParams>): CollectionScreen<*>

}
