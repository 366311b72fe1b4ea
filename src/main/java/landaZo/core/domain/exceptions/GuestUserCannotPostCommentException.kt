/*
 * Carries no fields; callers can tell it apart only by its type.
 */
package landaZo.core.domain.exceptions

class GuestUserCannotPostCommentException : Exception("A guest cannot post without a login delegate")
