/*
 * The four values that choose when the SSO login flow starts.
 */
package landaZo.common

enum class SpotSSOStartLoginFlowMode {
    DEFAULT,
    ON_ROOT_ACTIVITY,
    EVERY_PRE_CONVERSATION_INTERACTION,
    WHEN_NEEDED
}
