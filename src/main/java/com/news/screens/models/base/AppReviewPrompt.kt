package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Date

/**
 * A campaign that asks the user to review the app at the moment [whenToShow], until [endDate],
 * once the app has been launched [launchCount] times.
 */
open class AppReviewPrompt : Serializable, Verifiable {
    enum class WhenToShowPrompt {
        @SerializedName("app_launch")
        APP_LAUNCH,

        @SerializedName("exit_article")
        EXIT_ARTICLE
    }

    lateinit var id: String
    lateinit var endDate: Date
    lateinit var whenToShow: WhenToShowPrompt
    var launchCount: Int = 0

    constructor()
}
