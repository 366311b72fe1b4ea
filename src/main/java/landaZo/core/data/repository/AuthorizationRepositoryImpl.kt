/*
 * Session operations for a post: the single sign-on start and complete calls, logout and token
 * refresh go to the remote source and come back wrapped in LandaZoResponse by responseOf, while
 * the login status lives in the local source and is observed as LiveData or set directly, without
 * a wrapper.
 */
package landaZo.core.data.repository

import androidx.lifecycle.LiveData
import javax.inject.Inject
import landaZo.common.login.LoginStatus
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.AuthorizationRepository

internal class AuthorizationRepositoryImpl @Inject constructor(
    private val remote: AuthorizationRemoteDataSource,
    private val local: AuthorizationLocalDataSource
) : AuthorizationRepository {

    override suspend fun startSSO(postId: String, request: StartSSORequest): LandaZoResponse<StartSSORemote> =
        responseOf { remote.startSSO(postId, request) }

    /**
     * completeSSO sends a codeB value, while the StartSSORemote returned by startSSO carries a
     * codeA value.
     */
    override suspend fun completeSSO(postId: String, codeB: String): LandaZoResponse<CompleteSSORemote> =
        responseOf { remote.completeSSO(postId, codeB) }

    override suspend fun logout(postId: String): LandaZoResponse<Unit> = responseOf { remote.logout(postId) }

    /**
     * RemoteMapper.UserMapper maps the refreshed user inside the same responseOf block as the
     * remote call, so both steps are wrapped together.
     */
    override suspend fun refreshUserToken(postId: String): LandaZoResponse<User> =
        responseOf { RemoteMapper.UserMapper.toDomain(remote.refreshUserToken(postId)) }

    override fun observeLoginStatus(): LiveData<LoginStatus> = local.observeLoginStatus()

    /**
     * Status changes go only to the local source, the same one observeLoginStatus reads from.
     */
    override fun updateLoginStatus(loginStatus: LoginStatus) = local.updateLoginStatus(loginStatus)
}
