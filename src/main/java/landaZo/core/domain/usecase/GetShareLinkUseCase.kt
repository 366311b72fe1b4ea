/*
 * Requests a share link for a comment by wrapping the message and parent ids into a comment action
 * request and sending it, with the post id, to the comment repository.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.repository.CommentRepository

internal class GetShareLinkUseCase
    @Inject
    constructor(private val commentRepository: CommentRepository) :
    BaseUseCase<GetShareLinkUseCase.InParams, String>() {

        // The result is the repository's plain link string, not a response wrapper like the other
        // use cases here.
        override suspend fun execute(params: InParams): String {
            val actionCommentRequest = ActionCommentRequest(messageId = params.messageId, parentId = params.parentId)

            return commentRepository.getShareLink(params.postId, actionCommentRequest)
        }

        class InParams(val postId: String, val messageId: String, val parentId: String)
    }
