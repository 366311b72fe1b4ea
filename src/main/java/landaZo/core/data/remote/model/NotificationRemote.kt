/*
 * One notification event from the service: the entity and event name, optional origin URL and post
 * title, the users involved, the message id and a numeric update time.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class NotificationRemote(
    @SerializedName("entity_id") val entityId: String,
    @SerializedName("event_name") val eventName: String,
    @SerializedName("origin_url") val originUrl: String?,
    @SerializedName("post_title") val postTitle: String?,
    @SerializedName("users") val users: List<NotificationUser>,
    @SerializedName("message") val message: NotificationMessage,
    @SerializedName("updated_at") val updatedAt: Double
) {
    /**
     * Each involved user has an optional display name and avatar and a numeric creation time, kept
     * as Double like updatedAt.
     */
    data class NotificationUser(
        @SerializedName("display_name") val displayName: String?,
        @SerializedName("avatar") val avatar: String?,
        @SerializedName("created_at") val createdAt: Double
    )

    data class NotificationMessage(@SerializedName("id") val id: String)
}
