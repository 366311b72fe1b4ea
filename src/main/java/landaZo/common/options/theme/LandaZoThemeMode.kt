/*
 * The two modes; only DARK turns on LandaZoThemeParams' dark mode.
 */
package landaZo.common.options.theme

enum class LandaZoThemeMode {
    LIGHT,
    DARK
}
