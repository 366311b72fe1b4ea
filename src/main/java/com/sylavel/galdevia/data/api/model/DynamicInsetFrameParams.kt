package com.sylavel.galdevia.data.api.model

import com.news.screens.models.base.FrameParams

/**
 * An inset whose content is a web view.
 */
open class DynamicInsetFrameParams : FrameParams {
    var webview: WebViewFrameParams? = null

    constructor() : super()

    constructor(from: DynamicInsetFrameParams) : super(from) {
        webview = from.webview?.let { WebViewFrameParams(it) }
    }
}
