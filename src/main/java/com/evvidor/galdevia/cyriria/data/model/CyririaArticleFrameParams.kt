/*
 * Article frame parameters with an optional web view URL, and a second constructor that builds
 * from an existing ArticleFrameParams.
 */
package com.evvidor.galdevia.cyriria.data.model

import com.sylavel.galdevia.data.api.model.ArticleFrameParams

class CyririaArticleFrameParams : ArticleFrameParams {

    constructor() : super()
    constructor(from: ArticleFrameParams) : super(from)

    var webviewURL: String? = null
        set(bridge) {
            field = bridge
        }
}
