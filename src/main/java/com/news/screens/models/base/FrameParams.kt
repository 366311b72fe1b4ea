/*
 * Holds the layout and styling settings of one frame: ids, grid column placement, height, margins,
 * effect, background and triggers. An instance is either built empty and filled field by field, or
 * copied from another instance. A copy rebuilds margin, effect and filter through their own copy
 * constructors and gets a new triggers list. Height and the accessibility list stay shared with
 * the source. Equality and hashing use the same nineteen fields, so the two stay consistent.
 */
package com.news.screens.models.base

import com.news.screens.models.styles.Effect
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Margin
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable
import java.util.Objects

open class FrameParams : Serializable, Verifiable {
    var id: String? = null
    var type: String? = null
    var styleID: String? = null
    /**
     * Must be set before this object is copied, compared or hashed, because all three read it and
     * reading an unset lateinit throws.
     */
    lateinit var portraitLayoutID: String
    var landscapeLayoutID: String? = null
    var version: String? = null
    var columnStart: Int = 0
    var columnSpan: Int = 0

    var height: Height? = null

    var ignoreContainerMargin: Boolean = false
    var ignoreContainerGutter: Boolean = false

    /**
     * Reads never return null: when the stored value is null, the getter returns a fresh Margin,
     * so callers can use the result without a null check.
     */
    var margin: Margin? = Margin()
        get() = field ?: Margin()

    var effect: Effect? = null

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var backgroundGradientID: String? = null
    /**
     * Reads return an empty list in place of null, so equals treats a null triggers list and an
     * empty one as the same.
     */
    var triggers: List<Trigger>? = null
        get() = field ?: emptyList()
    var filter: Filter? = null
    var accessibilityConfig: List<AccessibilityItem>? = null

    constructor()

    /**
     * The margin and triggers getters never return null. So the copy always gets its own Margin
     * and a non-null triggers list, even when the source stored null.
     */
    constructor(from: FrameParams) {
        this.id = from.id
        this.type = from.type
        this.styleID = from.styleID
        this.portraitLayoutID = from.portraitLayoutID
        this.landscapeLayoutID = from.landscapeLayoutID
        this.version = from.version
        this.columnStart = from.columnStart
        this.columnSpan = from.columnSpan
        this.height = from.height
        this.ignoreContainerMargin = from.ignoreContainerMargin
        this.ignoreContainerGutter = from.ignoreContainerGutter
        this.margin = from.margin?.let { Margin(it) }
        this.effect = from.effect?.let { Effect(it) }
        this.backgroundColor = from.backgroundColor
        this.backgroundColorID = from.backgroundColorID
        this.triggers = from.triggers?.toList()
        this.filter = from.filter?.let { Filter(it) }
        this.accessibilityConfig = from.accessibilityConfig
        this.backgroundGradientID = from.backgroundGradientID
    }

    /**
     * Every field is compared through its getter, so a null margin is compared as a fresh Margin.
     * A subclass instance matches on these base fields alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrameParams) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.styleID != other.styleID) {
            return false
        }
        if (this.portraitLayoutID != other.portraitLayoutID) {
            return false
        }
        if (this.landscapeLayoutID != other.landscapeLayoutID) {
            return false
        }
        if (this.version != other.version) {
            return false
        }
        if (this.columnStart != other.columnStart) {
            return false
        }
        if (this.columnSpan != other.columnSpan) {
            return false
        }
        if (this.height != other.height) {
            return false
        }
        if (this.ignoreContainerMargin != other.ignoreContainerMargin) {
            return false
        }
        if (this.ignoreContainerGutter != other.ignoreContainerGutter) {
            return false
        }
        if (this.margin != other.margin) {
            return false
        }
        if (this.effect != other.effect) {
            return false
        }
        if (this.backgroundColor != other.backgroundColor) {
            return false
        }
        if (this.backgroundColorID != other.backgroundColorID) {
            return false
        }
        if (this.backgroundGradientID != other.backgroundGradientID) {
            return false
        }
        if (this.triggers != other.triggers) {
            return false
        }
        if (this.filter != other.filter) {
            return false
        }
        if (this.accessibilityConfig != other.accessibilityConfig) {
            return false
        }
        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int =
        Objects.hash(id, type, styleID, portraitLayoutID, landscapeLayoutID, version, columnStart,
            columnSpan, height, ignoreContainerMargin, ignoreContainerGutter, margin, effect,
            backgroundColor, backgroundColorID, backgroundGradientID, triggers, filter,
            accessibilityConfig)
}
