/*
 * Gson-mapped comment from the remote API. It nests its own replies recursively, along with
 * offset, has_next and reply counts, a map of users keyed by string, and a list of content blocks.
 * Equality and hashing look only at the id, so two copies that differ in text, status or replies
 * still compare equal.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class CommentRemote(
    @SerializedName("content") val content: List<ContentRemote>,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("depth") val depth: Int,
    @SerializedName("edited") val edited: Boolean,
    @SerializedName("has_next") val hasNext: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("offset") val offset: Int,
    @SerializedName("parent_id") val parentId: String?,
    @SerializedName("rank") val rank: RankRemote?,
    @SerializedName("replies") val replies: List<CommentRemote>?,
    @SerializedName("replies_count") val repliesCount: Int,
    @SerializedName("total_replies_count") val totalRepliesCount: Int,
    @SerializedName("root_comment") val rootComment: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("time") val time: Double,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("users") val users: Map<String, UserRemote>,
    @SerializedName("written_at") val writtenAt: Double,
    @SerializedName("published") val published: Boolean,
    @SerializedName("additional_data") val additionalData: AdditionalCommentDataRemote?
) {
    /**
     * Replaces the generated data-class equality. Only id is compared, so sets and map keys
     * holding comments collapse entries that share an id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class match rejects subclasses as well as null before the cast below.
        if (other?.javaClass != CommentRemote::class.java) {
            return false
        }
        return (other as CommentRemote).id == id
    }

    /**
     * Hashes the id alone so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
