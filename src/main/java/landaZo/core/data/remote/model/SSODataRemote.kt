/*
 * Single sign-on data of a user: whether they are a subscriber.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class SSODataRemote(@SerializedName("is_subscriber") val isSubscriber: Boolean)
