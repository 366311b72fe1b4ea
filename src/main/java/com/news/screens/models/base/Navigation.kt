/*
 * Describes navigation as a typed list of groups, each holding items that point at a theater and,
 * optionally, a screen. Copy constructors cascade: copying a Navigation copies each group, and
 * each group copies its items. Text names are still shared with the source.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Navigation : Serializable, Verifiable {
    lateinit var type: NavigationType
    var groups: List<NavigationGroup>? = null

    constructor()
    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(type: NavigationType) {
        this.type = type
    }

    constructor(from: Navigation) {
        this.type = from.type
        // A null groups list stays null in the copy rather than becoming empty.
        this.groups = from.groups?.map { NavigationGroup(from = it) }
    }

    enum class NavigationType {
        /**
         * Gson maps the lowercase JSON values "left" and "top" to these constants.
         */
        @SerializedName("left")
        LEFT,

        @SerializedName("top")
        TOP
    }

    open class NavigationGroup : Serializable, Verifiable {
        lateinit var id: String
        var name: Text? = null
        var items: List<NavigationItem>? = null

        constructor()
        @Deprecated("Since v0.19.9. Use constructor() instead")
        constructor(id: String) {
            this.id = id
        }

        constructor(from: NavigationGroup) {
            this.id = from.id
            this.name = from.name
            this.items = from.items?.map { NavigationItem(from = it) }
        }
    }

    open class NavigationItem : Serializable, Verifiable {
        lateinit var name: Text
        lateinit var theaterId: String
        var screenId: String? = null
        var image: Image? = null

        constructor()
        @Deprecated("Since v0.19.9. Use constructor() instead")
        constructor(name: Text, theaterId: String) {
            this.name = name
            this.theaterId = theaterId
        }

        constructor(from: NavigationItem) {
            this.name = from.name
            this.theaterId = from.theaterId
            this.screenId = from.screenId
            // The image is rebuilt through its copy constructor. The source must have name and
            // theaterId set, or reading the lateinit fields throws.
            this.image = from.image?.let { Image(it) }
        }
    }
}
