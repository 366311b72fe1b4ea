/*
 * Three toolbar choices, one tied to the brand colour and NONE.
 */
package landaZo.core.domain.appenum

enum class ToolbarType {
    DEFAULT,
    DEPEND_ON_BRAND_COLOUR,
    NONE
}
