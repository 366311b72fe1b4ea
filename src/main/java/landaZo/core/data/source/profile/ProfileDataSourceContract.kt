package landaZo.core.data.source.profile

import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest

internal interface ProfileDataSourceContract {

    interface Remote {
        suspend fun getProfile(postId: String, userId: String): ProfileRemote
        suspend fun getPosts(postId: String, userId: String, offset: Int, count: Int): PostsRemote
        suspend fun follow(postId: String, userId: String)
        suspend fun unfollow(postId: String, userId: String)
        suspend fun getSingleUseToken(postId: String, request: SingleUseTokenRequest): String
    }
}
