/*
 * Holds four margins in dp. The copy constructor and the value-based equals let a copy of 8,0,8,0
 * compare equal to the original.
 */
package com.news.screens.models.styles

import java.io.Serializable
import java.util.Objects

/**
 * Margins in dp, until a view converts them.
 */
open class Margin : Serializable {
    var top: Int = 0
    var right: Int = 0
    var bottom: Int = 0
    var left: Int = 0

    constructor()

    constructor(from: Margin) {
        top = from.top
        right = from.right
        bottom = from.bottom
        left = from.left
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Margin) return false
        return top == other.top && right == other.right && bottom == other.bottom && left == other.left
    }

    /**
     * Hashes the same four sides that equals compares, so equal margins get equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(top, right, bottom, left)
}
