package landaZo.core.presentation.flow.preconversation

import android.view.View
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment

/**
 * Builds the click handlers of a comment row, each reporting one action on the comment.
 */
internal object CommentActionHandlerFactory {
    fun create(
        type: CommentsActionType,
        comment: Comment,
        onAction: (CommentsAction) -> Unit
    ): View.OnClickListener = View.OnClickListener { onAction(CommentsAction(type, comment)) }
}
