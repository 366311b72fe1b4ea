package com.news.screens.models.base

import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * The app document: its theaters, the navigation of each theater, its theme and styles, its
 * tooltips and its review-prompt campaign.
 *
 * @param M the type of the [metadata] it carries
 */
open class App<M> : Serializable, Verifiable {
    lateinit var id: String
    var theaters: List<Theater<*, *>>? = null

    /** The navigations of each theater, by theater id. */
    var navigations: Map<String, List<Navigation>>? = null
    var theme: Theme? = null
    var styles: Style? = null
    var tooltips: List<Tooltip>? = null
    var reviewPromptCampaign: AppReviewPrompt? = null
    var metadata: M? = null

    constructor()

    open fun getTheater(theaterId: String?): Theater<*, *>? =
        theaters?.firstOrNull { it.id == theaterId }

    open fun getNavigation(type: Navigation.NavigationType, theaterId: String?): Navigation? =
        theaterId?.let { navigations?.get(it) }?.firstOrNull { it.type == type }
}
