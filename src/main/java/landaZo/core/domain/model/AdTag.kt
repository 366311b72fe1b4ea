/*
 * All fields may be null; AdConfig matches type and component as strings.
 */
package landaZo.core.domain.model

data class AdTag(
    val code: String?,
    val component: String?,
    val id: String?,
    val name: String?,
    val server: String?,
    val size: AdTagSize?,
    val type: String?
)
