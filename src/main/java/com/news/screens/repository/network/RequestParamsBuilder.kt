package com.news.screens.repository.network

import com.news.screens.repository.network.query.ScreenQuery

/**
 * Builds the params of app and theater requests, and reads them back.
 */
interface RequestParamsBuilder {
    fun buildParams(theaterId: String?): Map<String, String>

    fun buildParams(
        appId: String,
        theaterId: String,
        screenIds: List<String>?,
        screenQuery: ScreenQuery? = null
    ): Map<String, String>

    fun buildParams(theaterId: String, screenIds: List<String>?): Map<String, String>

    fun buildParams(theaterId: String, screenIds: List<String>?, screenQuery: ScreenQuery?): Map<String, String>

    /**
     * The params for the screens around [targetScreenId]: [offsetLimit] screens on each side of
     * it, or the first [offsetLimit] + 1 screens when there is no target.
     */
    fun buildParams(theaterId: String, screenIds: List<String>?, targetScreenId: String?, offsetLimit: Int): Map<String, String>

    /** The theater id and the comma-separated screen ids the params hold. */
    fun getTheaterScreens(params: Map<String, String>?): Pair<String, String>
}
