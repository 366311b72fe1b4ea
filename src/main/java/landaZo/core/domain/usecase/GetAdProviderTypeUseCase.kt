package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.repository.AbTestGroupsRepository

/**
 * Web ads when the config enables them and the user's A/B group has one; banner ads otherwise.
 */
internal class GetAdProviderTypeUseCase @Inject constructor(
    private val abTestGroupsRepository: AbTestGroupsRepository,
    private val getConfigUseCase: GetConfigUseCase
) {
    suspend fun execute(postId: String): AdProviderType {
        val config = (getConfigUseCase.getExistConfig() as? LandaZoResponse.Success)?.data
        if (config?.mobileSdk?.isWebAdsEnabled != true || config.mobileSdk.adsWebViewConfig == null) {
            return AdProviderType.DFP
        }
        val groups = abTestGroupsRepository.getAbTestGroups(postId, getConfigUseCase.getExistingAbTestVersions())
        return if (groups.isNotEmpty()) AdProviderType.WEB_VIEW_ADS else AdProviderType.DFP
    }
}
