/*
 * A test's version, read from the JSON keys test_name and version.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class AbTestVersionData(
    @SerializedName("test_name") val testName: String,
    @SerializedName("version") val version: String
)
