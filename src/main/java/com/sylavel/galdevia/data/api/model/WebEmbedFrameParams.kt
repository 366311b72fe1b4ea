package com.sylavel.galdevia.data.api.model

import com.news.screens.models.JavascriptConfig
import com.news.screens.models.base.FrameParams

/**
 * Parameters shared by the frames that embed third-party HTML in a web view.
 */
open class WebEmbedFrameParams : FrameParams {
    var errorHTML: String? = null
    var injectedJsAndroid: List<JavascriptConfig> = emptyList()

    constructor() : super()

    constructor(from: WebEmbedFrameParams) : super(from) {
        errorHTML = from.errorHTML
        injectedJsAndroid = from.injectedJsAndroid.map { JavascriptConfig(it) }
    }
}
