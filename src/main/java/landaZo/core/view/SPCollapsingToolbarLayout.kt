/*
 * Switches this collapsing toolbar between staying fixed and scrolling with its AppBarLayout by
 * rewriting its scroll flags. Both methods cast layoutParams to AppBarLayout.LayoutParams, so the
 * view must sit directly inside an AppBarLayout or the cast throws.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class SPCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    fun disableScroll() {
        val params = layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        // Assigning the params back requests a new layout so the new flags take effect.
        layoutParams = params
    }

    fun enableScroll() {
        val params = layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        layoutParams = params
    }

}
