package landaZo.core.domain.appenum

/**
 * Why the conversation or comment screen was opened.
 */
enum class UserActionEventType {
    OPEN_FROM_PUBLISHER_APP,
    OPEN_FROM_PRE_CONVERSATION,
    OPEN_FROM_COMMENT,
    OPEN_BLITZ,
    ADD_COMMENT,
    REPLY_COMMENT,
    EDIT_COMMENT
}
