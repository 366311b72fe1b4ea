package landaZo.core.utils

import android.content.Context
import landaZo.core.R

/**
 * How far a reply is indented: one step per depth, up to the deepest depth shown.
 */
class RepliesIndentHelper(context: Context) {
    private val indentStep = context.resources.getDimensionPixelSize(R.dimen.landazo_core_reply_indent)

    fun getIndent(depth: Int): Int = indentStep * depth.coerceIn(0, MAX_INDENTED_DEPTH)

    private companion object {
        const val MAX_INDENTED_DEPTH = 2
    }
}
