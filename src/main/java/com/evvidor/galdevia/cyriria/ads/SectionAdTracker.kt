/*
 * Keeps, as shared singleton state, the DFP ad unit taken from a screen's first ad frame whose
 * first provider is named dfp-banner.
 */
package com.evvidor.galdevia.cyriria.ads

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.ads.google.adunits.DFPAdUnit
import com.sylavel.galdevia.data.api.model.AdFrameParams

object SectionAdTracker {

    var sectionAdUnit: DFPAdUnit? = null
        private set

    fun update(screen: Screen<*>) {

        // With no matching frame the earlier value stays, and a matching provider that is not a
        // DFPAdUnit sets it to null.
        screen.frames
            .firstOrNull { frame ->
                frame is AdFrameParams && frame.providers?.firstOrNull()?.name == "dfp-banner"
            }?.let { frame ->
                sectionAdUnit = (frame as? AdFrameParams)?.providers?.firstOrNull() as? DFPAdUnit
            }
    }
}
