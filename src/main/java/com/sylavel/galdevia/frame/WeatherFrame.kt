package com.sylavel.galdevia.frame

import com.sylavel.galdevia.data.framedata.DataUpdater
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo
import com.sylavel.galdevia.util.Network
import javax.inject.Inject

/**
 * The weather frame, as far as the component injects it: the weather updater and the network
 * state.
 */
abstract class WeatherFrame {
    @Inject
    lateinit var weatherDataUpdater: DataUpdater<WeatherInfo>

    @Inject
    lateinit var network: Network
}
