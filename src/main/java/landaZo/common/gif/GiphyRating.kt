/*
 * The four GIF content ratings, from G up to R.
 */
package landaZo.common.gif

enum class GiphyRating {
    G,
    PG,
    PG13,
    R
}
