/*
 * Fetches the user for a post from the repository, passing the force-remote flag through, which is
 * false unless the caller sets it.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.UserRepository

internal class GetUserUseCase
    @Inject
    constructor(private val userRepository: UserRepository) {
        suspend fun execute(postId: String, forceFetchFromRemote: Boolean = false): LandaZoResponse<User> =
            userRepository.getUser(postId, forceFetchFromRemote)
    }
