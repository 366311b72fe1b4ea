/*
 * Holds the overall typing count, read from the capitalised Overall key.
 */
package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

internal data class RealtimeTypingCount(@SerializedName("Overall") val count: Int)
