package landaZo.core.domain.appenum

/**
 * What the user did on a comment row; CommentsAction carries it with the comment.
 */
enum class CommentsActionType {
    COPY_MESSAGE_TEXT,
    REPLY,
    NAVIGATE_TO_COMMENT,
    OPEN_COMMENT_MENU,
    RANK_UP,
    RANK_DOWN,
    SHOW_MORE_REPLIES,
    HIDE_REPLIES,
    OPEN_USER_PROFILE,
    REJECTED_STATUS_CLICKED,
    PENDING_STATUS_CLICKED,
    MODERATION_ITEM_CLICKED
}
