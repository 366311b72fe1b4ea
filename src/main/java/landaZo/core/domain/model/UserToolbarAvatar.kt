/*
 * Pairs a visibility value for the toolbar avatar with an optional user image id.
 */
package landaZo.core.domain.model

data class UserToolbarAvatar(
    val visibility: Int,
    val userImageId: String?
)
