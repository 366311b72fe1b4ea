/*
 * Gson shape of a user profile: base holds display name, image id, score and flags for
 * registration, privacy, presence and whether it is followed; summary holds total comments and
 * total likes received.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class ProfileRemote(
    @SerializedName("base") val base: Base,
    @SerializedName("summary") val summary: Summary
) {
    data class Base(
        @SerializedName("display_name") val displayName: String,
        @SerializedName("image_id") val imageId: String?,
        @SerializedName("score") val score: Int,
        @SerializedName("registered") val registered: Boolean,
        @SerializedName("private_profile") val privateProfile: Boolean,
        @SerializedName("online") val isOnline: Boolean,
        @SerializedName("followed") val followed: Boolean
    )

    data class Summary(
        @SerializedName("total_comments") val totalComments: Int,
        @SerializedName("total_likes_received") val totalLikesReceived: Int
    )
}
