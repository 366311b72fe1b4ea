/*
 * Returns the user id from the repository, turning a null id into an empty string.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.domain.repository.UserRepository

internal class GetUserIdUseCase
    @Inject
    constructor(private val userRepository: UserRepository) {
        suspend fun execute(): String = userRepository.getUserId().orEmpty()
    }
