/*
 * State of the real-time bar: its view type with the blitz and typing counts.
 */
package landaZo.core.domain.model

import landaZo.core.view.typingview.RealTimeViewType

data class RealTimeInfo(
    val realTimeType: RealTimeViewType,
    val blitzCounter: Int,
    val typingCounter: Int
)
