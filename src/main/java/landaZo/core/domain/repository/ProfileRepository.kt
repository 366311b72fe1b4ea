/*
 * Profile calls made in the context of a post: reading a user's profile, paging that user's posts
 * by Cursor, following and unfollowing, and exchanging a SingleUseTokenRequest for a token string.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.Profile

internal interface ProfileRepository {
    suspend fun getProfile(postId: String, userId: String): LandaZoResponse<Profile>
    suspend fun getPosts(postId: String, userId: String, cursor: Cursor): LandaZoResponse<PostsPage>
    suspend fun follow(postId: String, userId: String): LandaZoResponse<Unit>
    suspend fun unfollow(postId: String, userId: String): LandaZoResponse<Unit>
    suspend fun getSingleUseToken(postId: String, request: SingleUseTokenRequest): LandaZoResponse<String>

    /**
     * One page of posts, together with the cursor that came back with it.
     */
    class PostsPage(val posts: List<Post>, val cursor: Cursor)
}
