/*
 * A background that shows an Image, whose TYPE constant is "image".
 */
package com.news.screens.models.base

import com.news.screens.models.Image

open class ImageBackground : Background {
    companion object {
        const val TYPE = "image"
    }

    lateinit var image: Image

    constructor() : super()

    override fun equals(other: Any?): Boolean =
        super.equals(other) && image == (other as ImageBackground).image

    /**
     * Reading image before it is set throws UninitializedPropertyAccessException, in equals as
     * well as here.
     */
    override fun hashCode(): Int = super.hashCode() * 31 + image.hashCode()
}
