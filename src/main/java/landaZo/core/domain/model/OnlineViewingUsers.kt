/*
 * Wraps a count of users who are viewing, as its own type.
 */
package landaZo.core.domain.model

data class OnlineViewingUsers(val count: Int)
