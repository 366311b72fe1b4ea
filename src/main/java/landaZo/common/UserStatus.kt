/*
 * User state: either a guest or SSO-logged-in with a user id.
 */
package landaZo.common

sealed class UserStatus {
    object Guest : UserStatus()
    data class SSOLoggedIn(val userId: String): UserStatus()
}
