/*
 * Loads one page of a conversation from the server and brings the comment repository in line with
 * it. execute picks the sort option, then clears cached comments on a top-level first page and
 * reads the page. It may place a locally supplied comment at the top and refresh the current
 * user's name, then stores the result as comments, replies or new-marked comments before clearing
 * new messages. The preparation steps change the server conversation instance in place, so the
 * conversation returned to the caller carries those changes.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject

import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.repository.ConfigRepository
import landaZo.core.domain.repository.ConversationRepository

internal class GetConversationUseCase @Inject constructor(
    private val conversationRepository: ConversationRepository,
    private val commentRepository: CommentRepository,
    private val configRepository: ConfigRepository,
) : BaseUseCase<GetConversationUseCase.InParams, GetConversationUseCase.OutParams>() {

    /**
     * Prepends comment only under NEWEST sort and only if no comment with the same id is already
     * in the page, so a page that already holds it gets no duplicate; messagesCount rises by one
     * to match, and the same instance is returned.
     */
    private fun insertNewComment(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?,
    ): Conversation {
        return if (sortOption == OWConversationSortOption.NEWEST && comment != null) {
            val existComment = conversation.comments.find { it.id == comment.id }
            if (existComment == null) {
                conversation.apply {
                    messagesCount += 1
                    comments.add(0, comment)
                }
            } else {
                conversation
            }
        } else {
            conversation
        }
    }

    private fun clearCachedCommentsOnFirstPage(params: InParams) {
        // Only a first page of top-level comments qualifies, meaning offset 0 and a null parentId;
        // later pages and reply loads leave the cache alone.
        if (params.offset == 0 && params.parentId == null) {
            commentRepository.clearCachedComments(params.postId)
        }
    }

    private fun clearNewMessagesOnFirstPage(params: InParams) {
        if (params.offset == 0 && params.parentId == null) {
            commentRepository.clearNewMessages(params.postId)
        }
    }

    private fun prepareConversation(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?,
    ): Conversation {
        // An empty page with no local comment is returned untouched; otherwise both steps run, and
        // each does nothing unless the sort is NEWEST and comment is non-null.
        return if (conversation.comments.isEmpty() && comment == null) {
            conversation
        } else {
            val updatedConversation = insertNewComment(sortOption, conversation, comment)
            return updateCurrentUserDisplayName(
                sortOption,
                updatedConversation,
                comment,
            )
        }
    }

    /**
     * Returns null when the cached config has no init section or no sortBy, so execute falls back
     * to BEST; a config error is rethrown and ends execute.
     */
    private fun getSortOptionFromConfig(): OWConversationSortOption? {
        return when (val configResponse = configRepository.getExistConfig()) {
            is LandaZoResponse.Success -> {
                configResponse.data.init?.sortBy
            }

            is LandaZoResponse.Error -> {
                throw configResponse.error
            }
        }
    }

    private fun updateCurrentUserDisplayName(
        sortOption: OWConversationSortOption,
        conversation: Conversation,
        comment: Comment?,
    ): Conversation {
        // Copies the current user's map entry, passing the comment author's name positionally as
        // the copy's first property. If that user is not in the map, it stores the comment's user
        // as is. Nothing is written when currentUser has no id.
        if (comment?.commentUser?.displayName?.isNotEmpty() == true && sortOption == OWConversationSortOption.NEWEST) {
            val user =
                conversation.users[conversation.currentUser?.id]?.copy(comment.commentUser?.displayName ?: "")
            val updatedUser = user ?: comment.commentUser
            conversation.currentUser?.id?.let {
                if (updatedUser != null) {
                    conversation.users[it] = updatedUser
                }
            }
        }
        return conversation
    }

    override suspend fun execute(params: InParams): OutParams {
        // Example: a null params.sortOption and a config without sortBy give BEST; the request and
        // the repository update both use this one resolved option.
        val sortOption = params.sortOption ?: getSortOptionFromConfig() ?: OWConversationSortOption.BEST

        clearCachedCommentsOnFirstPage(params)

        val readConversationRequest = ReadConversationRequest(
            offset = params.offset,
            count = params.count,
            sortBy = sortOption,
            parentId = params.parentId,
            extractData = params.extractData,
            depth = params.depth
        )

        val conversationFromServer = conversationRepository.readConversation(params.postId, readConversationRequest)
        val preparedConversation = prepareConversation(sortOption, conversationFromServer, params.comment)

        updateConversationData(params, sortOption, preparedConversation)
        clearNewMessagesOnFirstPage(params)

        return OutParams(
            conversationFromServer,
            conversationFromServer.currentUser,
            conversationFromServer.extractData
        )
    }

    internal suspend fun updateConversationData(params: InParams, sortOption: OWConversationSortOption, preparedConversation: Conversation) {
        // An empty-string parentId counts as top-level here, while the first-page helpers test
        // only for null and so treat it as a reply load.
        val isReplies = params.parentId.isNullOrEmpty().not()
        // Replies always go to updateRepliesData whatever needMarkNewMessages says; top-level
        // pages are either stored plainly or marked as new.
        when {
            isReplies.not() && params.needMarkNewMessages.not() -> {
                commentRepository.updateCommentsData(preparedConversation, sortOption)
            }

            isReplies -> {
                commentRepository.updateRepliesData(preparedConversation)
            }

            isReplies.not() && params.needMarkNewMessages -> {
                commentRepository.markCommentsAsNewAndUpdate(preparedConversation, sortOption)
            }
        }
    }

    /**
     * Unless overridden, a page holds 16 items at depth 2; comment is spliced in only under NEWEST
     * sort.
     */
    data class InParams(
        val postId: String,
        val offset: Int = 0,
        val extractData: Boolean = false,
        val sortOption: OWConversationSortOption? = null,
        val parentId: String? = null,
        val count: Int = 16,
        val comment: Comment? = null,
        val depth: Int = 2,
        val needMarkNewMessages: Boolean = false
    )

    class OutParams(
        val conversation: Conversation,
        val user: User?,
        val extractData: ExtractData?,
    )
}
