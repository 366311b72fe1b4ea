/*
 * Reports an article header press to the SDK manager's view action callback, tagged with the view
 * source that raised it.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.core.LandaZoSdkManager

internal class ViewActionCallbackUseCase @Inject constructor(
    private val sdkManager: LandaZoSdkManager
) {

    fun callbackArticleHeaderClicked(source: SPViewSourceType) {
        sdkManager.callViewActionCallback(
            SPViewActionCallbackType.ArticleHeaderPressed,
            source
        )
    }
}
