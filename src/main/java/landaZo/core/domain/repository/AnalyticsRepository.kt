/*
 * Sends analytics events and error reports for a post. The ErrorEvent is of the kind that
 * ErrorEventCreator builds.
 */
package landaZo.core.domain.repository

import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.domain.model.ErrorEvent

internal interface AnalyticsRepository {
    suspend fun sendEvent(postId: String, event: Event, eventType: AnalyticsEventType)
    suspend fun sendErrorEvent(postId: String, errorEvent: ErrorEvent)
}
