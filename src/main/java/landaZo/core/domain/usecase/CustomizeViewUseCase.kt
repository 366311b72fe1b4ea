package landaZo.core.domain.usecase

import android.view.View
import javax.inject.Inject
import landaZo.common.customui.CustomizableViewType
import landaZo.core.LandaZoSdkManager

/**
 * Hands one of the SDK's views to the host's CustomUIDelegate to restyle.
 */
internal class CustomizeViewUseCase @Inject constructor(private val sdkManager: LandaZoSdkManager) {
    fun customizeView(viewType: CustomizableViewType, view: View, isDarkModeEnabled: Boolean) =
        sdkManager.customizeView(viewType, view, isDarkModeEnabled)
}
