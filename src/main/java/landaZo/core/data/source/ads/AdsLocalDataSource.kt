/*
 * Local store for the ad config, which may be absent, plus a per-post record of whether an
 * interstitial was shown.
 */
package landaZo.core.data.source.ads

import landaZo.core.domain.model.AdConfig

internal interface AdsLocalDataSource {
    fun getAdConfig(): AdConfig?
    fun saveAdConfig(adConfig: AdConfig)
    fun clearAdConfig()
    fun isInterstitialShownForConversation(postId: String): Boolean
    fun saveConversationForShownInterstitial(postId: String)
}
