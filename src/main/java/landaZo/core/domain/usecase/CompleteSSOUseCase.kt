/*
 * Completes SSO through the authorization repository, passing the fixed "default" and the String
 * parameter. On success it maps the returned user to the domain model, saves it, sets login status
 * to LOGGEDIN, and returns the mapped response. On error it returns a new Error carrying the same
 * error.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.login.LoginStatus
import landaZo.common.model.CompleteSSOResponse
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.UserRepository

internal class CompleteSSOUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
) :
    BaseUseCase<String, LandaZoResponse<CompleteSSOResponse>>() {

    /**
     * The when covers only Success and Error, so the Error branch rebuilds the result to fit this
     * method's return type.
     */
    override suspend fun execute(params: String): LandaZoResponse<CompleteSSOResponse> =
        when (val response = authorizationRepository.completeSSO(
            "default",
            params
        )) {
            is LandaZoResponse.Success -> {
                val user = RemoteMapper.UserMapper.toDomain(response.data.user)
                userRepository.saveUser(user)
                authorizationRepository.updateLoginStatus(LoginStatus.LOGGEDIN)
                LandaZoResponse.Success(RemoteMapper.AuthMapper.codeBToDomain(response.data))
            }

            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
}
