package landaZo.core.presentation.flow.conversation

import landaZo.core.domain.model.CommentMenuData

internal class CommentMenuEditAction(
    private val data: CommentMenuData,
    private val listener: ConversationActivity.CommentMenuListener,
) : Function0<Unit> by {
    /**
     * When invoked, forwards data's comment to editComment on the activity.
     */
    listener.activity.editComment(data.comment)
}
