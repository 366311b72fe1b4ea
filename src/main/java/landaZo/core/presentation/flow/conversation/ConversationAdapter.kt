/*
 * Shows comments in a RecyclerView, one row layout per comment, with author, badges, time, label,
 * text, votes, reply and menu controls, a show/hide-replies control and moderation status. Lists
 * come in through addCommentVMs, which flattens each comment tree, or
 * addCommentVMsForPreConversation, which passes the list unchanged. Both hand their list to an
 * async differ, and getItemCount and onBindViewHolder read the differ's currentList. The current
 * user id, brand color, publisher name and read-only flag are shared by all rows and read at bind
 * time, so each setter rebinds every row. Taps leave the adapter as CommentsAction values passed
 * to onCommentAction, either directly or through listeners built by commentActionHandlerFactory.
 */
package landaZo.core.presentation.flow.conversation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.User
import landaZo.core.domain.viewmodels.CommentViewModel
import landaZo.core.domain.viewmodels.CommentViewModeling
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.presentation.flow.preconversation.CommentActionHandlerFactory
import landaZo.core.presentation.flow.preconversation.CommentLabelHandlerFactory
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.setupModerationStatusIfNeed
import landaZo.core.utils.showAvatarImage
import landaZo.core.view.CommentLabelView
import landaZo.core.view.ResizableTextView
import landaZo.core.view.ShowHideRepliesController
import landaZo.core.view.UserOnlineIndicatorView
import landaZo.core.view.rankview.CheckableBrandColorView
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadgeView

/**
 * The comment rows of a conversation. In the full conversation each comment is followed by its
 * replies, indented by depth; the pre-conversation shows top-level comments only.
 */
internal class ConversationAdapter(
    private val onCommentAction: (CommentsAction) -> Unit,
    private val repliesIndentHelper: RepliesIndentHelper,
    private val themeParams: LandaZoThemeParams,
    private val commentActionHandlerFactory: CommentActionHandlerFactory,
    private val viewModel: BaseConversationViewModel,
    private val getCommentLabelConfig: (CommentLabels) -> CommentLabelConfig?,
    private val getTranslationTextOverrides: () -> Map<TranslationTextOverrides, String>?,
    private val commentLabelHandlerFactory: CommentLabelHandlerFactory,
    private val getVotingData: () -> BaseConversationViewModel.VotingData,
    private val isOnlineDotDisabled: () -> Boolean
) : RecyclerView.Adapter<ConversationAdapter.CommentViewHolder>() {

    /**
     * Holds the list that is displayed; item count and binding read its currentList, and
     * DIFF_CALLBACK decides which rows changed between submitted lists.
     */
    private val differ = SpotAsyncListDiffer(this, DIFF_CALLBACK, object : BatchingCallback {
        override fun onDispatch() = Unit
    })

    private val formatHelper = FormatHelper()
    /**
     * Null until updateCurrentUserId is called; each bind hands it to setupModerationStatusIfNeed
     * together with the comment.
     */
    private var currentUserId: String? = null
    /**
     * Stays Color.BLUE until addBrandColor is called; it colors the checked like and dislike
     * buttons and is given to the show/hide-replies control.
     */
    private var brandColor: Int = Color.BLUE
    /**
     * Used as the staff badge text when no translated badge text applies; while it is null, such a
     * staff user gets no badge.
     */
    private var publisherName: String? = null
    /**
     * When true, the reply button is hidden on every row; the menu button is not affected.
     */
    private var isReadOnly = false

    /**
     * These four setters store a value that bind reads, then call notifyDataSetChanged, because
     * rows already on screen would otherwise keep the old value until they are rebound.
     */
    fun updateCurrentUserId(userId: String) {
        currentUserId = userId
        notifyDataSetChanged()
    }

    fun addBrandColor(color: Int) {
        brandColor = color
        notifyDataSetChanged()
    }

    fun addPublisherName(name: String) {
        publisherName = name
        notifyDataSetChanged()
    }

    fun setupReadOnly(readOnly: Boolean) {
        isReadOnly = readOnly
        notifyDataSetChanged()
    }

    /**
     * Submits the list without flattening replies and without touching rows, so positionOf keeps
     * answering for the last list given to addCommentVMs.
     */
    fun addCommentVMsForPreConversation(commentVMs: List<CommentViewModeling>) = differ.submitList(commentVMs)

    /**
     * Each comment, then its replies at every depth.
     */
    fun addCommentVMs(commentVMs: List<CommentViewModeling>) {
        // Depth-first, parent before children: a comment A with replies B (which has reply C) and
        // D yields A, B, C, D; null replies count as none.
        fun flatten(comment: Comment): List<Comment> = listOf(comment) + comment.replies.orEmpty().flatMap(::flatten)
        // The config comes from the first item alone, and only when it is a CommentViewModel; for
        // an empty list or another implementation it is null, and every rebuilt row gets that same
        // value.
        val config = (commentVMs.firstOrNull() as? CommentViewModel)?.config
        // Every row, replies included, becomes a new CommentViewModel; rows is set before
        // submitting so positionOf matches the list just handed to the differ.
        rows = commentVMs.flatMap { flatten(it.outputs.comment) }.map { CommentViewModel(it, config) }
        differ.submitList(rows)
    }

    /**
     * Kept apart from the differ's list so that positionOf can look up rows by comment id.
     */
    private var rows: List<CommentViewModeling> = emptyList()

    /**
     * The row of a comment in the list last given to addCommentVMs, or -1.
     */
    fun positionOf(commentId: String): Int = rows.indexOfFirst { it.outputs.comment.id == commentId }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * One view type and one layout serve every row; depth shows only through padding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.landazo_core_item_comment, parent, false))

    /**
     * Reads from the differ's list, the same one getItemCount counts, so position and data come
     * from one list.
     */
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) = holder.bind(differ.currentList[position])

    /**
     * Inner so that bind can read the adapter's current user id, brand color, publisher name,
     * read-only flag and callbacks.
     */
    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Builds a listener for one action type and comment through the factory; the result is
        // installed directly as a click listener.
        private fun handler(type: CommentsActionType, comment: Comment) =
            commentActionHandlerFactory.create(type, comment, onCommentAction)

        // A recycled row keeps whatever the previous comment set, so every visibility, text and
        // listener is assigned on each bind, in both branches of each condition.
        fun bind(commentVM: CommentViewModeling) {
            val comment = commentVM.outputs.comment
            val context = itemView.context
            // Only the start padding changes with depth; top, end and bottom are read back from
            // the view so they stay as laid out.
            itemView.setPaddingRelative(repliesIndentHelper.getIndent(comment.depth), itemView.paddingTop, itemView.paddingEnd, itemView.paddingBottom)
            itemView.setOnClickListener(handler(CommentsActionType.NAVIGATE_TO_COMMENT, comment))
            // Returning true consumes the long press, so the row's click listener does not also
            // fire and navigate.
            itemView.setOnLongClickListener {
                onCommentAction(CommentsAction(CommentsActionType.COPY_MESSAGE_TEXT, comment))
                true
            }

            val user = comment.commentUser
            context.showAvatarImage(user?.imageId, itemView.findViewById(R.id.landazo_core_avatar))
            itemView.findViewById<ImageView>(R.id.landazo_core_avatar).setOnClickListener(handler(CommentsActionType.OPEN_USER_PROFILE, comment))
            // Hidden when the user is null or offline, or when the callback says the online dot is
            // disabled.
            itemView.findViewById<UserOnlineIndicatorView>(R.id.landazo_core_user_online_indicator).visibility =
                if (user?.online == true && !isOnlineDotDisabled()) View.VISIBLE else View.GONE
            // Falls back to the user name when there is no display name; with no user the field is
            // cleared.
            itemView.findViewById<TextView>(R.id.landazo_core_user_name).text = user?.displayName ?: user?.userName
            itemView.findViewById<TextView>(R.id.landazo_core_user_badge).apply {
                // For a staff moderator with an overrides map holding a moderator entry, that
                // entry's text is shown; with no map, or no entry for the user's role,
                // publisherName is used; for non-staff users the badge is null. A null or empty
                // result hides the view.
                val badge = if (user?.isStaff == true) getTranslationTextOverrides()?.let { overrides -> staffBadge(user, overrides) } ?: publisherName else null
                text = badge
                visibility = if (badge.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            itemView.findViewById<OWUserSubscriberBadgeView>(R.id.landazo_core_subscriber_badge).configure(commentVM.outputs.subscriberBadgeVM)
            itemView.findViewById<TextView>(R.id.landazo_core_time).text = formatHelper.timeFormat(context, comment.writtenAt)
            // Labels are resolved to a config only when the comment has them; otherwise the label
            // handler gets null.
            commentLabelHandlerFactory.bind(
                itemView.findViewById<CommentLabelView>(R.id.landazo_core_comment_label),
                comment.labels?.let(getCommentLabelConfig),
                themeParams
            )
            // Deleted is checked before reported, so a comment that is both shows the deleted
            // text. Otherwise the text parts are joined line by line, and parts without text are
            // skipped: parts "a", an image with no text and "b" give a and b on two lines. Rows
            // count as pre-conversation text when the view model does not show replies, and a
            // deleted comment is not flagged as edited.
            itemView.findViewById<ResizableTextView>(R.id.landazo_core_comment_text).setResizableText(
                when {
                    comment.deleted -> context.getString(R.string.landazo_core_comment_deleted)
                    comment.isReported -> context.getString(R.string.landazo_core_comment_reported)
                    else -> comment.content.mapNotNull { it.text }.joinToString("\n")
                },
                isTextFromPreConv = !viewModel.showsReplies,
                isCommentEdited = comment.edited && !comment.deleted
            )
            bindRank(comment)
            itemView.findViewById<TextView>(R.id.landazo_core_reply).apply {
                // The listener is set even while the button is hidden, so it is already in place
                // when a later rebind shows the button again.
                visibility = if (isReadOnly || comment.deleted) View.GONE else View.VISIBLE
                setOnClickListener(handler(CommentsActionType.REPLY, comment))
            }
            itemView.findViewById<View>(R.id.landazo_core_menu).apply {
                // Only deletion hides the menu; read-only rows keep it.
                visibility = if (comment.deleted) View.GONE else View.VISIBLE
                setOnClickListener(handler(CommentsActionType.OPEN_COMMENT_MENU, comment))
            }
            // A fresh controller is built on each bind. Both showMoreReplies and showHiddenContent
            // send SHOW_MORE_REPLIES, so the receiver must tell apart unfolding hidden replies and
            // loading more; ConversationViewModel does this by checking whether it folded that
            // comment.
            ShowHideRepliesController(
                itemView.findViewById(R.id.landazo_core_show_hide_replies),
                comment,
                !viewModel.showsReplies,
                brandColor,
                showMoreReplies = { onCommentAction(CommentsAction(CommentsActionType.SHOW_MORE_REPLIES, comment)) },
                hideReplies = { onCommentAction(CommentsAction(CommentsActionType.HIDE_REPLIES, comment)) },
                showHiddenContent = { onCommentAction(CommentsAction(CommentsActionType.SHOW_MORE_REPLIES, comment)) }
            )
            // Receives the current user id along with the comment and the status views; each of
            // its three click callbacks sends its own action type.
            setupModerationStatusIfNeed(
                comment,
                currentUserId,
                itemView.findViewById(R.id.landazo_core_moderation_status),
                itemView.findViewById(R.id.landazo_core_moderation_status_icon),
                itemView.findViewById<AppCompatTextView>(R.id.landazo_core_moderation_status_message),
                itemView.findViewById(R.id.landazo_core_disable_comment),
                themeParams,
                onRejectedStatusClicked = { onCommentAction(CommentsAction(CommentsActionType.REJECTED_STATUS_CLICKED, comment)) },
                onPendingStatusClicked = { onCommentAction(CommentsAction(CommentsActionType.PENDING_STATUS_CLICKED, comment)) },
                onItemClicked = { onCommentAction(CommentsAction(CommentsActionType.MODERATION_ITEM_CLICKED, comment)) }
            )
        }

        /**
         * The like and dislike buttons show the user's own rank; the config may turn either off.
         */
        private fun bindRank(comment: Comment) {
            // Voting data is fetched on each bind, so a change takes effect when a row is next
            // rebound.
            val votingData = getVotingData()
            val rank = comment.rank
            itemView.findViewById<CheckableBrandColorView>(R.id.landazo_core_like).apply {
                // Button and count share one switch: disableVoteUp hides both.
                visibility = if (votingData.disableVoteUp) View.GONE else View.VISIBLE
                setSelectedColor(brandColor)
                // A rankedByCurrentUser of 1 checks like, -1 checks dislike, and any other value
                // or a missing rank leaves both unchecked.
                isChecked = rank?.rankedByCurrentUser == 1
                // The tap only reports RANK_UP; the counts and checked state shown here change
                // only when the row is bound again with new data.
                addOnSelectedListener { onCommentAction(CommentsAction(CommentsActionType.RANK_UP, comment)) }
            }
            itemView.findViewById<TextView>(R.id.landazo_core_like_count).apply {
                // A missing rank shows 0.
                text = (rank?.up ?: 0).toString()
                visibility = if (votingData.disableVoteUp) View.GONE else View.VISIBLE
            }
            itemView.findViewById<CheckableBrandColorView>(R.id.landazo_core_dislike).apply {
                visibility = if (votingData.disableVoteDown) View.GONE else View.VISIBLE
                setSelectedColor(brandColor)
                isChecked = rank?.rankedByCurrentUser == -1
                addOnSelectedListener { onCommentAction(CommentsAction(CommentsActionType.RANK_DOWN, comment)) }
            }
            itemView.findViewById<TextView>(R.id.landazo_core_dislike_count).apply {
                text = (rank?.down ?: 0).toString()
                visibility = if (votingData.disableVoteDown) View.GONE else View.VISIBLE
            }
        }

        // Roles are checked in order, so a user who is both admin and moderator gets the admin
        // text; a user with no listed role, or a role with no entry in the map, yields null, and
        // the caller then falls back to publisherName.
        private fun staffBadge(user: User, overrides: Map<TranslationTextOverrides, String>): String? = when {
            user.isAdmin || user.isSuperAdmin -> overrides[TranslationTextOverrides.USER_BADGES_ADMIN]
            user.isModerator -> overrides[TranslationTextOverrides.USER_BADGES_MODERATOR]
            user.isCommunityModerator -> overrides[TranslationTextOverrides.USER_BADGES_COMMUNITY_MODERATOR]
            user.isJournalist -> overrides[TranslationTextOverrides.USER_BADGES_JOURNALIST]
            else -> null
        }
    }

    private companion object {
        /**
         * Rows match by comment id, so a comment keeps its row when the list is rebuilt around it.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommentViewModeling>() {
            override fun areItemsTheSame(oldItem: CommentViewModeling, newItem: CommentViewModeling): Boolean =
                oldItem.outputs.comment.id == newItem.outputs.comment.id

            // Replies are compared as well as equalsContent, so a row rebinds when only its
            // replies change; the show/hide-replies control is built from the whole comment.
            override fun areContentsTheSame(oldItem: CommentViewModeling, newItem: CommentViewModeling): Boolean =
                oldItem.outputs.comment.equalsContent(newItem.outputs.comment) &&
                    oldItem.outputs.comment.replies == newItem.outputs.comment.replies
        }
    }
}
