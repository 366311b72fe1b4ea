/*
 * Exposes one comment and an optional config through a view model whose inputs and outputs both
 * refer back to this same instance.
 */
package landaZo.core.domain.viewmodels

import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.config.Config
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadgeViewModel
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadgeViewModeling

internal class CommentViewModel(
    override val comment: Comment,
    val config: Config? = null
) : CommentViewModeling,
    CommentViewModelingInputs,
    CommentViewModelingOutputs {

    override val inputs: CommentViewModel = this

    override val outputs: CommentViewModel = this

    /**
     * Built once at construction from the comment's user and the same config, which may be null.
     */
    override val subscriberBadgeVM: OWUserSubscriberBadgeViewModeling =
        OWUserSubscriberBadgeViewModel(comment.commentUser, config)
}
