/*
 * Reads profiles and posts, follows or unfollows users and fetches a single-use token for a post
 * through ProfileService. Each user id is wrapped in a request body before it is sent. Every
 * method suspends on the service's Deferred, so failures arrive as exceptions from await.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.core.data.api.service.ProfileService
import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.ProfileRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.source.profile.ProfileDataSourceContract

internal class ProfileRemoteDataSourceImpl @Inject constructor(private val service: ProfileService) :
    ProfileDataSourceContract.Remote {

    override suspend fun getProfile(postId: String, userId: String): ProfileRemote =
        service.getProfileAsync(postId, ProfileRequest(userId)).await()

    /**
     * offset and count go to the service beside the request body and are not checked here, so
     * validating the paging values is the caller's job.
     */
    override suspend fun getPosts(postId: String, userId: String, offset: Int, count: Int): PostsRemote =
        service.getPostsAsync(postId, ProfileRequest(userId), offset, count).await()

    override suspend fun follow(postId: String, userId: String) {
        service.followAsync(postId, FollowRequest(userId)).await()
    }

    override suspend fun unfollow(postId: String, userId: String) {
        service.unfollowAsync(postId, FollowRequest(userId)).await()
    }

    /**
     * Only the token string is returned; the rest of the response is dropped.
     */
    override suspend fun getSingleUseToken(postId: String, request: SingleUseTokenRequest): String =
        service.singleUseTokenAsync(postId, request).await().singleUseToken
}
