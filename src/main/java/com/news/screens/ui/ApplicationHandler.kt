package com.news.screens.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable

/**
 * The host of screen views, which refreshes the whole app when the user pulls to refresh and
 * decides whether screens may show their message banners.
 */
interface ApplicationHandler {
    fun refreshApplication(swipeRefresh: SwipeRefreshLayout)

    fun canDisplayMessageBanner(): Observable<Boolean>
}
