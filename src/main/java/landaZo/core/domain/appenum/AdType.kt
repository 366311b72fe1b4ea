/*
 * Ad formats, each with its lowercase string; for example, BANNER is "banner".
 */
package landaZo.core.domain.appenum

enum class AdType(val value: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    VIDEO("video")
}
