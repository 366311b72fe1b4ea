/*
 * Server calls for the comments of one post: create, edit, delete, rank, share link, report,
 * signing and typing. Each call takes the postId and a request body and suspends until it returns.
 * Only create and edit return a whole CommentRemote; the others return a smaller result or
 * nothing. CommentRepository declares the same calls for the domain side.
 */
package landaZo.core.data.source.comment

import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.responses.DeleteCommentResponse

internal interface CommentRemoteDataSource {
    suspend fun createComment(postId: String, request: CreateCommentRequest): CommentRemote
    suspend fun editComment(postId: String, request: EditCommentRequest): CommentRemote
    /**
     * Delete returns its own response type here, while CommentRepository.deleteComment returns
     * nothing.
     */
    suspend fun deleteComment(postId: String, request: ActionCommentRequest): DeleteCommentResponse
    suspend fun rankComment(postId: String, request: RankCommentRequest): RankInfo
    suspend fun getShareLink(postId: String, request: ActionCommentRequest): String
    suspend fun reportComment(postId: String, request: ActionCommentRequest)
    suspend fun cloudinarySign(postId: String, request: CloudinaryLoginRequest): String
    suspend fun typingComment(postId: String, request: TypingCommentRequest): Boolean
}
