/*
 * A background named by backgroundColorID, whose TYPE constant is "color". Its equality and
 * hashing extend those of Background with that id.
 */
package com.news.screens.models.base

open class ColorBackground : Background {
    companion object {
        const val TYPE = "color"
    }

    var backgroundColorID: String? = null

    constructor() : super()

    /**
     * The cast runs only after super.equals has matched the runtime class.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && backgroundColorID == (other as ColorBackground).backgroundColorID

    override fun hashCode(): Int = super.hashCode() * 31 + (backgroundColorID?.hashCode() ?: 0)
}
