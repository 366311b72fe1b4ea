/*
 * The message embeds the unsupported comment type; a null type prints as "null".
 */
package landaZo.core.domain.exceptions

class CommentTypeNotSupprotedException(type: String?) : Exception("Comment type $type is not supported")
