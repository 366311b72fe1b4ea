/*
 * Records through the ads repository that an interstitial has been shown for the conversation of
 * the given post.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.domain.repository.AdsRepository

internal class MarkAsShownInterstitialForConversation @Inject constructor(
    private val adsRepository: AdsRepository,
) {
    suspend fun execute(postId: String) {
        adsRepository.saveConversationForShownInterstitial(postId)
    }
}
