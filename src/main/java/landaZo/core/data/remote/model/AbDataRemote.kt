/*
 * Gson shape wrapping the list of A/B test assignments under ab_data.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AbDataRemote(@SerializedName("ab_data") val abData: List<AbTestDataRemote>)
