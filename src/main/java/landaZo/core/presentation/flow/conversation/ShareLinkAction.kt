/*
 * A no-argument action that, when invoked, asks the activity's view model for a share link to this
 * comment.
 */
package landaZo.core.presentation.flow.conversation

import landaZo.core.domain.model.CommentMenuData

internal class ShareLinkAction(
    private val data: CommentMenuData,
    private val listener: ConversationActivity.CommentMenuListener,
) : Function0<Unit> by {
    listener.activity.viewModel.getShareLink(data.comment)
}
