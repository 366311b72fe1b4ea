/*
 * A no-argument action that, when invoked, runs LoadWebViewAdsLambda as a job through the model's
 * execute.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.appenum.AdProviderType

internal class WebViewAdsLoadAction(
    val model: BaseConversationViewModel,
    val adProviderType: AdProviderType,
    val showPreWebView: Boolean
) : () -> Unit {
    override fun invoke() {
        model.execute({ LoadWebViewAdsLambda(action = this@WebViewAdsLoadAction)() })
    }
}
