package com.sylavel.galdevia.data.framedata.dto

/**
 * The current value of a market ticker and the colour it is shown in.
 */
open class TickerInfo(val value: String, val name: String, val color: Int)
