/*
 * Declares the Retrofit endpoints for the ad config and A/B test groups, each sending the post id
 * in the x-post-id header. Retrofit builds the implementation, and each call returns a Deferred
 * that the caller must await.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.domain.model.AbTestVersionData

internal interface AdService {

    @GET("ads/config")
    fun getAdConfigAsync(@Header("x-post-id") postId: String): Deferred<AdConfigRemote>

    /**
     * The versions travel as the request body, and the reply is mapped to domain groups by
     * AbTestGroupsRemoteDataSourceImpl.
     */
    @POST("ab-test/groups")
    fun getAbTestGroupsAsync(
        @Header("x-post-id") postId: String,
        @Body versions: List<AbTestVersionData>,
    ): Deferred<AbDataRemote>
}
