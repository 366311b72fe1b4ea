/*
 * Sends analytics events and error events for a post through AnalyticsService, suspending on each
 * returned Deferred until the call finishes; the response is discarded, so only a failure,
 * rethrown by await, reaches the caller.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.common.model.Event
import landaZo.core.data.api.service.AnalyticsService
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource
import landaZo.core.domain.model.ErrorEvent

internal class AnalyticsRemoteDataSourceImpl @Inject constructor(private val service: AnalyticsService) :
    AnalyticsRemoteDataSource {

    override suspend fun sendEvent(postId: String, event: Event) {
        service.sendEventAsync(postId, event).await()
    }

    override suspend fun sendErrorEvent(postId: String, errorEvent: ErrorEvent) {
        service.sendErrorEventAsync(postId, errorEvent).await()
    }
}
