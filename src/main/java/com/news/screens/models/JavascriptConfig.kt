/*
 * Wraps an optional script string in a serializable model whose equality and hash depend only on
 * that string.
 */
package com.news.screens.models

import java.io.Serializable

open class JavascriptConfig() : Serializable {

    var script: String? = null

    /**
     * The 'copy' constructor
     */
    constructor(from: JavascriptConfig) : this() {
        script = from.script
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a plain JavascriptConfig.
        if (javaClass != other?.javaClass) return false

        other as JavascriptConfig

        if (script != other.script) return false

        return true
    }

    override fun hashCode(): Int {
        return script?.hashCode() ?: 0
    }
}
