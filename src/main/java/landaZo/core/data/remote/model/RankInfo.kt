package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The ranked message as the server holds it after the operation.
 */
internal data class RankInfo(
    @SerializedName("id") val id: String,
    @SerializedName("rank") val rank: RankRemote
)
