/*
 * Models the SDK configuration payload that Gson reads from JSON, binding each property to a
 * snake_case key with @SerializedName. Every optional feature switch defaults to false, and the
 * locale and ads web view config default to null. The enabled flag, the validation time in
 * seconds, the three site URLs and the pubmatic settings have no default, so Kotlin code that
 * builds this class must pass them.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from their property names, such as social_connect_enabled for
 * isSocialLoginEnabled and ads_web_view_config_v2 for adsWebViewConfig. Renaming a property keeps
 * its JSON key, but editing an annotation string changes the key that is read.
 */
@Suppress("LongParameterList")
internal data class MobileSdkRemote(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("realtime_enabled")
    val isRealTimeEnabled: Boolean = false,
    @SerializedName("blitz_enabled")
    val isBlitzEnabled: Boolean = false,
    @SerializedName("typing_enabled")
    val isTypingEnabled: Boolean = false,
    @SerializedName("login_ui_enabled")
    val isLoginUIEnabled: Boolean = false,
    @SerializedName("profile_enabled")
    val isProfileEnabled: Boolean = false,
    @SerializedName("disable_interstitial_on_login")
    val disableInterstitialOnLogin: Boolean = false,
    @SerializedName("notifications_enabled")
    val isNotificationEnabled: Boolean = false,
    @SerializedName("config_validation_time_seconds")
    val configValidationTimeSeconds: Long,
    @SerializedName("openweb_website_url")
    val openWebWebsiteUrl: String,
    @SerializedName("openweb_privacy_url")
    val openWebPrivacyUrl: String,
    @SerializedName("openweb_terms_url")
    val openWebTermsUrl: String,
    @SerializedName("ads_web_view_config_v2")
    val adsWebViewConfig: AdsWebViewConfigRemote? = null,
    @SerializedName("interstitial_enabled")
    val isInterstitialEnabled: Boolean = false,
    @SerializedName("social_connect_enabled")
    val isSocialLoginEnabled: Boolean = false,
    @SerializedName("pre_conversation_banner_enabled")
    val isPreConversationBannerEnabled: Boolean = false,
    @SerializedName("play_store_url")
    val appPlayStoreUrl: String = "",
    @SerializedName("pubmatic_config")
    val pubmaticConfig: PubmaticConfigRemote,
    @SerializedName("web_ads_enabled")
    val isWebAdsEnabled: Boolean = false,
    @SerializedName("disable_ads_for_subscribers")
    val disableAdsForSubscribers: Boolean = false
)
