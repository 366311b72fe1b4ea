/*
 * Suspending use case that asks the comment repository to add new comments for a post locally.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.domain.repository.CommentRepository

internal class AddNewMessagesUseCase @Inject constructor(private val commentRepository: CommentRepository) {

    suspend fun execute(postId: String) {
        commentRepository.addNewCommentsLocally(postId)
    }
}
