/*
 * One A/B test assignment, read from the JSON keys test_name and group.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class AbTestData(
    @SerializedName("test_name") val testName: String,
    @SerializedName("group") val group: String
)
