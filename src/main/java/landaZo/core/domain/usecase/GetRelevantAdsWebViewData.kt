/*
 * Picks which ads web view settings apply to a post. It reads the already loaded config, asks the
 * A/B test repository which group the post falls in given the known test versions, then maps that
 * group letter to one of four config entries.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.AbTestGroupRepositoryImpl
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData

internal class GetRelevantAdsWebViewData
    @Inject
    constructor(private val abTestGroupRepository: AbTestGroupRepositoryImpl, private val getConfigUseCase: GetConfigUseCase) {

        suspend fun execute(postId: String): AdsWebViewData? {
            // An error from the loaded config ends the call early with null, so no group lookup
            // happens without a config.
            val config = when (val existConfig = getConfigUseCase.getExistConfig()) {
                is LandaZoResponse.Success -> existConfig.data
                is LandaZoResponse.Error -> return null
            }
            val adsWebViewConfig = config.mobileSdk?.adsWebViewConfig
            val relevantAdsWebViewData =
                abTestGroupRepository.getRelevantAdsWebViewData(postId, getConfigUseCase.getExistingAbTestVersions())
            return selectAdsWebViewData(adsWebViewConfig, relevantAdsWebViewData)
        }

        companion object {
            /**
             * Only the exact groups "A" to "D" map to an entry; any other value, a null group or a
             * null config yields null, so "b" gives null.
             */
            fun selectAdsWebViewData(adsWebViewConfig: AdsWebViewConfig?, group: String?): AdsWebViewData? {
                return when (group) {
                    "A" -> adsWebViewConfig?.adsWebViewA
                    "B" -> adsWebViewConfig?.adsWebViewB
                    "C" -> adsWebViewConfig?.adsWebViewC
                    "D" -> adsWebViewConfig?.adsWebViewD
                    else -> null
                }
            }
        }
    }
