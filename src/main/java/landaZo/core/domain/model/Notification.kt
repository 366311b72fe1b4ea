/*
 * isRead is the only var, so a notification can be marked read without making a copy.
 */
package landaZo.core.domain.model

data class Notification(
    val id: String,
    val type: String,
    val text: String,
    val originUrl: String?,
    val authorDisplayName: String?,
    val title: String?,
    val avatar: String?,
    val conversationId: String,
    val time: Double,
    var isRead: Boolean
)
