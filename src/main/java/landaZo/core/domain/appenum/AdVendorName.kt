/*
 * Ad vendor constants, each paired with a lowercase string in value.
 */
package landaZo.core.domain.appenum

enum class AdVendorName(val value: String) {
    DFP("dfp"),
    ANIVIEW("aniview")
}
