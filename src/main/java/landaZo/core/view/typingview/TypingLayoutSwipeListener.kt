/*
 * Click, drag start, position reset and off-screen events of a swipeable layout.
 */
package landaZo.core.view.typingview

interface TypingLayoutSwipeListener {
    fun onViewClicked()
    fun onViewStartDrag()
    fun onViewResetPosition()
    fun onViewOffScreen()
}
