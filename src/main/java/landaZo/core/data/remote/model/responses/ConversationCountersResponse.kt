/*
 * Gson model mapping each string key under counts to its ConversationCounters value.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.common.model.ConversationCounters

data class ConversationCountersResponse(@SerializedName("counts") val counts: Map<String, ConversationCounters>)
