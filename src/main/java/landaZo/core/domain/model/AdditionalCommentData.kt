/*
 * Extra comment data under the JSON key labels; null when the key is absent.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class AdditionalCommentData(@SerializedName("labels") val labels: CommentLabels?)
