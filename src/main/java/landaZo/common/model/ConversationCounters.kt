/*
 * Comment and reply totals, read from the "comments" and "replies" keys.
 */
package landaZo.common.model

import com.google.gson.annotations.SerializedName

data class ConversationCounters(
    @SerializedName("comments") val comments: Int,
    @SerializedName("replies") val replies: Int
)
