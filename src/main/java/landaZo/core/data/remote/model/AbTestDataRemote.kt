/*
 * One A/B test assignment: the test's name and its assigned group.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AbTestDataRemote(
    @SerializedName("test_name") val testName: String,
    @SerializedName("group") val group: String
)
