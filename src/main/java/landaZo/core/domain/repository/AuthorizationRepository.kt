/*
 * Session calls: an SSO start and an SSO complete call that takes codeB, plus logout and token
 * refresh. Each of these returns a LandaZoResponse. Login status is held as LiveData:
 * updateLoginStatus changes it and observeLoginStatus exposes it, and neither method suspends.
 */
package landaZo.core.domain.repository

import androidx.lifecycle.LiveData
import landaZo.common.login.LoginStatus
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.domain.model.User

internal interface AuthorizationRepository {
    suspend fun startSSO(postId: String, request: StartSSORequest): LandaZoResponse<StartSSORemote>
    suspend fun completeSSO(postId: String, codeB: String): LandaZoResponse<CompleteSSORemote>
    suspend fun logout(postId: String): LandaZoResponse<Unit>
    /**
     * Returns the User rather than a token string.
     */
    suspend fun refreshUserToken(postId: String): LandaZoResponse<User>
    fun observeLoginStatus(): LiveData<LoginStatus>
    fun updateLoginStatus(loginStatus: LoginStatus)
}
