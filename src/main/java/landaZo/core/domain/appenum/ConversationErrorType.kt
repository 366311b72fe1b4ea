/*
 * Two conversation error kinds: a network failure and a failed conversation load.
 */
package landaZo.core.domain.appenum

enum class ConversationErrorType {
    NETWORK_ERROR,
    LOAD_CONVERSATION_ERROR
}
