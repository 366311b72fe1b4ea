package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.LandaZoSdkManager

/**
 * The host's side of the analytics: its event delegate, and the BI data it set for every event.
 */
internal class TrackEventDelegateUseCase @Inject constructor(private val landaZoSdkManager: LandaZoSdkManager) {
    val customBiData: Map<String, String>?
        get() = landaZoSdkManager.customBIData

    fun trackEvent(type: AnalyticsEventType, event: Event) = landaZoSdkManager.trackEvent(type, event)
}
