/*
 * Performs comment actions for a post through CommentService and narrows each response to what
 * callers need. Create and edit return the whole comment, while rank, share link, Cloudinary
 * signing and typing each return a single field. Every method suspends on the service's Deferred,
 * so an HTTP or network failure surfaces from await as an exception. Create and edit turn a
 * missing body into an IllegalStateException rather than returning null.
 */
package landaZo.core.data.remote.datasource

import javax.inject.Inject
import landaZo.core.data.api.service.CommentService
import landaZo.core.data.remote.model.CommentRemote
import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.requests.CloudinaryLoginRequest
import landaZo.core.data.remote.model.requests.CreateCommentRequest
import landaZo.core.data.remote.model.requests.EditCommentRequest
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.remote.model.responses.DeleteCommentResponse
import landaZo.core.data.source.comment.CommentRemoteDataSource

internal class CommentRemoteDataSourceImpl @Inject constructor(private val service: CommentService) :
    CommentRemoteDataSource {

    override suspend fun createComment(postId: String, request: CreateCommentRequest): CommentRemote =
        service.createCommentAsync(postId, request).await() ?: throw IllegalStateException("The server sent no comment")

    override suspend fun editComment(postId: String, request: EditCommentRequest): CommentRemote =
        service.editCommentAsync(postId, request).await() ?: throw IllegalStateException("The server sent no comment")

    override suspend fun deleteComment(postId: String, request: ActionCommentRequest): DeleteCommentResponse =
        service.deleteComment(postId, request).await()

    /**
     * Only rankInfo is kept from the rank response; any other fields it carries are dropped here.
     */
    override suspend fun rankComment(postId: String, request: RankCommentRequest): RankInfo =
        service.rankComment(postId, request).await().rankInfo

    override suspend fun getShareLink(postId: String, request: ActionCommentRequest): String =
        service.getShareLink(postId, request).await().reference

    /**
     * The report response is awaited only for success or failure, and its content is ignored.
     */
    override suspend fun reportComment(postId: String, request: ActionCommentRequest) {
        service.reportComment(postId, request).await()
    }

    override suspend fun cloudinarySign(postId: String, request: CloudinaryLoginRequest): String =
        service.cloudinarySign(postId, request).await().signature

    /**
     * Returns the response's isSuccessful flag, so a call that completes can still yield false
     * instead of throwing.
     */
    override suspend fun typingComment(postId: String, request: TypingCommentRequest): Boolean =
        service.typingComment(postId, request).await().isSuccessful
}
