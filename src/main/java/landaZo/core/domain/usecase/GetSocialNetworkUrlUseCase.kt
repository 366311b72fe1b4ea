/*
 * Builds the web address that starts a social network login from the spot id and auth token stored
 * in shared preferences. When both are present it returns a success holding the address, with the
 * network's query in the path and callback addresses built from the app's deep link metadata.
 * Otherwise it logs and returns an SDK-not-initialized error.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.exceptions.SdkNotInitializedException
import landaZo.core.domain.model.SocialConnect
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

class GetSocialNetworkUrlUseCase
    @Inject
    constructor(
        private val sharedPreferencesProvider: SharedPreferencesProvider,
        private val resourceProvider: ResourceProvider
    ) {
        fun getUrl(socialConnect: SocialConnect): LandaZoResponse<String> {
            val spotId = sharedPreferencesProvider.spotId
            val token = sharedPreferencesProvider.authToken

            // Both values must be non-empty; an empty spot id or an empty token alone is enough to
            // fail.
            return if (spotId.isNotEmpty() && token.isNotEmpty()) {
                val callbackUrl = "openweb-login://${resourceProvider.deepLinkMetadata}"
                // The "Bearer " prefix is stripped from the token before it goes into the query,
                // and the two callbacks share one base, differing only by the success or failure
                // suffix.
                LandaZoResponse.Success(
                    "https://mobile-gw.example/social-connect/${socialConnect.query}?spot_id=$spotId&token=${token.replace("Bearer ", "")}&callback_url=$callbackUrl/success&cancel_url=$callbackUrl/failure"
                )
            } else {
                // The error is both logged and returned, so callers get it as a value rather than
                // as a thrown exception.
                val error = SdkNotInitializedException()
                OWLogger.log(OWLogLevel.ERROR, "SdkNotInitializedException: ${error.message}")
                LandaZoResponse.Error(error)
            }
        }
    }
