/*
 * Pages through a user's posts from the profile repository, keeping a cursor and the last userId
 * between calls so loadNext continues where getPosts stopped.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Post
import landaZo.core.domain.repository.ProfileRepository

internal class GetPostsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    /**
     * Starts with hasNext true; each successful page replaces it with the server's cursor, while
     * an error leaves it unchanged so a retry asks for the same page.
     */
    private var cursor = Cursor(0, 8, true)
    private var userId = ""

    suspend fun getPosts(params: InParams): LandaZoResponse<List<Post>> {
        this.userId = params.userId
        return when (val postsResponse = profileRepository.getPosts(params.postId, params.userId, cursor)) {
            is LandaZoResponse.Success -> {
                this.cursor = postsResponse.data.cursor
                LandaZoResponse.Success(postsResponse.data.posts)
            }

            is LandaZoResponse.Error -> {
                LandaZoResponse.Error(postsResponse.error)
            }
        }
    }

    /**
     * Reuses the stored userId, so getPosts must have been called first; once hasNext is false it
     * returns an Error without calling the repository.
     */
    suspend fun loadNext(postId: String): LandaZoResponse<List<Post>> = if (cursor.hasNext) getPosts(InParams(postId, userId)) else LandaZoResponse.Error(Exception("hasNext==false -> There is no posts!"))

    class InParams(
        val postId: String,
        val userId: String
    )
}
