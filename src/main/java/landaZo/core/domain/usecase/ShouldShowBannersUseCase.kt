/*
 * Decides whether pre-conversation banners should show, using the config from GetConfigUseCase.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.config.Config

internal class ShouldShowBannersUseCase @Inject constructor(
    private val getConfigUseCase: GetConfigUseCase
) {

    fun execute(): Boolean {
        return when(val config = getConfigUseCase.getExistConfig()) {
            is LandaZoResponse.Success -> {
                // Both flags must be exactly true, so a banner flag of true with monetized false
                // gives false, as does a null section or an Error response.
                config.data.mobileSdk?.isPreConversationBannerEnabled == true &&
                    config.data.init?.monetized == true
            }
            is LandaZoResponse.Error -> false
        }
    }
}
