/*
 * The two sources a view action can come from.
 */
package landaZo.common

enum class SPViewSourceType {
    PRE_CONVERSATION,
    CONVERSATION
}
