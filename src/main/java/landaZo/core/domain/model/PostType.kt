/*
 * Kinds of post entry; PostLoader carries UNKNOWN.
 */
package landaZo.core.domain.model

enum class PostType {
    COMMENT,
    REPLY,
    UNKNOWN
}
