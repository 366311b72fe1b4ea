/*
 * Splits a comment row's view model into inputs, which have no members, and outputs: the comment
 * itself and the view model for its subscriber badge.
 */
package landaZo.core.domain.viewmodels

import landaZo.core.domain.model.Comment
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadgeViewModeling

internal interface CommentViewModeling {
    val inputs: CommentViewModelingInputs
    val outputs: CommentViewModelingOutputs
}

internal interface CommentViewModelingInputs

internal interface CommentViewModelingOutputs {
    val comment: Comment
    val subscriberBadgeVM: OWUserSubscriberBadgeViewModeling
}
