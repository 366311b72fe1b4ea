/*
 * Reports a comment on a post by packing the message and parent ids into an ActionCommentRequest
 * and passing it with the post id to the comment repository.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.CommentRepository

internal class ReportCommentUseCase @Inject constructor(
    private val commentRepository: CommentRepository
) : BaseUseCase<ReportCommentUseCase.InParams, Unit>() {

    override suspend fun execute(params: InParams) {
        // Arguments are positional, with the message id first and then the parent id.
        val request = ActionCommentRequest(
            params.messageId,
            params.parentId
        )
        commentRepository.reportComment(params.postId, request)
    }

    class InParams(
        val postId: String,
        val messageId: String,
        val parentId: String
    )
}
