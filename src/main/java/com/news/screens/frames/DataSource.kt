/*
 * Base for paged data sources: subclasses implement fetchMore and report through done or error,
 * which forward to optional callbacks, while paging state comes from the paginator.
 */
package com.news.screens.frames

import androidx.annotation.CallSuper

import io.reactivex.functions.Consumer

abstract class DataSource constructor(protected val paginator: Paginator) {

    var onDone: Consumer<FetchInfo>? = null
    var onError: Runnable? = null

    @CallSuper
    open fun done(fetchInfo: FetchInfo) {

        // If onDone throws, the exception is caught and error runs onError.
        onDone?.let {
            try {
                it.accept(fetchInfo)
            } catch (e: Exception) {
                error()
            }
        }
    }

    @CallSuper
    open fun error() {
        onError?.run()
    }

    abstract fun fetchMore()
    abstract fun isErrorFetching(): Boolean

    open fun hasMore(): Boolean {
        return paginator.hasMore()
    }

    open fun isFetching(): Boolean {
        // While a fetch error is reported, this returns false even if the paginator is still
        // fetching.
        return paginator.isFetching() && !isErrorFetching()
    }

    data class FetchInfo constructor(
        val oldItemCount: Int,
        val newItemCount: Int,
        val dataHasChanged: Boolean
    )
}
