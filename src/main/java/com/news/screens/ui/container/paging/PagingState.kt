package com.news.screens.ui.container.paging

/**
 * What the row after the frames shows: nothing, the loading of the next page, or its failure.
 */
enum class PagingState {
    NONE,
    LOADING,
    ERROR
}
