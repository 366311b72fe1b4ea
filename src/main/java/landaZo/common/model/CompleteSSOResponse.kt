/*
 * Outcome of completing SSO, with nullable token, network id and user id.
 */
package landaZo.common.model

data class CompleteSSOResponse(
    val success: Boolean,
    val autoComplete: Boolean,
    val token: String?,
    val networkId: String?,
    val userId: String?
)
