/*
 * Holds two flags that say whether typing and blitz are available.
 */
package landaZo.core.domain.model

data class RealTimeAvailability(
    val isTypingAvailable: Boolean,
    val isBlitzAvailable: Boolean
)
