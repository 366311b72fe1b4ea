package landaZo.core.domain.model

/**
 * One entry of a profile's post list: what was written, when (seconds since the epoch), and the
 * article it was written under.
 */
abstract class Post(
    val type: PostType,
    val time: Double,
    val comment: String,
    val articleDescription: String?,
    val articleImageUrl: String?
)
