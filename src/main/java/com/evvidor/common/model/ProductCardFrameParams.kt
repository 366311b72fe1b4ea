package com.evvidor.common.model

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * Params of the product card frame: a product with its price, an optional discount and callout,
 * an image and the buttons that open its offers.
 */
open class ProductCardFrameParams(frameParams: ProductCardFrameParams) : FrameParams(frameParams) {
    val showBorder: Boolean? = null
    val productName: Text? = null
    val description: Text? = null
    val productPrice: Text? = null
    val discountPrice: Text? = null
    val calloutName: Text? = null
    val image: Image? = null
    val buttons: ArrayList<ProductCardButton>? = null
}
