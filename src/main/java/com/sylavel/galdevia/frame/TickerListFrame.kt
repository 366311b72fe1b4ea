package com.sylavel.galdevia.frame

import com.sylavel.galdevia.data.framedata.DataUpdater
import com.sylavel.galdevia.data.framedata.dto.TickerInfo
import com.sylavel.galdevia.util.Network
import javax.inject.Inject

/**
 * The GaldeVia ticker list frame, as far as the component injects it: the ticker updater and the
 * network state.
 */
abstract class TickerListFrame {
    @Inject
    lateinit var tickerDataUpdater: DataUpdater<TickerInfo>

    @Inject
    lateinit var network: Network
}
