/*
 * Giphy settings that bundle a rating value with a theme value.
 */
package landaZo.common.gif

data class GiphySetting(
    val rating: GiphyRating,
    val theme: GiphyTheme
)
