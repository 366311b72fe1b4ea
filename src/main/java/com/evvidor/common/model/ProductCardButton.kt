package com.evvidor.common.model

/**
 * A button of a product card: its label and the link it opens.
 */
class ProductCardButton {
    var text: String? = null
    var url: String? = null
}
