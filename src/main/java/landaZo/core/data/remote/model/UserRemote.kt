/*
 * Gson shape of a user as the service returns it: names and image id, five role flags, presence
 * and registration flags, an optional token expiry and optional single sign-on data. Id and names
 * are nullable, so code reading them has to allow for their absence.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class UserRemote(
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("image_id") val imageId: String?,
    @SerializedName("is_admin") val isAdmin: Boolean,
    @SerializedName("is_journalist") val isJournalist: Boolean,
    @SerializedName("is_moderator") val isModerator: Boolean,
    @SerializedName("is_community_moderator") val isCommunityModerator: Boolean,
    @SerializedName("is_super_admin") val isSuperAdmin: Boolean,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("online") val online: Boolean,
    @SerializedName("token_expiration") val tokenExpiration: Long?,
    @SerializedName("sso_data") val ssoData: SSODataRemote?,
    @SerializedName("registered") val registered: Boolean
)
