/*
 * Passes analytics events and error events for a post to the remote analytics source; this class
 * keeps no state of its own.
 */
package landaZo.core.data.repository

import javax.inject.Inject
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource
import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.repository.AnalyticsRepository

internal class AnalyticsRepositoryImpl @Inject constructor(
    private val remote: AnalyticsRemoteDataSource
) : AnalyticsRepository {

    override suspend fun sendEvent(postId: String, event: Event, eventType: AnalyticsEventType) =
        remote.sendEvent(postId, event)

    /**
     * Both calls return what the remote source returns without a LandaZoResponse wrapper, so
     * anything the remote throws reaches the caller.
     */
    override suspend fun sendErrorEvent(postId: String, errorEvent: ErrorEvent) =
        remote.sendErrorEvent(postId, errorEvent)
}
