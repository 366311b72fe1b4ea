/*
 * A Set of data classes, so identical version entries collapse into one.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class AbTestVersions(
    @SerializedName("versions") val abTestVersionsData: Set<AbTestVersionData>?
)
