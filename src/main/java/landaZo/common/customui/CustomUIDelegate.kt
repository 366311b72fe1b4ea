package landaZo.common.customui

import android.view.View

/**
 * Lets the host restyle the SDK's views; postId is the host's own (decoded) post id.
 */
interface CustomUIDelegate {
    fun customizeView(viewType: CustomizableViewType, view: View, isDarkModeEnabled: Boolean, postId: String)
}
