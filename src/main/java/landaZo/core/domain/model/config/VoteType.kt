/*
 * Vote styles that Gson reads from "like", "updown" and "recommend" through SerializedName.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName

enum class VoteType {
    @SerializedName("like")
    LIKE,
    @SerializedName("updown")
    UP_DOWN,
    @SerializedName("recommend")
    RECOMMEND
}
