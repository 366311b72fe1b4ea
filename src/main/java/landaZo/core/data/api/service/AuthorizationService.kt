/*
 * Declares the Retrofit endpoints for site config, the current user, the two single sign-on steps
 * and logout. Every call carries the post id in the x-post-id header and returns a Deferred to
 * await.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.config.ConfigRemote
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.StartSSORemote

/**
 * Session calls on the plain client. The session token travels in the authorization header, which
 * HeaderInterceptor sends and stores.
 */
internal interface AuthorizationService {

    /**
     * The only call in this interface with a query parameter: the spot id is appended as spot_id
     * next to the post id header.
     */
    @GET("config/get")
    fun getConfigAsync(
        @Header("x-post-id") postId: String,
        @Query("spot_id") spotId: String,
    ): Deferred<ConfigRemote>

    /**
     * This POST sends no body and takes no user argument, so the user returned depends only on the
     * request headers.
     */
    @POST("user/data")
    fun getUserAsync(@Header("x-post-id") postId: String): Deferred<UserRemote>

    /**
     * The start and complete steps are separate calls with their own request and response types,
     * and nothing here ties one to the other.
     */
    @POST("user/sso/start")
    fun startSSOAsync(
        @Header("x-post-id") postId: String,
        @Body request: StartSSORequest,
    ): Deferred<StartSSORemote>

    @POST("user/sso/complete")
    fun completeSSOAsync(
        @Header("x-post-id") postId: String,
        @Body request: CompleteSSORequest,
    ): Deferred<CompleteSSORemote>

    /**
     * The reply body is discarded as Unit, so awaiting it tells only whether the server accepted
     * the logout.
     */
    @POST("user/logout")
    fun logoutAsync(@Header("x-post-id") postId: String): Deferred<Unit>
}
