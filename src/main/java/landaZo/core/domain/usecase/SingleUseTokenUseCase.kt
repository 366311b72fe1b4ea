package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ProfileRepository

/**
 * Trades the session tokens for a ticket that signs the user in on the web profile once.
 */
internal class SingleUseTokenUseCase @Inject constructor(private val profileRepository: ProfileRepository) {

    suspend fun execute(params: InParams): LandaZoResponse<String> =
        profileRepository.getSingleUseToken(params.postId, SingleUseTokenRequest(params.accessToken, params.owToken))

    class InParams(val postId: String, val accessToken: String, val owToken: String?)
}
