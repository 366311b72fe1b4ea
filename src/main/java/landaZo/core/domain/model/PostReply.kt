/*
 * Like PostComment, but it also keeps the name of the user replied to, which may be null.
 */
package landaZo.core.domain.model

class PostReply(
    type: PostType,
    time: Double,
    comment: String,
    articleDescription: String?,
    articleImageUrl: String?,
    val replyToUserName: String?
) : Post(type, time, comment, articleDescription, articleImageUrl)
