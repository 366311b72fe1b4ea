/*
 * Engine states with hyphenated strings; for example, INITIALIZE_ERROR is "initialize-error".
 */
package landaZo.core.domain.appenum.analytics

enum class EngineStatus(val value: String) {
    WILL_INITIALIZE("will-initialize"),
    INITIALIZE("initialize"),
    INITIALIZE_ERROR("initialize-error"),
    MONETIZATION_LOAD("monetization-load")
}
