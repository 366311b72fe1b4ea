/*
 * Outcome of SSO with a JWT: only the auto-complete flag.
 */
package landaZo.common.model

data class SsoWithJwtResponse(val autoComplete: Boolean)
