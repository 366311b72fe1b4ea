/*
 * Fetches a user's profile for a post by passing both ids from the parameter holder straight to
 * the profile repository and returning its response unchanged.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Profile
import landaZo.core.domain.repository.ProfileRepository

internal class GetProfileUseCase
    @Inject
    constructor(private val profileRepository: ProfileRepository) {

        // Carries the post id and user id, which the repository receives in that order.
        class InParams(val postId: String, val userId: String)

        suspend fun execute(params: InParams): LandaZoResponse<Profile> {
            return profileRepository.getProfile(params.postId, params.userId)
        }
    }
