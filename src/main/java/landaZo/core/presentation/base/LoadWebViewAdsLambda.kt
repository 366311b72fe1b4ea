/*
 * Loads web-view ad data for the model's current post and posts it to the model's LiveData;
 * WebViewAdsLoadAction builds this lambda and runs it through model.execute.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.appenum.AdProviderType

internal class LoadWebViewAdsLambda(
    private val action: WebViewAdsLoadAction
) {
    suspend operator fun invoke() {
        if (action.adProviderType == AdProviderType.WEB_VIEW_ADS) {
            val adsData = action.model.getRelevantAdsWebViewData.execute(action.model.currentPostId)
            // A null result means there is no ad data, so nothing is posted.
            if (adsData != null) {
                if (action.showPreWebView) {
                    action.model.showPreWebViewAdsLiveData.postValue(adsData)
                } else {
                    action.model.showPreWebViewAdsLiveData.postValue(adsData)
                }
            }
        }
    }
}
