/*
 * Negative counts are hidden as well, since only counts above zero show.
 */
package landaZo.core.view.notificationsview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The unread count on the notifications icon; hidden at zero, "99+" above 99.
 */
class NotificationCounterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setCount(count: Int) {
        // The text is set even when hidden: 100 gives "99+" and 99 gives "99".
        text = if (count > MAX_SHOWN_COUNT) "$MAX_SHOWN_COUNT+" else count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private companion object {
        const val MAX_SHOWN_COUNT = 99
    }
}
