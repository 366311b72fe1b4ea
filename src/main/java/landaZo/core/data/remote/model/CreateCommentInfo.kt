package landaZo.core.data.remote.model

import java.io.Serializable

/**
 * What the comment screen shows of the article being commented on.
 */
data class CreateCommentInfo(
    val articleTitle: String?,
    val articleImageUrl: String?
) : Serializable
