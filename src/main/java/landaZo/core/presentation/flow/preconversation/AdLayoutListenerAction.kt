/*
 * Runs as a callback that attaches the fragment's banner layout listener and banner scroll
 * listener to the publisher ad container's view tree observer, then calls onLoaded.
 */
package landaZo.core.presentation.flow.preconversation

import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import landaZo.core.R
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.view.PreConversationLayout

internal class AdLayoutListenerAction(
    private val layout: PreConversationLayout,
    private val fragment: PreConversationFragment,
    private val type: AdProviderType,
    private val sizes: Array<AdSize>,
    private val onLoaded: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // If the fragment has no view yet or the container is not found, the lookup yields null
        // and no listener is attached, but onLoaded still runs.
        fragment.view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)?.apply {
            viewTreeObserver?.addOnGlobalLayoutListener(fragment.bannerLayoutListener)
        }
        fragment.view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)?.apply {
            viewTreeObserver?.addOnScrollChangedListener(fragment.bannerScrollListener)
        }
        onLoaded.invoke()
    }
}
