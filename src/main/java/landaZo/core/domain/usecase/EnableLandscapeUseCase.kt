/*
 * Reads the landscape switch from the SDK manager on each access, so later changes show.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.LandaZoSdkManager

internal class EnableLandscapeUseCase @Inject constructor(private val sdkManager: LandaZoSdkManager) {
    val isEnabled: Boolean
        get() = sdkManager.enableLandscape
}
