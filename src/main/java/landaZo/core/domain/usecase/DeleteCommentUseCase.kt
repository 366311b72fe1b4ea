/*
 * Deletes one comment of a post through the comment repository, packing the message id and the
 * parent id into an ActionCommentRequest.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.CommentRepository

internal class DeleteCommentUseCase @Inject constructor(
    private val commentRepository: CommentRepository
) : BaseUseCase<DeleteCommentUseCase.InParams, Unit>() {

    /**
     * BaseConversationViewModel sends comment.parentId.orEmpty(), so a top-level comment arrives
     * here with an empty parentId.
     */
    override suspend fun execute(params: InParams) =
        commentRepository.deleteComment(params.postId, ActionCommentRequest(params.messageId, params.parentId))

    class InParams(
        val postId: String,
        val messageId: String,
        val parentId: String
    )
}
