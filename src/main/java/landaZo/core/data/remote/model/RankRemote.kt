/*
 * Up and down rank counts of a message, plus the current user's own rank as an Int.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class RankRemote(
    @SerializedName("ranked_by_current_user") val rankedByCurrentUser: Int,
    @SerializedName("ranks_down") val ranksDown: Int,
    @SerializedName("ranks_up") val ranksUp: Int
)
