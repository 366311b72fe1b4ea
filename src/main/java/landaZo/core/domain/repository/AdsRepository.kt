/*
 * Ad config access through two reads, fetch and get, that both return a LandaZoResponse. It also
 * keeps a per-post record of shown interstitials, which is read without suspending and saved with
 * a suspend call.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AdConfig

internal interface AdsRepository {
    suspend fun fetchAdConfigData(postId: String): LandaZoResponse<AdConfig>
    suspend fun getAdConfigData(postId: String): LandaZoResponse<AdConfig>
    fun clearAdConfig()
    fun isInterstitialShownForConversation(postId: String): Boolean
    suspend fun saveConversationForShownInterstitial(postId: String)
}
