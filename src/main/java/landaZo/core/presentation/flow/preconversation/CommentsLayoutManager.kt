/*
 * Lays out comments as a vertical linear list and reports that it cannot scroll vertically.
 */
package landaZo.core.presentation.flow.preconversation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CommentsLayoutManager(private val recyclerView: RecyclerView, context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
