package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * A pager of screens, read by its "type" field through the Theater type registry.
 *
 * @param S the type of its screens
 * @param M the type of the [metadata] it carries
 */
open class Theater<S : Screen<*>, M> : Serializable, Verifiable {
    /** How the persisted screen of a theater behaves. */
    enum class PersistedScreenMode {
        @SerializedName("fixed")
        FIXED
    }

    /** Where the persisted screen is placed against the tabs. */
    enum class PersistedScreenPosition {
        @SerializedName("above_top_tab")
        AboveTopTab,

        @SerializedName("below_top_tab")
        BelowTopTab,

        @SerializedName("above_bottom_tab")
        AboveBottomTab,

        @SerializedName("below_bottom_tab")
        BelowBottomTab
    }

    lateinit var id: String
    lateinit var type: String
    var title: String? = null
    var baseUrl: String? = null
    var screensIds: List<String> = emptyList()
    var screens: List<S>? = null
    var screenInfo: List<ScreenInfo>? = null
    var persistedScreen: Screen<*>? = null
    var persistedScreenMode: PersistedScreenMode? = null
    var persistedScreenPosition: PersistedScreenPosition? = null
    var metadata: M? = null

    /** The entity tag of the response the theater came in, so that an unchanged theater is skipped. */
    var etag: String? = null

    constructor()

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(id: String, type: String) {
        this.id = id
        this.type = type
    }

    /**
     * Sets [screens] from screens of any type; they must be of the theater's screen type.
     */
    @Suppress("UNCHECKED_CAST")
    fun setCastedScreens(screens: List<Screen<*>>?) {
        this.screens = screens as List<S>?
    }
}
