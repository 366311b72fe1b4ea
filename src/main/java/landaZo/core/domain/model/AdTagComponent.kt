/*
 * AdConfig.getBannerTag(component) compares value with AdTag.component.
 */
package landaZo.core.domain.model

enum class AdTagComponent(val value: String) {
    PRE_CONV_BANNER("sdk_pre_conversation_banner"),
    INTERSTITIAL("sdk_interstitial")
}
