/*
 * Pages through a collection's search results with a cursor and turns each page into frame
 * parameters or a whole collection screen. fetchMore reads the stored cursor. It either returns an
 * empty page and marks the end, or it builds a search request. That request updates the cursor and
 * the hasMore flag from each result. currentRequest holds the request from the time it is built
 * until it terminates, which is how isFetching works. fetchScreen wraps the same page in a new
 * screen.
 */
package com.sylavel.galdevia.frame

import com.news.screens.frames.Paginator
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.repository.config.SchedulersProvider
import com.sylavel.galdevia.data.api.model.SearchResult
import com.sylavel.galdevia.data.repository.repositories.SearchRepository
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionScreenMetadata
import com.sylavel.galdevia.data.screens.galdevia.screens.CollectionScreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class CollectionPaginator(
        private val searchRepository: SearchRepository,
        private val collectionId: String,
        private var afterCursor: String?,
        private val schedulersProvider: SchedulersProvider) : Paginator {

    /**
     * Set when the request is built, not when it is subscribed, and cleared by doOnTerminate on
     * success or error.
     */
    private var currentRequest: Observable<List<FrameParams>>? = null
    private var hasMore = true

    override fun fetchMore(): Observable<List<FrameParams>> {
        // A missing or blank cursor means there are no more pages. The also block runs at once, on
        // the call, not when the result is subscribed.
        return if (afterCursor == null || afterCursor.isNullOrBlank()) {
            Observable.just(emptyList<FrameParams>())
                .also {
                    hasMore = false
                    currentRequest = null
                }
        }
        else {
            // While an earlier request has not terminated, the same Observable is handed back
            // instead of a new one.
            currentRequest ?: run {
                val data = mapOf(
                        "after" to afterCursor!!,
                        "collectionId" to collectionId)
                searchRepository.get(collectionId, data)
                    .subscribeOn(schedulersProvider.highPriorityScheduler())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { e -> Timber.e(e, "Failed to fetch collection %s", collectionId) }
                    .doOnNext { result ->
                        afterCursor = result.cursors.after
                        // An empty page clears hasMore even if the server still sent a new after
                        // cursor.
                        hasMore = result.results.isNotEmpty()
                    }
                    .doOnTerminate { currentRequest = null }
                    .map(SearchResult::results)
                    .also { currentRequest = it }

            }
        }
    }

    override fun fetchScreen(): Observable<out Screen<*>> {
        // Each call gives a new CollectionScreen holding only this page's frames.
        return this.fetchMore().map { frames: List<FrameParams> ->
            CollectionScreen<CollectionScreenMetadata>().also {
                it.frames = FrameList(frames.toMutableList())
            }
        }
    }

    override fun hasMore() = hasMore

    /**
     * True from the time fetchMore builds a request until that request completes or errors.
     */
    override fun isFetching() = currentRequest != null
}
