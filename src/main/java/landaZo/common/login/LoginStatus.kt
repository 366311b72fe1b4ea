/*
 * Just two states: logged in or logged out.
 */
package landaZo.common.login

enum class LoginStatus {
    LOGGEDIN,
    LOGOUT
}
