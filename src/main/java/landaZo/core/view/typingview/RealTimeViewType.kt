/*
 * The two real-time bar layouts: TYPING or BLITZ.
 */
package landaZo.core.view.typingview

enum class RealTimeViewType {
    TYPING,
    BLITZ
}
