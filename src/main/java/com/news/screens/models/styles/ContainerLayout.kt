package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * The column grid of a container: [columns] columns, [gutter] between them and [margins] around
 * them.
 */
open class ContainerLayout : Serializable, Verifiable {
    var columns: Int = 1
    var gutter: Int = 0
    var margins: Margin = Margin()

    constructor()

    constructor(from: ContainerLayout) {
        columns = from.columns
        gutter = from.gutter
        margins = Margin(from.margins)
    }
}
