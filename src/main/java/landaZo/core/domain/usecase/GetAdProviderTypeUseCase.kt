/*
 * Picks the ad provider for a post from the config that is already held and from the user's group
 * in the web ads test.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AbTestGroupRepositoryImpl
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.repository.AbTestGroupsRepository

/**
 * Web ads when the config enables them and has an entry for the user's web ads test group; banner ads
 * otherwise.
 */
internal class GetAdProviderTypeUseCase @Inject constructor(
    private val abTestGroupsRepository: AbTestGroupsRepository,
    private val getConfigUseCase: GetConfigUseCase
) {
    suspend fun execute(postId: String): AdProviderType {
        // Any response other than Success gives null here, which leads to DFP below.
        val config = (getConfigUseCase.getExistConfig() as? LandaZoResponse.Success)?.data
        if (config?.mobileSdk?.isWebAdsEnabled != true || config.mobileSdk.adsWebViewConfig == null) {
            return AdProviderType.DFP
        }
        // Only the entry named WEB_ADS_TEST_NAME counts. Without such an entry the group is null,
        // and the selection below still decides.
        val group = abTestGroupsRepository.getAbTestGroups(postId, getConfigUseCase.getExistingAbTestVersions())
            .firstOrNull { it.testName == AbTestGroupRepositoryImpl.WEB_ADS_TEST_NAME }?.group
        // A null selection means no web-view entry fits the group, so banner ads are used instead.
        val adsWebViewData = GetRelevantAdsWebViewData.selectAdsWebViewData(config.mobileSdk.adsWebViewConfig, group)
        return if (adsWebViewData != null) AdProviderType.WEB_VIEW_ADS else AdProviderType.DFP
    }
}
