/*
 * Notifications count as enabled only when a held config is a Success and its mobileSdk flag is
 * true. A missing config, section or flag reads as false.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class NotificationFeatureAvailabilityUseCase @Inject constructor(
    private val getConfigUseCase: GetConfigUseCase
) {
    fun isNotificationEnabled(): Boolean =
        (getConfigUseCase.getExistConfig() as? LandaZoResponse.Success)?.data?.mobileSdk?.isNotificationEnabled == true
}
