/*
 * Shows a modal dropdown anchored to a given view with a single logout entry; tapping that entry
 * runs the listener set through onClickListener and then closes the popup.
 */
package landaZo.core.presentation.flow.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.presentation.flow.conversation.AuthMenuArrayAdapter

class LogoutPopup(context: Context, underView: View, themeParams: LandaZoThemeParams) :
    ListPopupWindow(context) {
    private var clickListener: (() -> Unit)? = null

    init {
        anchorView = underView
        width = context.resources.getDimensionPixelOffset(R.dimen.landazo_core_auth_menu_width)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Shifts the popup left by its width minus the anchor size, for example width 200 px and
        // anchor size 40 px give an offset of -160.
        horizontalOffset = -width + context.resources.getDimensionPixelOffset(R.dimen.landazo_core_profile_anchor_size)
        setAdapter(AuthMenuArrayAdapter(context, R.layout.landazo_core_item_drop_down, arrayOf(context.getString(R.string.landazo_core_logout)), themeParams))
        isModal = true

        setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // With no listener set, a tap only dismisses the popup.
                clickListener?.invoke()
                dismiss()
            }
        })
    }

    /**
     * Each call replaces the previous listener; only one is kept.
     */
    fun onClickListener(listener: () -> Unit) {
        clickListener = listener
    }
}
