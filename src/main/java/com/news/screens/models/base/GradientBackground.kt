/*
 * A background named by gradientID, whose TYPE constant is "gradient". Its equality and hashing
 * extend those of Background with that id.
 */
package com.news.screens.models.base

open class GradientBackground : Background {
    companion object {
        const val TYPE = "gradient"
    }

    var gradientID: String? = null

    constructor() : super()

    /**
     * The cast is reached only after super.equals has matched the class.
     */
    override fun equals(other: Any?): Boolean =
        super.equals(other) && gradientID == (other as GradientBackground).gradientID

    override fun hashCode(): Int = super.hashCode() * 31 + (gradientID?.hashCode() ?: 0)
}
