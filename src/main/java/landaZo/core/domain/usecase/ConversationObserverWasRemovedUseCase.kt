/*
 * Tells the comment repository that an observer was removed, using the conversation id stored in
 * shared preferences for the post.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.repository.CommentRepository

internal class ConversationObserverWasRemovedUseCase @Inject constructor(
    private val commentRepository: CommentRepository,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) {

    fun execute(postId: String) {
        // The repository receives that looked-up conversation id rather than postId, and the id is
        // read again on each call.
        commentRepository.observerWasRemoved(sharedPreferencesProvider.getConversationId(postId))
    }
}
