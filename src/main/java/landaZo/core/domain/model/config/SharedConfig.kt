/*
 * Gson-mapped shared settings: a comment-labels switch, label configs keyed by string, and the
 * vote type.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.domain.model.CommentLabelsConfig

/**
 * When built in Kotlin without voteType, it defaults to VoteType.LIKE.
 */
data class SharedConfig(
    @SerializedName("enable_comment_labels")
    val commentLabelsEnabled: Boolean,

    @SerializedName("comment_labels")
    val commentLabelsConfig: Map<String, CommentLabelsConfig>,

    @SerializedName("votes_type")
    val voteType: VoteType = VoteType.LIKE,
)
