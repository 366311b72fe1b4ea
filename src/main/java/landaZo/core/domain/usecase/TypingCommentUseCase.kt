/*
 * Sends a typing notice for a post. It turns the post id into the conversation id stored in
 * preferences, sends that id with the message id, and returns the repository's Boolean answer as
 * it is.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.remote.model.requests.TypingCommentRequest
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.repository.CommentRepository

/**
 * Tells the server the user is writing, so others see the typing count.
 */
internal class TypingCommentUseCase @Inject constructor(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) {
    suspend fun execute(postId: String, messageId: String): Boolean = commentRepository.typingComment(
        postId,
        TypingCommentRequest(sharedPreferencesProvider.getConversationId(postId), messageId)
    )
}
