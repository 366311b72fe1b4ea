package com.evvidor.common.model

import com.news.screens.models.styles.Text

/**
 * A button of a product card: its label and the link it opens.
 */
class ProductCardButton {
    var text: Text? = null
    var url: String? = null
}
