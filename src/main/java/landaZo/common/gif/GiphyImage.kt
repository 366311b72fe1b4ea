/*
 * Giphy image with optional plain and WebP urls plus height and width.
 */
package landaZo.common.gif

data class GiphyImage(
    val url: String?,
    val webPUrl: String?,
    val height: Int,
    val width: Int
)
