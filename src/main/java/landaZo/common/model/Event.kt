/*
 * Gson reads and writes each field under its SerializedName, so the JSON keys are snake_case and
 * some differ in meaning from the Kotlin names: eventType travels as "type" and url as "source".
 * The body fields all start null and are plain mutable properties, set after construction.
 */
package landaZo.common.model

import com.google.gson.annotations.SerializedName

/**
 * One analytics event. The constructor holds what every event carries; the mutable fields are
 * filled per event type.
 */
data class Event(
    @SerializedName("type") val eventType: String,
    @SerializedName("source") val url: String,
    @SerializedName("item_type") var itemType: String?,
    @SerializedName("locale_id") val localeId: String,
    @SerializedName("referrer_website_url") val referrerWebsiteUrl: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("is_registered") val isRegistered: Boolean,
    @SerializedName("external_id") val externalId: String?,
    @SerializedName("ab_test_groups") val abTestGroups: String,
    @SerializedName("custom_bi_data") val customBiData: Map<String, String>
) {
    /**
     * Fields in the class body are outside the data class's equals, hashCode, toString and copy,
     * so two events differing only here compare equal and copy() leaves these null.
     */
    @SerializedName("message_id") var messageId: String? = null
    @SerializedName("related_message_id") var relatedMessageId: String? = null
    @SerializedName("total_comments") var totalComments: Int? = null
    @SerializedName("item_id") var itemId: String? = null
    @SerializedName("target_type") var targetType: String? = null
    @SerializedName("target_id") var targetId: String? = null
    @SerializedName("segment") var segment: String? = null
    @SerializedName("count") var count: Long? = null
    @SerializedName("engine_status") var engineStatus: String? = null
    @SerializedName("in_view") var inView: String? = null
    @SerializedName("engine_vendor_name") var engineVendorName: String? = null
    @SerializedName("target_url") var targetUrl: String? = null
}
