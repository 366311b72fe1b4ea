/*
 * Serves the ad config of a post from the local cache while it is fresh and from the service
 * otherwise, storing every fetched config locally. Clearing the cache and the per-post record of
 * shown interstitials pass straight to the local source.
 */
package landaZo.core.data.repository

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AdsLocalDataSource
import landaZo.core.data.source.ads.AdsRemoteDataSource
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.repository.AdsRepository

internal class AdsRepositoryImpl @Inject constructor(
    private val remote: AdsRemoteDataSource,
    private val local: AdsLocalDataSource,
    private val validationTimeHandler: ValidationTimeHandler
) : AdsRepository {

    /**
     * The config is saved only after remote.getAdConfig returns, and before it is wrapped by
     * responseOf, so a call that throws leaves the cached config as it was.
     */
    override suspend fun fetchAdConfigData(postId: String): LandaZoResponse<AdConfig> =
        responseOf { remote.getAdConfig(postId).also { local.saveAdConfig(it) } }

    override suspend fun getAdConfigData(postId: String): LandaZoResponse<AdConfig> {
        val adConfig = local.getAdConfig()
        // A held config is reused only while validationTimeHandler accepts its loadTime within
        // AD_CONFIG_VALIDITY_SECONDS, 3600 seconds or one hour; a missing or stale one goes
        // through fetchAdConfigData, which also refreshes the cache.
        return if (adConfig != null && validationTimeHandler.isValid(adConfig.loadTime, AD_CONFIG_VALIDITY_SECONDS)) {
            LandaZoResponse.Success(adConfig)
        } else {
            fetchAdConfigData(postId)
        }
    }

    override fun clearAdConfig() = local.clearAdConfig()

    override fun isInterstitialShownForConversation(postId: String): Boolean =
        local.isInterstitialShownForConversation(postId)

    override suspend fun saveConversationForShownInterstitial(postId: String) =
        local.saveConversationForShownInterstitial(postId)

    private companion object {
        const val AD_CONFIG_VALIDITY_SECONDS = 3600L
    }
}
