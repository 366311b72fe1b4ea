/*
 * The two ad provider kinds, as plain constants with no string value.
 */
package landaZo.core.domain.appenum

enum class AdProviderType {
    DFP,
    WEB_VIEW_ADS
}
