/*
 * Holds the JSON "value" field under the name html.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class CommunityGuidelinesTitle(@SerializedName("value") val html: String)
