/*
 * Bundles one realtime snapshot: comment, reply and typing counts, next fetch and server times,
 * updated and new comments, and online and viewing users.
 */
package landaZo.core.domain.model

data class RealtimeData(
    val commentsCount: Int,
    val repliesCount: Int,
    val typingCount: Int,
    val nextFetchTime: Long,
    val serverTime: Long,
    val updatedMessagesList: List<Comment>,
    val onlineUsers: List<User>,
    val onlineViewingUsers: OnlineViewingUsers,
    val newMessages: List<Comment>
)
