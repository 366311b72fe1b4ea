/*
 * Serializable error-fragment params: either a plain message or a case left to subclasses.
 */
package com.news.screens.ui.theater.fragment.error

import java.io.Serializable

sealed class TheaterErrorFragmentParams : Serializable {
    open class Simple(val message: String) : TheaterErrorFragmentParams()
    open class Custom : TheaterErrorFragmentParams()
}
