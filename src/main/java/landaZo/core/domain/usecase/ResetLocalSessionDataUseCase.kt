/*
 * Wipes local session state by marking the login status as logged out, removing the stored auth
 * token and reported comments from preferences, and then clearing cached user data and the ad
 * config.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.common.login.LoginStatus
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.UserRepository

internal class ResetLocalSessionDataUseCase @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val adsRepository: AdsRepository
) {

    fun execute() {
        // logout the user
        authorizationRepository.updateLoginStatus(LoginStatus.LOGOUT)
        // The steps run in sequence with nothing caught, so a throw from any call leaves the data
        // handled after it in place.
        sharedPreferencesProvider.removeAuthToken()
        sharedPreferencesProvider.removeReportedComments()

        userRepository.clearUserData()

        adsRepository.clearAdConfig()
    }
}
