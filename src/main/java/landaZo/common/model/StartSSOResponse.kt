/*
 * Outcome of starting SSO: success, auto-complete flag and nullable codeA.
 */
package landaZo.common.model

data class StartSSOResponse(
    val success: Boolean,
    val autoComplete: Boolean,
    val codeA: String?
)
