/*
 * Total notification count, read from the JSON key total_count.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class NotificationCounter(@SerializedName("total_count") val totalCount: Int)
