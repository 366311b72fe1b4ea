/*
 * Gson shape of the posts page: each item wraps data holding its messages and the conversation
 * they belong to, and the cursor gives the page's paging position.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a user's posts, with the users the posts reply to.
 */
internal data class PostsRemote(
    @SerializedName("items") val items: List<Items>,
    @SerializedName("cursor") val cursor: CursorRemote,
    @SerializedName("users") val users: Map<String, UserRemote>?
) {
    data class Items(@SerializedName("data") val data: Data)

    data class Data(
        @SerializedName("messages") val messages: List<Message>,
        @SerializedName("conversation") val conversation: Conversation
    )

    /**
     * A message with its id, type, numeric time, its content parts, and reply_to, the id it
     * answers or null.
     */
    data class Message(
        @SerializedName("id") val id: String,
        @SerializedName("type") val type: String,
        @SerializedName("time") val time: Double,
        @SerializedName("content") val content: List<ContentRemote>,
        @SerializedName("reply_to") val reply_to: String?
    )

    /**
     * Description and thumbnail URL of the message's conversation, both optional.
     */
    data class Conversation(
        @SerializedName("description") val description: String?,
        @SerializedName("thumbnail_url") val thumbnail_url: String?
    )
}
