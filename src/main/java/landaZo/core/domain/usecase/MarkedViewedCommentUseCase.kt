/*
 * Marks comments on a post as viewed by passing the post id and comment id from InParams straight
 * to the comment repository, under the BaseUseCase contract.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.CommentRepository

internal class MarkedViewedCommentUseCase @Inject constructor(
    private val commentRepository: CommentRepository,
) : BaseUseCase<MarkedViewedCommentUseCase.InParams, Unit>() {

    class InParams(
        val postId: String,
        val commentId: String,
    )

    override suspend fun execute(params: InParams) {
        commentRepository.markCommentsAsViewed(params.postId, params.commentId)
    }
}
