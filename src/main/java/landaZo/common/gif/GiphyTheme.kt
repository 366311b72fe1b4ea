/*
 * The two theme values, light and dark, for GIF features.
 */
package landaZo.common.gif

enum class GiphyTheme {
    LIGHT,
    DARK
}
