package com.sylavel.galdevia.data.framedata.dto

/**
 * The current weather of a place, as a weather [com.sylavel.galdevia.data.framedata.DataService]
 * gives it.
 */
open class WeatherInfo
