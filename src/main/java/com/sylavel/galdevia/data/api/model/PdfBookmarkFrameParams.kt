package com.sylavel.galdevia.data.api.model

/**
 * A downloaded PDF edition on the saved articles screen.
 */
open class PdfBookmarkFrameParams : PDFFrameParams {
    constructor() : super()

    constructor(from: PdfBookmarkFrameParams) : super(from)
}
