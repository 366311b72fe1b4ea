/*
 * Describes a link addition with an optional target, optional web settings and scripts to inject
 * on Android; the copy constructor hands the source to Addition's copy constructor.
 */
package com.news.screens.models

import com.news.screens.models.base.Addition
import com.news.screens.models.base.TargetType

open class LinkAddition : Addition {
    companion object {
        const val TYPE = "link"
    }

    var target: TargetType? = null
    var webSettings: WebSettings? = null
    var injectedJsAndroid: List<JavascriptConfig> = emptyList()

    constructor() : super()

    /**
     * The 'copy' constructor
     */
    constructor(from: LinkAddition) : super(from) {
        target = from.target
        webSettings = from.webSettings
        // The copy shares the source's list reference.
        injectedJsAndroid = from.injectedJsAndroid
    }
}
