package landaZo.common

/**
 * Told the new height of the pre-conversation view after each layout pass.
 */
interface SpotLayoutListener {
    fun heightDidChange(newHeight: Int)
}
