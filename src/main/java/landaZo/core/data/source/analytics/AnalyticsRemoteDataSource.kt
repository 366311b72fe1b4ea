/*
 * Sends analytics events and error events for a post to the server, both as suspending calls that
 * return nothing.
 */
package landaZo.core.data.source.analytics

import landaZo.common.model.Event
import landaZo.core.domain.model.ErrorEvent

internal interface AnalyticsRemoteDataSource {
    suspend fun sendEvent(postId: String, event: Event)
    suspend fun sendErrorEvent(postId: String, errorEvent: ErrorEvent)
}
