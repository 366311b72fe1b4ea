/*
 * Analytics item kinds, whose strings in itemType are "main" and "login".
 */
package landaZo.core.domain.appenum.analytics

enum class ItemType(val itemType: String) {
    MAIN("main"),
    LOGIN("login")
}
