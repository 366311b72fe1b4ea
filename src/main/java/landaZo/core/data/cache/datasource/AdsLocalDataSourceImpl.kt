/*
 * Keeps the ad config as JSON in the preferences and records, in memory only, the post ids that
 * have already shown an interstitial. That record starts empty again whenever the process
 * restarts.
 */
package landaZo.core.data.cache.datasource

import com.google.gson.Gson
import java.util.Collections
import javax.inject.Inject
import landaZo.core.data.source.ads.AdsLocalDataSource
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AdConfig

internal class AdsLocalDataSourceImpl @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : AdsLocalDataSource {
    /**
     * The set is wrapped as synchronized so that add and contains can run from different threads.
     */
    private val shownInterstitials: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /**
     * A stored config that fails to parse reads as null, the same as when none was saved.
     */
    override fun getAdConfig(): AdConfig? = sharedPreferencesProvider.adConfig?.let {
        runCatching { Gson().fromJson(it, AdConfig::class.java) }.getOrNull()
    }

    override fun saveAdConfig(adConfig: AdConfig) = sharedPreferencesProvider.saveAdConfig(Gson().toJson(adConfig))

    override fun clearAdConfig() = sharedPreferencesProvider.removeAdConfig()

    override fun isInterstitialShownForConversation(postId: String): Boolean = shownInterstitials.contains(postId)

    override fun saveConversationForShownInterstitial(postId: String) {
        shownInterstitials.add(postId)
    }
}
