package com.news.screens.transformer

import android.net.Uri

/**
 * Turns the url of a video into the uri it is played from.
 */
open class VideoUriTransformer {
    open fun transform(url: String): Uri = Uri.parse(url)
}
