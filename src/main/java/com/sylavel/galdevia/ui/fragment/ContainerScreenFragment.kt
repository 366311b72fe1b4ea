/*
 * Hosts one screen inside a theater pager and builds either a collection view or an article view,
 * depending on which params class it was given. buildScreenView picks between two open builder
 * methods. Each builder reads the theater id, so a theater must be set before the view is built.
 * Article views report finished loads back to the shared view model; collection views get no-op
 * callbacks.
 */
package com.sylavel.galdevia.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen
import com.sylavel.galdevia.ui.article.ArticleScreenView
import com.sylavel.galdevia.ui.article.screen.fragment.ArticleParams
import com.sylavel.galdevia.ui.collection.CollectionScreenView
import com.sylavel.galdevia.ui.collection.screen.fragment.CollectionParams

open class ContainerScreenFragment : BaseContainerScreenFragment {

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    protected open fun buildArticleScreenView(
        params: ArticleParams,
        savedInstanceState: Bundle?
    ): View {
        // Declared before the view so the load callback can reach the view it belongs to. It is
        // assigned in also, so a callback fired before construction finishes finds null and does
        // nothing.
        var articleScreenView: ArticleScreenView? = null

        val view = ArticleScreenView(
            context = requireContext(),
            screenId = params.screenId,
            theaterId = theater?.id!!,
            app = app,
            callback = { articleScreenView?.let { screenView -> onArticleScreenLoaded(it, screenView) } },
            // loading errors are ignored here
            errorCallback = { },
            domain = params.domain,
            screenState = savedInstanceState
        ).also { articleScreenView = it }
        return view
    }

    protected open fun buildCollectionScreenView(
        params: CollectionParams,
        savedInstanceState: Bundle?
    ): View {
        val view = CollectionScreenView(
            context = requireContext(),
            screenId = params.screenId,
            theaterId = theater?.id!!,
            app = app,
            applicationHandler = applicationHandler,
            startWithNetwork = params.startWithNetwork,
            // loaded screens and loading errors need no extra handling here
            loadCallback = { },
            errorCalback = { },
            domain = params.domain,
            screenState = savedInstanceState
        )
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu(true)
    }

    protected open fun onArticleScreenLoaded(articleScreen: ArticleScreen<*>, articleScreenView: ArticleScreenView) {
        // isResumed tells the view model whether this page is resumed at the moment its article
        // finishes loading.
        viewModel.onScreenLoaded(articleScreen, articleScreenView, isResumed)
    }

    override fun buildScreenView(savedInstanceState: Bundle?): View {
        // Example: CollectionParams yields a collection view, and any other params class outside
        // the two checked ones throws.
        return when (params) {
            is CollectionParams -> buildCollectionScreenView(params as CollectionParams, savedInstanceState)
            is ArticleParams -> buildArticleScreenView(params as ArticleParams, savedInstanceState)
            else -> throw Exception(
                "Cannot build screen view with unknown params class: " +
                        params::class.java.simpleName
            )
        }
    }

    override val barStyleKey: String?
        get() = when (params) {
            is CollectionParams -> (params as CollectionParams).screenId
            is ArticleParams -> if (theater != null) {
                theater!!.id
            } else {
                null
            }
            else -> null
        }

    override val actionBar: ActionBar?
        get() = activity?.let { (it as AppCompatActivity).supportActionBar }
}
