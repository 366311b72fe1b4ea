/*
 * Reports a selection change as the new selected state.
 */
package landaZo.core.view.rankview

interface OnSelectedListener {
    fun onSelectStateChange(isSelected: Boolean)
}
