package landaZo.common.analytics

import landaZo.common.model.Event

/**
 * Receives every analytics event the SDK builds, including those it does not send to its server.
 */
interface AnalyticsEventDelegate {
    fun trackEvent(type: AnalyticsEventType, event: Event)
}
