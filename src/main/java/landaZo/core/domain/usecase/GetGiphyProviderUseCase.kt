/*
 * Decides whether GIF posting is offered by reading the cached config, returning the SDK manager's
 * giphy provider or null.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.common.gif.SpotGiphyProvider
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class GetGiphyProviderUseCase @Inject constructor(
    private val getConfigUseCase: GetConfigUseCase,
    private val sdkManager: LandaZoSdkManager
) {

    fun execute(): SpotGiphyProvider? = when (val configResponse = getConfigUseCase.getExistConfig()) {
        is LandaZoResponse.Success -> {
            val mobileSdkConfig = configResponse.data.mobileSdk
            val mainConfig = configResponse.data.init
            // GIFs are off when mobileSdk explicitly disables them, when init is missing, or when
            // giphyLevel is "none"; a missing mobileSdk section does not turn them off, and a
            // config error also yields null.
            if (mobileSdkConfig?.isPostGifEnabled == false || mainConfig == null || mainConfig.giphyLevel == "none") {
                null
            } else {
                sdkManager.giphyProvider
            }
        }

        is LandaZoResponse.Error -> {
            null
        }
    }

}
