/*
 * A top-level comment entry in a profile's posts; it adds nothing to Post.
 */
package landaZo.core.domain.model

class PostComment(
    type: PostType,
    time: Double,
    comment: String,
    articleDescription: String?,
    articleImageUrl: String?
) : Post(type, time, comment, articleDescription, articleImageUrl)
