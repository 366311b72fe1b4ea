/*
 * A user's profile: post and like counts, score, and the registered, private, online and followed
 * flags.
 */
package landaZo.core.domain.model

data class Profile(
    val name: String,
    val imageId: String?,
    val postsCount: Int,
    val likesCount: Int,
    val score: Int,
    val registered: Boolean,
    val private: Boolean,
    val online: Boolean,
    val followed: Boolean
)
