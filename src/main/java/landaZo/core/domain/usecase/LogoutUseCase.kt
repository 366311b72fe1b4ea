/*
 * Logs the user out for a post through the authorization repository and clears local session data
 * only when that call succeeds, then returns the same response.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.AuthorizationRepository

internal class LogoutUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase,
) {

    suspend fun execute(postId: String): LandaZoResponse<Unit> {
        val responseResult = authorizationRepository.logout(postId)
        // On an error result the local session data is left untouched, and the caller still
        // receives the error unchanged.
        if (responseResult is LandaZoResponse.Success) {
            resetLocalSessionDataUseCase.execute()
        }
        return responseResult
    }
}
