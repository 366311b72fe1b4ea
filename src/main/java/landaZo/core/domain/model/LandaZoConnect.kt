package landaZo.core.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A login network of the login screen. Its type's ordinal says whether it is a social network.
 */
data class LandaZoConnect(
    val type: SocialConnect,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
)
