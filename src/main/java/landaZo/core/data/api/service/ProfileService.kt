/*
 * Declares the Retrofit endpoints for loading a user profile and that user's posts, following and
 * unfollowing, and requesting a single-use token. Each one is a POST with the post id in the
 * x-post-id header and returns a Deferred.
 */
package landaZo.core.data.api.service

import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.ProfileRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.SingleUseTokenResponse

internal interface ProfileService {

    @POST("profile/user")
    fun getProfileAsync(
        @Header("x-post-id") postId: String,
        @Body request: ProfileRequest,
    ): Deferred<ProfileRemote>

    /**
     * Paging goes in the query string, not the body: offset 20 and count 10 produce
     * profile/user/posts?offset=20&count=10, while the ProfileRequest body is the same one sent to
     * getProfileAsync.
     */
    @POST("profile/user/posts")
    fun getPostsAsync(
        @Header("x-post-id") postId: String,
        @Body request: ProfileRequest,
        @Query("offset") offset: Int,
        @Query("count") count: Int,
    ): Deferred<PostsRemote>

    /**
     * followAsync and unfollowAsync take the same FollowRequest and differ only in their path.
     */
    @POST("follow/follow")
    fun followAsync(
        @Header("x-post-id") postId: String,
        @Body request: FollowRequest,
    ): Deferred<Unit>

    @POST("follow/unfollow")
    fun unfollowAsync(
        @Header("x-post-id") postId: String,
        @Body request: FollowRequest,
    ): Deferred<Unit>

    @POST("user/single-use-token")
    fun singleUseTokenAsync(
        @Header("x-post-id") postId: String,
        @Body request: SingleUseTokenRequest,
    ): Deferred<SingleUseTokenResponse>
}
