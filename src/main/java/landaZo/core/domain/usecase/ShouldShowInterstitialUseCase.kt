package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.UserRepository

/**
 * An interstitial shows once per conversation, only when the config is monetized and enables it,
 * and not to a registered user when the config spares them.
 */
internal class ShouldShowInterstitialUseCase @Inject constructor(
    private val getConfigUseCase: GetConfigUseCase,
    private val userRepository: UserRepository,
    private val adsRepository: AdsRepository
) {
    suspend fun execute(postId: String): Boolean {
        val config = (getConfigUseCase.getExistConfig() as? LandaZoResponse.Success)?.data ?: return false
        val mobileSdk = config.mobileSdk ?: return false
        return config.init?.monetized == true &&
            mobileSdk.isInterstitialEnabled &&
            !(mobileSdk.disableInterstitialOnLogin && userRepository.isUserRegistered()) &&
            !adsRepository.isInterstitialShownForConversation(postId)
    }
}
