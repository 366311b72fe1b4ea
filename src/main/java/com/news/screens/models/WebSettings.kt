package com.news.screens.models

import java.io.Serializable

/**
 * What the in-app web view turns on for a link.
 */
open class WebSettings : Serializable {
    var javascriptEnabled: Boolean = false
    var multiWindowSupportEnabled: Boolean = false
    var domStorageEnabled: Boolean = false

    constructor()
}
