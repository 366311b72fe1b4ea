/*
 * Fixed catalogue of analytics event types, each carrying its own string in value. That string is
 * written out for each entry rather than derived from the enum name, so code that needs the event
 * string must read value, not name.
 */
package landaZo.common.analytics

enum class AnalyticsEventType(val value: String) {

    /**
     * Values are lowercase hyphenated words, and renaming an entry leaves its value string
     * unchanged.
     */
    LOAD_MORE_REPLIES_CLICKED("load-more-replies-clicked"),
    HIDE_MORE_REPLIES_CLICKED("hide-more-replies-clicked"),
    LOADED("loaded"),
    VIEWED("viewed"),
    MAIN_VIEWED("main-viewed"),
    MESSAGE_CONTEXT_MENU_CLICKED("message-context-menu-clicked"),
    MESSAGE_CONTEXT_MENU_CLOSED("message-context-menu-closed"),
    USER_PROFILE_CLICKED("user-profile-clicked"),
    USER_PROFILE_VIEWED("user-profile-viewed"),
    REGISTRATION_SCREEN_VIEWED("registration-screen-viewed"),
    REGISTRATION_SCREEN_CLOSED("registration-screen-closed"),
    REGISTRATION_SCREEN_CLICKED("registration-screen-clicked"),
    REGISTRATION_SCREEN_SUCCESS("registration-screen-success"),
    REGISTRATION_SCREEN_FAILURE("registration-screen-failure"),
    USER_PROFILE_FOLLOW_CLICKED("user-profile-follow-clicked"),
    USER_PROFILE_UNFOLLOW_CLICKED("user-profile-unfollow-clicked"),
    MY_PROFILE_CLICKED("my-profile-clicked"),
    LOGIN_CLICKED("login-clicked"),
    APP_INITIALIZED("app-initialized"),
    APP_OPENED("app-opened"),
    APP_CLOSED("app-closed"),
    BACK_CLICKED("back-clicked"),
    SORT_BY_OPENED("sort-by-opened"),
    SORT_BY_CLICKED("sort-by-clicked"),
    CREATE_MESSAGE_CLICKED("create-message-clicked"),
    READING("reading"),
    /**
     * Unlike its neighbours, this value uses an underscore, so it cannot be rebuilt by lowercasing
     * the name and swapping underscores for hyphens.
     */
    ENGINE_STATUS("engine_status"),
    LOAD_MORE_COMMENTS_CLICKED("load-more-comments-clicked"),
    COMMUNITY_GUIDELINES_LINK_CLICKED("community-guidelines-link-clicked"),
    COMMENT_READ_MORE_CLICKED("comment-read-more-clicked"),
    COMMENT_READ_LESS_CLICKED("comment-read-less-clicked"),
    COMMENT_SHARE_CLICKED("comment-share-clicked"),
    COMMENT_REPORT_CLICKED("comment-report-clicked"),
    COMMENT_DELETE_CLICKED("comment-delete-clicked"),
    COMMENT_POST_CLICKED("comment-post-clicked"),
    /**
     * The value adds a button segment that the name lacks: COMMENT_RANK_UP_CLICKED maps to
     * comment-rank-up-button-clicked, and the undo and rank-down entries below follow the same
     * pattern.
     */
    COMMENT_RANK_UP_CLICKED("comment-rank-up-button-clicked"),
    COMMENT_RANK_UP_UNDO("comment-rank-up-button-undo"),
    COMMENT_RANK_DOWN_CLICKED("comment-rank-down-button-clicked"),
    COMMENT_RANK_DOWN_UNDO("comment-rank-down-button-undo"),
    FULL_CONVERSATION_AD_CLOSE_CLICKED("full-conversation-ad-close-clicked"),
    /**
     * The semicolon ends the entry list, so new entries go before it. Inserting an entry mid-list
     * shifts the ordinal of every later entry.
     */
    COMMENT_EDITED("comment-edited");
}
