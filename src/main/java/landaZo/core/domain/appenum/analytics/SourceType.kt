/*
 * Analytics sources with hyphenated strings; for example, LOGIN_PAGE is "login-page".
 */
package landaZo.core.domain.appenum.analytics

enum class SourceType(val source: String) {
    LAUNCHER("launcher"),
    CONVERSATION("conversation"),
    LOGIN_PAGE("login-page"),
    MAIN_PAGE("main-page")
}
