/*
 * A no-argument action that, when invoked, tells the activity's view model that the menu for this
 * comment closed.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.domain.model.CommentMenuData

internal class CommentMenuCloseAction(
    private val data: CommentMenuData,
    private val listener: ConversationActivity.CommentMenuListener,
) : Function0<Unit> by {
    listener.activity.viewModel.onCommentMenuActionClosed(data.comment)
}
