/*
 * Holds reply and comment totals read from capitalised JSON keys by Gson.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

internal data class RealtimeMessagesCount(
    @SerializedName("Replies")
    val repliesCount: Int,

    @SerializedName("Comments")
    val commentsCount: Int
)
