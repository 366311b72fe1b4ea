/*
 * Answers whether the profile feature is on, based on the config returned by GetConfigUseCase.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class ProfileFeatureAvailabilityUseCase @Inject constructor(
    private var getConfigUseCase: GetConfigUseCase,
) {

    fun isProfileEnabled(): Boolean {
        // A missing mobileSdk section, a null flag or an Error result all give false, so the
        // profile stays off unless the config explicitly says true.
        return when (val existConfig = getConfigUseCase.getExistConfig()) {
            is  LandaZoResponse.Success -> existConfig.data.mobileSdk?.isProfileEnabled ?: false
            is  LandaZoResponse.Error -> false
        }
    }
}
