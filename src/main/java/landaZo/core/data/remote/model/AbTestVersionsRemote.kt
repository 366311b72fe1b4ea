/*
 * Gson shape of A/B test versions, each a test name with its version; the list itself is nullable.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AbTestVersionsRemote(
    @SerializedName("versions") val abTestVersionsData: List<AbTestVersionRemote>?
) {
    data class AbTestVersionRemote(
        @SerializedName("test_name") val testName: String,
        @SerializedName("version") val version: String
    )
}
