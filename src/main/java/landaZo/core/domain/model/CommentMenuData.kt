/*
 * What a comment's menu needs: the comment, and whether it is owned and can be shared.
 */
package landaZo.core.domain.model

data class CommentMenuData(
    val comment: Comment,
    val isOwner: Boolean,
    val isShareable: Boolean
)
