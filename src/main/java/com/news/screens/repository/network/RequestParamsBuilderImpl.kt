/*
 * Builds flat string maps of request parameters, keyed by names from ConfigProvider, and reads
 * theater and screen ids back out of them. Shorter overloads supply appConfig.applicationId and
 * pass down to the four-argument builder, which alone adds comma-joined screen ids and the JSON
 * query body. The windowed overload trims the id list before delegating.
 */
package com.news.screens.repository.network

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.network.query.ScreenQuery
import com.news.screens.util.config.ConfigProvider

open class RequestParamsBuilderImpl(
    val appConfig: SKAppConfig,
    val configProvider: ConfigProvider
) :
    RequestParamsBuilder {
    protected val gson: Gson by lazy { Gson() }

    override fun buildParams(theaterId: String?): Map<String, String> {
        return mutableMapOf(configProvider.appApiEndpointPathKey to appConfig.applicationId).also {
            theaterId?.let { theaterId -> it[configProvider.theaterApiEndpointPathKey] = theaterId }
        }
    }

    override fun buildParams(
        appId: String,
        theaterId: String,
        screenIds: List<String>?,
        screenQuery: ScreenQuery?
    ): Map<String, String> {
        return mutableMapOf(
            configProvider.appApiEndpointPathKey to appId,
            configProvider.theaterApiEndpointPathKey to theaterId
        ).also {
            screenIds?.let { screenIds -> it[configProvider.screenIdsApiParamKey] = screenIds.joinToString(",") }
            // Gson honours the @SerializedName annotations, so screenId is written as "id" and
            // sort orders as "asc" or "desc".
            screenQuery?.let { sQ -> it["POST_BODY_KEY"] = gson.toJson(sQ) }
        }
    }

    override fun buildParams(theaterId: String, screenIds: List<String>?): Map<String, String> {
        return buildParams(appConfig.applicationId, theaterId, screenIds)
    }

    override fun buildParams(theaterId: String, screenIds: List<String>?, screenQuery: ScreenQuery?): Map<String, String> {
        return buildParams(appConfig.applicationId, theaterId, screenIds, screenQuery)
    }

    override fun buildParams(theaterId: String, screenIds: List<String>?, targetScreenId: String?, offsetLimit: Int): Map<String, String> {
        return if (targetScreenId == null || targetScreenId.isEmpty()) {
            val filteredScreenIds = screenIds?.let {
                val from = 0
                // Keeps the first offsetLimit + 1 ids, capped at the list size: with 5 ids and
                // offsetLimit 2 this is subList(0, 3); with offsetLimit 10 it is subList(0, 5).
                val to = (offsetLimit + 1).takeIf { it <= screenIds.size } ?: screenIds.size
                it.subList(from, to)
            }
            buildParams(theaterId, filteredScreenIds)
        } else if (!screenIds.isNullOrEmpty() && screenIds.contains(targetScreenId)) {
            val index = screenIds.indexOf(targetScreenId)
            // Takes a window of offsetLimit ids on each side of the target, clamped to the list:
            // 10 ids, target at index 8 and offsetLimit 2 give start 6 and end 11, capped to 10,
            // so ids 6 to 9.
            val startIndex = (index - offsetLimit).takeIf { it >= 0 } ?: 0
            val endIndex = (index + offsetLimit + 1).takeIf { it < screenIds.size } ?: screenIds.size
            val filteredScreenIds = screenIds.subList(startIndex, endIndex)
            buildParams(theaterId, filteredScreenIds)
        } else {
            // Reached when the target is absent from the list or the list is null or empty; only
            // the target is requested.
            buildParams(theaterId, listOf(targetScreenId))
        }
    }

    override fun getTheaterScreens(params: Map<String, String>?): Pair<String, String> {
        // A null map or a missing key yields an empty string, never null.
        val theaterId = params?.get(configProvider.theaterApiEndpointPathKey) ?: ""
        val screenIds = params?.get(configProvider.screenIdsApiParamKey) ?: ""
        return Pair(theaterId, screenIds)
    }
}
