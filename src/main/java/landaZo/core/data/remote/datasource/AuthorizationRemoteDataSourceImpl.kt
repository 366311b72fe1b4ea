/*
 * Runs the single sign-on start and complete steps, logout and user refresh against
 * AuthorizationService. Each method suspends on the service's Deferred and either returns the body
 * unchanged or rethrows the call's failure.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.core.data.api.service.AuthorizationService
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.StartSSORemote
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource

internal class AuthorizationRemoteDataSourceImpl @Inject constructor(private val service: AuthorizationService) :
    AuthorizationRemoteDataSource {

    override suspend fun startSSO(postId: String, request: StartSSORequest): StartSSORemote =
        service.startSSOAsync(postId, request).await()

    /**
     * Wraps codeB in a CompleteSSORequest, so callers pass only the code and never build the
     * request object.
     */
    override suspend fun completeSSO(postId: String, codeB: String): CompleteSSORemote =
        service.completeSSOAsync(postId, CompleteSSORequest(codeB)).await()

    override suspend fun logout(postId: String) {
        service.logoutAsync(postId).await()
    }

    /**
     * Token refresh is the same getUserAsync call that UserRemoteDataSourceImpl uses, but here the
     * raw UserRemote is returned without mapping.
     */
    override suspend fun refreshUserToken(postId: String): UserRemote = service.getUserAsync(postId).await()
}
