/*
 * Exposes the SDK manager's button-only mode and whether that mode is on.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.SpotButtonOnlyMode
import landaZo.core.LandaZoSdkManager

class ButtonOnlyModeUseCase @Inject constructor(
    private val sdkManager: LandaZoSdkManager,
) {

    val mode: SpotButtonOnlyMode
        get() = sdkManager.buttonOnlyMode

    /**
     * Any mode other than DISABLE counts as enabled.
     */
    fun isEnabled(): Boolean = mode != SpotButtonOnlyMode.DISABLE
}
