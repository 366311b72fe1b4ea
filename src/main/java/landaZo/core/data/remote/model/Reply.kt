/*
 * Gson shape naming the comment replied to, under reply_to_id.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class Reply(@SerializedName("reply_to_id") val originCommentId: String)
