/*
 * Routes a login request either to the host or to the SDK, deciding only from the config that is
 * already held.
 */
package landaZo.core.domain.usecase

import android.content.Context
import javax.inject.Inject
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.presentation.flow.login.LoginActivity

/**
 * With single sign-on the host's own login starts, through its LoginDelegate; otherwise the SDK's
 * login screen opens.
 */
internal class StartLoginUIFlowUseCase @Inject constructor(
    private val getConfigUseCase: GetConfigUseCase,
    private val sdkManager: LandaZoSdkManager
) {
    fun execute(activityContext: Context, postId: String, themeParams: LandaZoThemeParams) {
        // The value is false when there is no Success config, no init section or no flag, so the
        // SDK's own screen is the default.
        val ssoEnabled = (getConfigUseCase.getExistConfig() as? LandaZoResponse.Success)?.data?.init?.ssoEnabled == true
        if (ssoEnabled) {
            // The caller's activity context is passed on unchanged to the host side.
            sdkManager.startLoginUIFlow(activityContext)
        } else {
            // The post and the theme go to the SDK login screen. The host path receives only the
            // context.
            LoginActivity.start(activityContext, postId, themeParams)
        }
    }
}
