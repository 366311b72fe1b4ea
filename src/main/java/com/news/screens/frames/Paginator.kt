package com.news.screens.frames

import androidx.annotation.CheckResult
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import io.reactivex.Observable

/**
 * The interface designed to perform paging
 */
interface Paginator {
    /**
     * Defines method to fetch more [FrameParams]
     */
    enum class Method {
        FRAMES, SCREEN
    }

    /**
     * Get is data being fetched now
     *
     * @return true if request in progress
     */
    fun isFetching(): Boolean

    /**
     * Get if more frames available to fetch
     *
     * @return true if more frames available to fetch
     */
    fun hasMore(): Boolean

    /**
     * To fetch more frames
     *
     * @return Observable, that provides new list of frames
     */
    @CheckResult
    fun fetchMore(): Observable<List<FrameParams>>

    /**
     * To fetch the whole screen
     *
     * @return Observable, that provides a model [Screen] object; empty by default
     */
    @CheckResult
    fun fetchScreen(): Observable<out Screen<*>> {
        // The default completes without emitting. A paginator that only supports fetchMore does
        // not need to override this.
        return Observable.empty()
    }
}
