/*
 * Extra data of a comment, holding only its optional labels.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

internal data class AdditionalCommentDataRemote(@SerializedName("labels") val labels: CommentLabelsRemote?)
