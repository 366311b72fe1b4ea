/*
 * Shows or hides a moderation banner on a comment view. setupModerationStatusIfNeed picks a
 * rejected or pending state only for the current user's own comments and makes the status row and
 * the disabling overlay visible. bindModerationStatus then fills in the icon, the message and the
 * click handlers. Any other comment hides both views. The private helpers share no state and act
 * only on the views passed in.
 */
package landaZo.core.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.model.Comment

@SuppressLint("ResourceType")
private fun applyDarkModeBackground(
    disableCommentLayout: View,
    themeParams: LandaZoThemeParams
) {
    val context = disableCommentLayout.context
    // Only dark mode gets the overlay tint, which is darkColor at alpha 128 of 255, about half
    // opaque. Otherwise the existing background stays.
    if (themeParams.isDarkModeEnabled(context)) {
        disableCommentLayout.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                themeParams.darkColor,
                128
            )
        )
    }
}

private fun setStatusVisibility(
    visibilityMode: Int,
    statusesLayout: ViewGroup,
    disableCommentLayout: View
) {
    // Both views always switch together, so the overlay never shows without the status row.
    statusesLayout.visibility = visibilityMode
    disableCommentLayout.visibility = visibilityMode
}

@SuppressLint("ResourceType")
private fun bindModerationStatus(
    statusesLayout: ViewGroup,
    statusIconView: ImageView,
    moderationStatusMessageView: AppCompatTextView,
    disableCommentLayout: View,
    themeParams: LandaZoThemeParams,
    @DrawableRes backgroundIcon: Int,
    @StringRes moderationStatusTextId: Int,
    onStatusClicked: () -> Unit,
    onItemClicked: () -> Unit
) {
    applyDarkModeBackground(disableCommentLayout, themeParams)

    statusIconView.background =
        ContextCompat.getDrawable(statusIconView.context, backgroundIcon)

    moderationStatusMessageView.text =
        moderationStatusMessageView.context.getString(moderationStatusTextId)

    // The status row and the overlay get separate callbacks, so a tap on the status and a tap on
    // the rest of the item lead to different actions.
    statusesLayout.setOnClickListener {
        onStatusClicked()
    }

    disableCommentLayout.setOnClickListener { view ->
        onItemClicked()
    }
}

fun setupModerationStatusIfNeed(
    comment: Comment,
    currentUserId: String?,
    statusesLayout: ViewGroup,
    statusIcon: ImageView,
    moderationStatusMessage: AppCompatTextView,
    disableCommentLayout: View,
    themeParams: LandaZoThemeParams,
    onRejectedStatusClicked: () -> Unit,
    onPendingStatusClicked: () -> Unit,
    onItemClicked: () -> Unit
) {
    // Branch order matters. A blocked comment shows as rejected whether or not it is published,
    // while pending shows only when the comment is not yet published. Every branch sets
    // visibility, so a call for an ordinary comment hides a banner left from an earlier binding.
    when {
        CommentStatus.BLOCKED.isEquals(comment.status)
                && comment.isCommentOwner(currentUserId) -> {
            setStatusVisibility(View.VISIBLE, statusesLayout, disableCommentLayout)
            // Root comments and replies get different message texts, while the icon depends only
            // on the status.
            bindModerationStatus(
                statusesLayout,
                statusIcon,
                moderationStatusMessage,
                disableCommentLayout,
                themeParams,
                R.drawable.landazo_core_ic_rejected,
                if (comment.isRootComment()) R.string.landazo_core_comment_rejected_message
                else R.string.landazo_core_reply_rejected_message,
                onRejectedStatusClicked,
                onItemClicked
            )
        }
        CommentStatus.PENDING.isEquals(comment.status)
                && !comment.published
                && comment.isCommentOwner(currentUserId) -> {
            setStatusVisibility(View.VISIBLE, statusesLayout, disableCommentLayout)
            bindModerationStatus(
                statusesLayout,
                statusIcon,
                moderationStatusMessage,
                disableCommentLayout,
                themeParams,
                R.drawable.landazo_core_icon_pending,
                if (comment.isRootComment()) R.string.landazo_core_comment_pending_approval_message
                else R.string.landazo_core_reply_pending_approval_message,
                onPendingStatusClicked,
                onItemClicked
            )
        }
        else -> setStatusVisibility(View.GONE, statusesLayout, disableCommentLayout)
    }
}
