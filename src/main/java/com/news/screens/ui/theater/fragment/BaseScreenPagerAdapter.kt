package com.news.screens.ui.theater.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.withArguments

/**
 * A derivation of [FragmentStatePagerAdapter] that must be used whenever a [Theater] is needed
 */
abstract class BaseScreenPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(
        fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * The current [Theater]
     * Should be set when creating the adapter
     */
    lateinit var theater: Theater<*, *>

    /**
     * The color styles used for the current app
     */
    lateinit var colorStyles: Map<String, ColorStyle>

    /**
     * Setter for the list of [Screen] ids
     * Will call adapter update through [notifyDataSetChanged]
     */
    var screenIds: List<String> = emptyList()
        set(value) {
            field = value
            // PagerAdapter's default getItemPosition returns POSITION_UNCHANGED, so pages already
            // created are kept unless a subclass overrides it.
            notifyDataSetChanged()
        }

    override fun getCount(): Int = screenIds.size
    override fun getItem(position: Int): Fragment {
        // colorStyles is lateinit. It must be assigned before the first page is requested, or
        // getParams throws UninitializedPropertyAccessException.
        val params = getParams(position)
        // getScreenFragment must return a new instance on every call, because each one gets its
        // own arguments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches
        // RESUMED.
        return getScreenFragment().withArguments(params)
    }

    /**
     * The [Fragment] used for screens within the current [Theater].
     *
     * @return a [BaseContainerScreenFragment] clean instance
     */
    abstract fun getScreenFragment(): BaseContainerScreenFragment

    /**
     * The [ScreenFragmentParams] used for arguments for the [Fragment] of the [Screen] at [position].
     *
     * @param position an [Int] pointing to the [Screen] for which the [Fragment] can be built
     * with the [ScreenFragmentParams] to be returned
     * @return a [ScreenFragmentParams] used by [getScreenFragment] [Fragment] for rendering
     * the data of the [Screen] at [position]
     */
    protected open fun getParams(position: Int): ScreenFragmentParams =
            ScreenFragmentParams.Simple(screenIds[position], colorStyles)
}
