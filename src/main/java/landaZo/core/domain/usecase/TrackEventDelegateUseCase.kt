package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.Event
import landaZo.core.LandaZoSdkManager

internal class TrackEventDelegateUseCase @Inject constructor(private val landaZoSdkManager: LandaZoSdkManager) {
    fun trackEvent(type: AnalyticsEventType, event: Event) = landaZoSdkManager.trackEvent(type, event)
}
