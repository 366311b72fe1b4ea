/*
 * Works as an observer function for comment-menu events: it unwraps the event, opens the comment
 * action menu in the fragment's context and routes each menu choice back to the fragment or its
 * view model for the same comment.
 */
package landaZo.core.presentation.flow.preconversation

import landaZo.core.domain.model.CommentMenuData
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.getThemeId
import landaZo.core.utils.showCommentAction

internal class CommentMenuObserver(private val fragment: PreConversationFragment) : (LiveEvent<CommentMenuData>) -> Unit {
    fun showCommentMenu(data: LiveEvent<CommentMenuData>) {
        // Nothing is shown when the event gives no content or the fragment has no context.
        data.getContentIfNotHandled()?.let { commentMenuData ->
            fragment.context?.let { context ->
                context.showCommentAction(
                    commentMenuData.isOwner,
                    commentMenuData.isShareable,
                    {
                        // The five callbacks are passed by position, so their order must match the
                        // parameters of showCommentAction; each acts on the comment the menu was
                        // opened for.
                        fragment.viewModel.getShareLink(commentMenuData.comment)
                    },
                    {
                        fragment.confirmReportComment(commentMenuData.comment)
                    },
                    {
                        fragment.confirmDeleteComment(commentMenuData.comment)
                    },
                    {
                        fragment.editComment(commentMenuData.comment)
                    },
                    {
                        fragment.viewModel.onCommentMenuActionClosed(commentMenuData.comment)
                    },
                    fragment.themeParams.getThemeId(context)
                )
            }
        }
    }

    /**
     * Delegates to showCommentMenu so an instance can be passed wherever a function of LiveEvent
     * is expected.
     */
    override fun invoke(data: LiveEvent<CommentMenuData>) {
        showCommentMenu(data)
    }
}
