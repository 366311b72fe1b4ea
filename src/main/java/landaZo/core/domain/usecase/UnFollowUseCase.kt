/*
 * Unfollows a user in the context of a post through the profile repository and returns its
 * response unchanged. It mirrors FollowUseCase.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ProfileRepository

internal class UnFollowUseCase @Inject constructor(private val profileRepository: ProfileRepository) {

    suspend fun execute(params: InParams): LandaZoResponse<Unit> = profileRepository.unfollow(params.postId, params.userId)

    class InParams(val postId: String, val userId: String)
}
