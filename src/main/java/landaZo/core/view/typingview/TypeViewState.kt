/*
 * A two-value state, SHOW or HIDE, as a type instead of a Boolean.
 */
package landaZo.core.view.typingview

enum class TypeViewState {
    SHOW,
    HIDE
}
