/*
 * Maps a network id string to a LandaZoConnect with its SocialConnect type, icon and title for the
 * four ids it knows. Matching is exact: "google" gives GOOGLE, while "Google" or an empty string
 * gives null.
 */
package landaZo.core.domain.model

import landaZo.core.R

/**
 * A stateless object, so getConnectNetwork is called without an instance.
 */
object LandaZoConnectFactory {
    /**
     * null for a network id the SDK has no button for.
     */
    fun getConnectNetwork(networkId: String): LandaZoConnect? = when (networkId) {
        "facebook" -> LandaZoConnect(SocialConnect.FACEBOOK, R.drawable.landazo_core_ic_facebook, R.string.landazo_core_login_facebook)
        "google" -> LandaZoConnect(SocialConnect.GOOGLE, R.drawable.landazo_core_ic_google, R.string.landazo_core_login_google)
        "twitter" -> LandaZoConnect(SocialConnect.TWITTER, R.drawable.landazo_core_ic_twitter, R.string.landazo_core_login_twitter)
        "email" -> LandaZoConnect(SocialConnect.EMAIL, R.drawable.landazo_core_ic_email, R.string.landazo_core_login_email)
        else -> null
    }
}
