/*
 * Turns the SSO login-flow mode held by the SDK manager into yes-or-no answers about when login
 * should start, reading the mode again on every call.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.common.SpotSSOStartLoginFlowMode
import landaZo.core.LandaZoSdkManager

internal class SSOStartLoginFlowModeUseCase @Inject constructor(
    private val sdkManager: LandaZoSdkManager
) {

    fun shouldLoginFlowStartOnRootActivity() =
        sdkManager.ssoStartLoginFlowMode == SpotSSOStartLoginFlowMode.ON_ROOT_ACTIVITY

    fun shouldStartLoginFlowOnShowMoreComments() =
        sdkManager.ssoStartLoginFlowMode == SpotSSOStartLoginFlowMode.EVERY_PRE_CONVERSATION_INTERACTION

    /**
     * Because this when is exhaustive over the modes, ON_ROOT_ACTIVITY and
     * EVERY_PRE_CONVERSATION_INTERACTION give true, DEFAULT and WHEN_NEEDED give false, and a new
     * mode fails compilation until it is handled here.
     */
    fun shouldStartLoginFlowWhenAddingComment() =
        when (sdkManager.ssoStartLoginFlowMode) {
            SpotSSOStartLoginFlowMode.ON_ROOT_ACTIVITY,
            SpotSSOStartLoginFlowMode.EVERY_PRE_CONVERSATION_INTERACTION -> true
            SpotSSOStartLoginFlowMode.DEFAULT,
            SpotSSOStartLoginFlowMode.WHEN_NEEDED -> false
        }
}
