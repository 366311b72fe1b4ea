/*
 * Runs the first single sign-on call and maps the server's answer to the public StartSSOResponse.
 * It first makes sure a session token is stored. It then sends the spot id with an optional
 * secret, and reloads the user when the server reports that it auto-completed the sign-on.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.common.model.StartSSOResponse
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.UserRepository

/**
 * First step of single sign-on: with a guest session (fetched first when there is none), the
 * server hands out code A. A JWT given as extraCodeA is sent along as the secret.
 */
internal class StartSSOUseCase @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val userRepository: UserRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val getUserUseCase: GetUserUseCase
) : BaseUseCase<StartSSOUseCase.InParams, LandaZoResponse<StartSSOResponse>>() {

    override suspend fun execute(params: InParams): LandaZoResponse<StartSSOResponse> {
        // An empty stored auth token means there is no session yet. The user is then forced from
        // the server before any SSO request is sent.
        if (sharedPreferencesProvider.authToken.isEmpty()) {
            val user = getUserUseCase.execute(params.conversationId, forceFetchFromRemote = true)
            // The error is wrapped again because its type is LandaZoResponse<User>, not
            // LandaZoResponse<StartSSOResponse>. Failing here stops the flow before startSSO.
            if (user is LandaZoResponse.Error) return LandaZoResponse.Error(user.error)
        }
        // The spot id is read after the possible user fetch above. An empty extraCodeA is sent as
        // null, the same as leaving it out.
        val request = StartSSORequest(sharedPreferencesProvider.spotId, params.extraCodeA?.takeIf { it.isNotEmpty() })
        return when (val response = authorizationRepository.startSSO(params.conversationId, request)) {
            is LandaZoResponse.Success -> {
                if (response.data.autoComplete) {
                    // The result of this fetch is ignored: code A is returned even if the refresh
                    // fails.
                    userRepository.fetchUserData(params.conversationId)
                }
                // Only a Success is mapped. An error is passed on with its cause and no mapping.
                LandaZoResponse.Success(RemoteMapper.AuthMapper.codeAToDomain(response.data))
            }
            is LandaZoResponse.Error -> LandaZoResponse.Error(response.error)
        }
    }

    class InParams(val conversationId: String, val extraCodeA: String?)
}
