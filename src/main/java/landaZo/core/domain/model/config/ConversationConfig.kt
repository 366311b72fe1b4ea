/*
 * Describes the settings read from the "conversation" object that Config maps. These are the
 * typing-notification interval in seconds, flags that disable voting, sharing, image upload and
 * the online dot, community-guidelines options, subscriber-badge settings and text overrides.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.domain.model.CommunityGuidelinesTitle
import landaZo.core.domain.model.OWSubscriberBadgeConfiguration
import landaZo.core.domain.model.TranslationTextOverrides

/**
 * translationTextOverrides is a two-level map: an outer string key, then TranslationTextOverrides
 * keys, each pointing to replacement text. Each disable flag defaults to false when the
 * constructor is called without it.
 */
data class ConversationConfig(
    @SerializedName("notify_typing_interval_sec")
    val notifyTypingIntervalSec: Int,
    @SerializedName("communityGuidelinesEnabled")
    val communityGuidelinesEnabled: Boolean? = false,
    @SerializedName("communityGuidelinesTitle")
    val communityGuidelinesTitle: CommunityGuidelinesTitle? = null,
    @SerializedName("disable_image_upload_button")
    val disableImageUploadButton: Boolean = false,
    @SerializedName("translation_text_overrides")
    val translationTextOverrides: Map<String, Map<TranslationTextOverrides, String>>? = null,
    @SerializedName("disable_vote_down")
    val disableVoteDown: Boolean = false,
    @SerializedName("disable_vote_up")
    val disableVoteUp: Boolean = false,
    @SerializedName("subscriber_badge")
    val subscriberBadge: OWSubscriberBadgeConfiguration? = null,
    @SerializedName("disable_online_dot_indicator")
    val disableOnlineDotIndicator: Boolean = false,
    @SerializedName("disable_share")
    val disableShareComment: Boolean = false,
)
