/*
 * Pages through a theater's screens with ContainerViewScreenPagerAdapter and, once the app and
 * theater data load, sets toolbar scrolling by theater type. The adapter compares the theater type
 * against this class's two type constants.
 */
package com.sylavel.galdevia.ui.fragment

import androidx.annotation.LayoutRes
import com.google.android.material.appbar.AppBarLayout
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.BaseTheaterFragment

open class TheaterFragment : BaseTheaterFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    override fun getScreenPagerAdapter(): ContainerViewScreenPagerAdapter {
        return ContainerViewScreenPagerAdapter(childFragmentManager)
    }

    override fun onDataLoaded(app: App<*>, theater: Theater<*, *>) {
        super.onDataLoaded(app, theater)
        // Runs after the base handling, once the theater has loaded.
        setToolbarScrolling(theater)
    }

    protected open fun setToolbarScrolling(theater: Theater<*, *>) {
        val toolbar = this@TheaterFragment.toolbar()
        if (toolbar != null) {
            // Article theaters let the toolbar scroll away and reappear on any downward scroll,
            // while other types keep it fixed. The cast requires the toolbar to sit directly
            // inside an AppBarLayout.
            if (theater.type == TYPE_ARTICLE) {
                (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            } else {
                (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
            }
        }
    }

    companion object {
        const val TYPE_COLLECTION = "collection"
        const val TYPE_ARTICLE = "article"
    }
}
