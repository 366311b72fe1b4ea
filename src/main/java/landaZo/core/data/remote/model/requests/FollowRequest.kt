/*
 * Gson request body whose userId property is serialized as followee_user_id.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

internal data class FollowRequest(@SerializedName("followee_user_id") val userId: String)
