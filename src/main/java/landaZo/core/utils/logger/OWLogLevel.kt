/*
 * Severity levels for OWLogger messages, from VERBOSE up to ERROR.
 */
package landaZo.core.utils.logger

enum class OWLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
