/*
 * Wraps each profile call to the remote source in responseOf, so failures come back as
 * LandaZoResponse.Error, and maps raw replies to domain models with RemoteMapper. getPosts is the
 * one method that does more than forward: it fetches a page by offset and page size and turns it
 * into a PostsPage.
 */
package landaZo.core.data.repository

import javax.inject.Inject
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.profile.ProfileDataSourceContract
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Profile
import landaZo.core.domain.repository.ProfileRepository

internal class ProfileRepositoryImpl @Inject constructor(
    private val remote: ProfileDataSourceContract.Remote
) : ProfileRepository {

    override suspend fun getProfile(postId: String, userId: String): LandaZoResponse<Profile> =
        responseOf { RemoteMapper.ProfileMapper.toDomain(remote.getProfile(postId, userId)) }

    override suspend fun getPosts(postId: String, userId: String, cursor: Cursor): LandaZoResponse<ProfileRepository.PostsPage> =
        responseOf {
            val page = remote.getPosts(postId, userId, cursor.offset, cursor.pageSize)
            // A page without a users list gives an empty list, so the post mapper still runs on
            // every item.
            val users = page.users.orEmpty()
            // Items for which the post mapper returns null are dropped, so a page may hold fewer
            // posts than pageSize asked for.
            ProfileRepository.PostsPage(
                page.items.mapNotNull { RemoteMapper.PostMapper.toDomain(it, users) },
                RemoteMapper.CursorMapper.toDomain(page.cursor)
            )
        }

    override suspend fun follow(postId: String, userId: String): LandaZoResponse<Unit> =
        responseOf { remote.follow(postId, userId) }

    override suspend fun unfollow(postId: String, userId: String): LandaZoResponse<Unit> =
        responseOf { remote.unfollow(postId, userId) }

    override suspend fun getSingleUseToken(postId: String, request: SingleUseTokenRequest): LandaZoResponse<String> =
        responseOf { remote.getSingleUseToken(postId, request) }
}
