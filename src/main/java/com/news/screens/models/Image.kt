/*
 * Holds an image's url, fill mode, alignments, size and background colour as a serializable model,
 * with a copy constructor and equality over all eight fields.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.news.screens.ui.NCImageView
import java.io.Serializable
import java.util.Objects

open class Image : Serializable, Verifiable {
    /**
     * Being lateinit, url throws UninitializedPropertyAccessException if read before it is set,
     * which can happen after the no-arg constructor; the copy constructor, equals and hashCode all
     * read it.
     */
    lateinit var url: String
    var fillMode: NCImageView.FillMode? = null
    var verticalAlignment: NCImageView.VerticalAlignment? = null
    var horizontalAlignment: NCImageView.HorizontalAlignment? = null
    /**
     * Width and height stay 0 unless set.
     */
    var width: Int = 0
    var height: Int = 0
    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    constructor()

    constructor(from: Image) {
        url = from.url
        fillMode = from.fillMode
        verticalAlignment = from.verticalAlignment
        horizontalAlignment = from.horizontalAlignment
        width = from.width
        height = from.height
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
    }

    @Deprecated("Since v0.19.9. Use constructor() instead")
    constructor(url: String) {
        this.url = url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check lets an instance of a subclass compare equal to a plain Image with the
        // same field values.
        if (other !is Image) return false

        if (url != other.url) return false
        if (fillMode != other.fillMode) return false
        if (verticalAlignment != other.verticalAlignment) return false
        if (horizontalAlignment != other.horizontalAlignment) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorID != other.backgroundColorID) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same eight fields that equals compares, so equal images give equal hashes.
        return Objects.hash(
            url,
            fillMode,
            verticalAlignment,
            horizontalAlignment,
            width,
            height,
            backgroundColor,
            backgroundColorID
        )
    }
}
