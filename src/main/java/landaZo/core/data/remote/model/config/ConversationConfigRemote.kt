/*
 * Maps the conversation part of a remote config JSON into a Kotlin object through Gson, with each
 * property bound to its JSON key by SerializedName. Switches for voting, sharing, image upload and
 * the online dot are plain Booleans, while guidelines, the subscriber badge and the nested text
 * override map stay nullable.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommunityGuidelinesTitleRemote
import landaZo.core.domain.model.OWSubscriberBadgeConfiguration

/**
 * The vote, online-dot and share switches declare false as their Kotlin default, unlike
 * disableImageUploadButton, which has none.
 */
internal data class ConversationConfigRemote(
    @SerializedName("notify_typing_interval_sec")
    val notifyTypingIntervalSec: Int,
    @SerializedName("communityGuidelinesEnabled")
    val communityGuidelinesEnabled: Boolean?,
    @SerializedName("communityGuidelinesTitle")
    val communityGuidelinesTitle: CommunityGuidelinesTitleRemote?,
    @SerializedName("translation_text_overrides")
    val translationTextOverrides: Map<String, Map<String, String>>?,
    @SerializedName("disable_image_upload_button")
    val disableImageUploadButton: Boolean,
    @SerializedName("disable_vote_down")
    val disableVoteDown: Boolean = false,
    @SerializedName("disable_vote_up")
    val disableVoteUp: Boolean = false,
    @SerializedName("subscriber_badge")
    val subscriberBadge: OWSubscriberBadgeConfiguration?,
    @SerializedName("disable_online_dot_indicator")
    val disableOnlineDotIndicator: Boolean = false,
    @SerializedName("disable_share")
    val disableShareComment: Boolean = false
)
