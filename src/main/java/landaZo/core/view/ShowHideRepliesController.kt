package landaZo.core.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt

import landaZo.core.R
import landaZo.core.domain.model.Comment
import landaZo.core.utils.changeProgressColorDynamically

/**
 * Class to control the visibility of a view that displays replies and updates its display based on user interactions.
 *
 * @property view The root View associated with the ShowHideRepliesController.
 * @property comment The comment associated with the ShowHideRepliesController.
 * @property isRepliesIgnoring Indicates whether replies should be ignored or displayed.
 * @property brandColor The brand color used for UI elements.
 * @property showMoreReplies Callback function to show more replies when triggered.
 * @property hideReplies Callback function to hide replies when triggered.
 * @property showHiddenContent Callback function to show hidden replies when triggered.
 */
internal class ShowHideRepliesController(
    private val view: View,
    private val comment: Comment,
    private val isRepliesIgnoring: Boolean,
    @ColorInt private val brandColor: Int,
    val showMoreReplies: () -> Unit,
    val hideReplies: () -> Unit,
    val showHiddenContent: () -> Unit) {

    /**
     * Companion object for ShowHideRepliesController class.
     */
    companion object {
        /**
         * Replies a reply comment shows before paging starts. This is subtracted from
         * commentRepliesSize to count the extra replies.
         */
        const val REPLY_COMMENT_DEFAULT_REPLIES_COUNT = 0
        /**
         * Replies a root comment shows before paging starts. A root with 5 loaded replies has 5 -
         * 2 = 3 extra replies.
         */
        const val ROOT_COMMENT_DEFAULT_REPLIES_COUNT = 2
    }

    /**
     * Enum class defining the visibility states of the ShowHideRepliesController.
     */
    enum class VisibilityState {
        VIEW, HIDE, VIEW_HIDDEN
    }

    /**
     * Assigned only in the two branches below that leave the view visible. onViewClicked reads it.
     */
    private lateinit var state: VisibilityState

    init {
        // Reset to a known start: view and text shown, progress and arrow hidden. The branches
        // below show the arrow again or hide the whole view.
        with(view) {
            visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.landazo_core_replies_progress).visibility = View.GONE
            findViewById<ImageView>(R.id.landazo_core_arrow).visibility = View.GONE
            findViewById<TextView>(R.id.landazo_core_view_more_replies).visibility = View.VISIBLE
            // A non-empty parentId marks a reply comment. A null or empty parentId is treated as a
            // root comment.
            val repliesCountWithoutPagination = if (comment.parentId?.isNotEmpty() == true) {
                REPLY_COMMENT_DEFAULT_REPLIES_COUNT
            } else {
                ROOT_COMMENT_DEFAULT_REPLIES_COUNT
            }
            if (isRepliesIgnoring) {
                view.visibility = View.GONE
            } else {
                // More replies to fetch, or some replies hidden, gives a "view more" label with
                // the view arrow.
                if (comment.hasNext || comment.wasSomeRepliesHiden) {
                    findViewById<TextView>(R.id.landazo_core_view_more_replies).text =
                        createViewMoreText(comment, repliesCountWithoutPagination)
                    findViewById<ImageView>(R.id.landazo_core_arrow).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.landazo_core_arrow).setImageResource(R.drawable.landazo_core_ic_arrow_view)
                    // When hasNext and wasSomeRepliesHiden are both true, the hidden replies win
                    // and a click shows them instead of paging.
                    state = if (comment.wasSomeRepliesHiden) {
                        VisibilityState.VIEW_HIDDEN
                    } else {
                        VisibilityState.VIEW
                    }
                } else if (!comment.hasNext && comment.commentRepliesSize > repliesCountWithoutPagination && !comment.wasSomeRepliesHiden) {
                    findViewById<TextView>(R.id.landazo_core_view_more_replies).text = if (comment.parentId?.isNotEmpty() == true) {
                        // One extra reply takes the singular label. For a reply with 1 loaded
                        // reply, 1 - 0 = 1 gives "hide reply".
                        context.getString(if ((comment.commentRepliesSize - repliesCountWithoutPagination) <= 1)
                            R.string.landazo_core_hide_reply
                        else
                            R.string.landazo_core_hide_replies)
                    } else {
                        // For a root with 3 loaded replies, 3 - 2 = 1 takes the singular label,
                        // and 4 replies take the plural.
                        context.getString(if ((comment.commentRepliesSize - repliesCountWithoutPagination) <= 1)
                            R.string.landazo_core_hide_previous_reply
                        else
                            R.string.landazo_core_hide_previous_replies)
                    }
                    findViewById<ImageView>(R.id.landazo_core_arrow).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.landazo_core_arrow).setImageResource(R.drawable.landazo_core_ic_arrow_hide)
                    state = VisibilityState.HIDE
                } else {
                    // Nothing left to load and nothing extra to hide.
                    view.visibility = View.GONE
                }
            }
            setOnClickListener {
                onViewClicked()
            }
        }
    }

    /**
     * Creates the text for the "View More Replies" button based on the comment's replies.
     *
     * @param comment The comment associated with the ShowHideRepliesController.
     * @param repliesCountWithoutPagination The count of replies without pagination.
     * @return The formatted text for the "View More Replies" button.
     */
    private fun createViewMoreText(comment: Comment, repliesCountWithoutPagination: Int): String {
        // When paging, the remaining count is totalInnerRepliesCount minus the loaded replies, and
        // null replies count as 0. Ten total with 9 loaded leaves 1, so the label is singular. For
        // hidden replies, the count is the loaded replies beyond the default.
        val isOnlyOneReply =
            (comment.hasNext && (comment.totalInnerRepliesCount - (comment.replies?.size ?: 0)) <= 1) ||
                (comment.wasSomeRepliesHiden && (comment.commentRepliesSize - repliesCountWithoutPagination) <= 1)
        return if (comment.parentId?.isNotEmpty() == true) {
            view.context.getString(if (isOnlyOneReply)
                R.string.landazo_core_view_more_reply
            else
                R.string.landazo_core_view_more_replies)
        } else {
            view.context.getString(if (isOnlyOneReply)
                R.string.landazo_core_view_more_previous_reply
            else
                R.string.landazo_core_view_more_previous_replies)
        }
    }

    /**
     * Handles the action when the ShowHideRepliesController is clicked.
     */
    private fun onViewClicked() {
        when (state) {
            VisibilityState.VIEW -> {
                // Tint before showing the progress. The spinner takes the arrow's place while the
                // callback loads more replies. Only the init block hides the progress again.
                view.findViewById<ProgressBar>(R.id.landazo_core_replies_progress).changeProgressColorDynamically(brandColor)
                view.findViewById<ProgressBar>(R.id.landazo_core_replies_progress).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.landazo_core_arrow).visibility = View.GONE
                showMoreReplies()
            }
            VisibilityState.HIDE -> {
                hideReplies()
            }
            VisibilityState.VIEW_HIDDEN -> {
                showHiddenContent()
            }
        }
    }
}
