/*
 * Server calls for the SSO flow, logout and token refresh. startSSO takes a request and returns a
 * start reply, and completeSSO then takes the string codeB to finish. refreshUserToken returns the
 * raw remote user.
 */
package landaZo.core.data.source.authorization

import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.StartSSORemote

internal interface AuthorizationRemoteDataSource {
    suspend fun startSSO(postId: String, request: StartSSORequest): StartSSORemote
    suspend fun completeSSO(postId: String, codeB: String): CompleteSSORemote
    suspend fun logout(postId: String)
    suspend fun refreshUserToken(postId: String): UserRemote
}
