/*
 * Refreshes the user's token for a post, and when the refresh succeeds it stores the returned User
 * through the user repository. It returns the original response in either case.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.UserRepository

internal class RefreshUserTokenUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationRepository,
) {
    suspend fun execute(postId: String): LandaZoResponse<User> {
        val userResult = authorizationRepository.refreshUserToken(postId)
        // On an error result the user repository is not called, and the error is returned as is.
        if (userResult is LandaZoResponse.Success) {
            userRepository.saveUser(userResult.data)
        }

        return userResult
    }
}
