/*
 * Groups title, description, URL, thumbnail URL, width and height for one extracted item.
 */
package landaZo.core.domain.model

data class ExtractData(
    val description: String,
    val height: Int,
    val thumbnailUrl: String,
    val title: String,
    val url: String,
    val width: Int,
)
