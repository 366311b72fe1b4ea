/*
 * Recovers from an authentication failure by clearing local session data, fetching user data again
 * and, if the user was registered and the stored config enables SSO, asking the SDK manager to
 * renew SSO authentication. Callers set a shared flag and then queue on a mutex. The first caller
 * to get the lock does the work and clears the flag, so callers that were already waiting find it
 * cleared and return without repeating the recovery.
 */
package landaZo.core.utils

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.repository.UserRepository
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

internal class AuthenticationRenewer @Inject constructor(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val sdkManager: LandaZoSdkManager
) {
    private var isRecovering = false
    private val mutex = Mutex()

    suspend fun recoverFromAuthenticationError() {
        // This is set before the lock is taken. A caller that sets it while a recovery is running
        // is skipped once that recovery clears the flag. A caller arriving after the clear runs a
        // new recovery.
        this.isRecovering = true
        mutex.withLock {
            // Another caller already finished the recovery while this one waited for the lock
            if (isRecovering.not()) {
                return
            }
            OWLogger.log(OWLogLevel.DEBUG, "Recovering from error code 403")
            // Registration status and user ID are read before the reset, so the values passed to
            // renewal are the ones from before the reset.
            val isUserRegistered = sharedPreferencesProvider.getIsUserRegistered()
            val currentUserId = sharedPreferencesProvider.getUserId()

            resetLocalSessionDataUseCase.execute()

            userRepository.fetchUserData("default")

            renewIfRegistered(isUserRegistered, currentUserId)

            this.isRecovering = false
        }
    }

    private fun renewIfRegistered(
        isCurrentUserRegistered: Boolean, currentUserId: String
    ) {
        // Both conditions must hold. A registered user with SSO disabled, or an unregistered user
        // with SSO enabled, gets no renewal.
        val shouldRenewAuthentication = isCurrentUserRegistered && isSsoEnabled()
        if (shouldRenewAuthentication) {
            Log.d("OpenWebSDK", "Triggering `renewSSOAuthentication` after recovering from error code 403")
            sdkManager.renewSSOAuthentication(currentUserId)
        }
    }

    /**
     * An error response, or a success whose init is null, counts as SSO disabled.
     */
    private fun isSsoEnabled(): Boolean =
            when (val landaZoResponse = configRepository.getExistConfig()) {
                is LandaZoResponse.Error -> false
                is LandaZoResponse.Success -> {
                    val init = landaZoResponse.data.init
                    init?.let { it.ssoEnabled } ?: false
                }
            }
}
