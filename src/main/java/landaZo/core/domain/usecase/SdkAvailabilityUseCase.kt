/*
 * Decides whether the SDK is enabled from the config that getExistConfig returns.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.ConfigRepository

internal class SdkAvailabilityUseCase @Inject constructor(
    private val configRepository: ConfigRepository
) {

    fun isSdkAvailable(): Boolean {
        return when (val config = configRepository.getExistConfig()) {
            is LandaZoResponse.Success -> {
                // A missing mobileSdk section or an Error response both count as disabled.
                config.data.mobileSdk?.isEnabled ?: false
            }
            is LandaZoResponse.Error -> false
        }
    }
}
