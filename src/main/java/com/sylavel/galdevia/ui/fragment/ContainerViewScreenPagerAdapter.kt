/*
 * Supplies a new ContainerScreenFragment for each pager page and picks the params class from the
 * theater type, so the fragment later builds a matching view.
 */
package com.sylavel.galdevia.ui.fragment

import androidx.fragment.app.FragmentManager
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.theater.fragment.BaseScreenPagerAdapter
import com.sylavel.galdevia.ui.article.screen.fragment.ArticleParams
import com.sylavel.galdevia.ui.collection.screen.fragment.CollectionParams

open class ContainerViewScreenPagerAdapter(
    fragmentManager: FragmentManager
): BaseScreenPagerAdapter(fragmentManager) {

    override fun getScreenFragment(): ContainerScreenFragment {
        return ContainerScreenFragment()
    }

    override fun getParams(position: Int): ScreenFragmentParams {
        // Example: in a theater of type article, position 2 yields ArticleParams for the third
        // screen id; a type other than the two constants throws.
        return when (theater.type) {
            TheaterFragment.TYPE_COLLECTION -> {
                CollectionParams(
                    screenIds[position] as String,
                    colorStyles
                )
            }
            TheaterFragment.TYPE_ARTICLE -> {
                ArticleParams(
                    screenIds[position] as String,
                    colorStyles
                )
            }
            else -> throw Exception(
                "Cannot get Params class for unknown theater type: ${theater.type}"
            )
        }
    }
}
