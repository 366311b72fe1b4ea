/*
 * Maps shared configuration JSON through Gson: a switch for comment labels, a map of label
 * settings by string key, and the vote type.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommentLabelsConfigRemote
import landaZo.core.domain.model.config.VoteType

internal data class SharedConfigRemote(
    @SerializedName("enable_comment_labels")
    val commentLabelsEnabled: Boolean,
    @SerializedName("comment_labels")
    val commentLabelsConfig: Map<String, CommentLabelsConfigRemote>,
    @SerializedName("votes_type")
    val voteType: VoteType = VoteType.LIKE
)
