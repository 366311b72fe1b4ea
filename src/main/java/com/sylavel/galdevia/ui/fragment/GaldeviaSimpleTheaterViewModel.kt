/*
 * Supplies the home theater id and the tab titles that the base theater view model asks for, both
 * drawn from the app's data.
 */
package com.sylavel.galdevia.ui.fragment

import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.galdevia.data.screens.galdevia.app.AppMetadata
import com.sylavel.galdevia.data.screens.galdevia.metadata.CollectionTheaterMetadata

open class GaldeviaSimpleTheaterViewModel(
        injected: TheaterViewModel.Injected,
        params: TheaterFragmentParams.Simple
) : SimpleTheaterViewModel(injected, params) {

    /**
     * Expects the app's metadata to be AppMetadata; a null app or another metadata type makes the
     * cast throw.
     */
    override fun getHomeTheaterId(app: App<*>?): String? = (app?.metadata as AppMetadata).homeTheater

    override fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> {
        val titles = mutableListOf<String>()
        // Only collection theaters get tabs. Names come from the top navigation's groups,
        // flattened in order, so groups [A, B] and [C] give A, B, C. Missing navigation, groups or
        // items add nothing.
        if (theater.metadata is CollectionTheaterMetadata) {
            titles.addAll(
                app.getNavigation(Navigation.NavigationType.TOP, theater.id)
                    ?.groups
                    ?.flatMap { it.items ?: listOf() }
                    ?.map { it.name.text }
                    ?: listOf()
            )
        }
        return titles
    }

}
