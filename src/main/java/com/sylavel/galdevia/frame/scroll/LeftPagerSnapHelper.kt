/*
 * Snaps a horizontal list so the chosen item's start edge meets the start padding, rather than
 * PagerSnapHelper's centring. findSnapView keeps the first visible item while enough of it shows,
 * or otherwise moves on to the next one. calculateDistanceToFinalSnap returns the offset from that
 * item's start to the padded start. One OrientationHelper is created lazily and reused.
 */
package com.sylavel.galdevia.frame.scroll

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

internal open class LeftPagerSnapHelper : PagerSnapHelper() {

    private var horizontalHelper: OrientationHelper? = null

    /**
     * A view starting at -140 px with no padding gives -140, so the snap scrolls back 140 px.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int =
        helper.getDecoratedStart(targetView) - helper.startAfterPadding

    private fun findStartView(
        layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper
    ): View? {
        // Other layout managers fall back to PagerSnapHelper's own choice.
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)

        val firstChild = layoutManager.findFirstVisibleItemPosition()

        // True once the last adapter item is fully visible, meaning the list is at its end.
        val isLastItem =
            layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.itemCount - 1)
        if (firstChild == RecyclerView.NO_POSITION) {
            return null
        }
        val child = layoutManager.findViewByPosition(firstChild)
        return when {
            // With a 300 px wide child ending at 160 px, 160 >= 150, so it is kept. If it ends at
            // 140 px, the next child is chosen.
            helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0 -> child
            // At the end of the list no snap target is returned.
            isLastItem -> null
            else -> layoutManager.findViewByPosition(firstChild + 1)
        }
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper ?: run {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            horizontalHelper as OrientationHelper
        }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager, targetView: View
    ): IntArray = intArrayOf(distanceToStart(targetView, getHorizontalHelper(layoutManager)), 0)

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return findStartView(layoutManager, getHorizontalHelper(layoutManager))
    }
}
