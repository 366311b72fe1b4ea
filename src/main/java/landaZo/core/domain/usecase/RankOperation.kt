/*
 * The three rank actions, each with the string value it carries.
 */
package landaZo.core.domain.usecase

enum class RankOperation(val value: String) {
    LIKE("like"),
    DISLIKE("dislike"),
    TOGGLE_OFF("toggle-off")
}
