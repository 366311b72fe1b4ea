/*
 * Pairs an optional original image with an optional preview image.
 */
package landaZo.common.gif

data class GiphyMedia(
    val original: GiphyImage?,
    val preview: GiphyImage?
)
