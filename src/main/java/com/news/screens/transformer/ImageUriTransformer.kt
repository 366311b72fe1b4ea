package com.news.screens.transformer

import android.net.Uri

/**
 * Turns the url of an image into the uri it is loaded from, for the size it is shown at. Apps
 * whose image server resizes images override it.
 */
open class ImageUriTransformer {
    open fun transform(url: String, width: Int = 0, height: Int = 0): Uri = Uri.parse(url)
}
