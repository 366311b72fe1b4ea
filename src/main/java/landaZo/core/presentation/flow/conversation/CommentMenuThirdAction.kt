package landaZo.core.presentation.flow.conversation

import landaZo.core.domain.model.CommentMenuData

internal class CommentMenuThirdAction(
    private val data: CommentMenuData,
    private val listener: ConversationActivity.CommentMenuListener,
) : Function0<Unit> by {
    /**
     * When invoked, forwards data's comment to onCommentMenuThirdAction on the activity.
     */
    listener.activity.onCommentMenuThirdAction(data.comment)
}
