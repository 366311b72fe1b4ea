/*
 * Ranks a comment on a post by building a RankCommentRequest from the comment's id and the
 * operation's value. It then returns the RankInfo that the comment repository gives back.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.RankInfo
import landaZo.core.data.remote.model.requests.RankCommentRequest
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.Comment
import landaZo.core.domain.repository.CommentRepository

internal class RankCommentUseCase @Inject constructor(
    private val commentRepository: CommentRepository,
) : BaseUseCase<RankCommentUseCase.InParams, RankInfo>() {

    class InParams(
        val postId: String,
        val comment: Comment,
        val operation: RankOperation,
    )

    override suspend fun execute(params: InParams): RankInfo {
        /**
         * The request carries only the comment's id, and the operation is reduced to its value
         * field; no other field of Comment is sent.
         */
        val request = RankCommentRequest(
            messageId = params.comment.id,
            operation = params.operation.value
        )
        return commentRepository.rankComment(params.postId, request)
    }
}
