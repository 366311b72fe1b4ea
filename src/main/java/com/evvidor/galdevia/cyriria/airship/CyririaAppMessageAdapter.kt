package com.evvidor.galdevia.cyriria.airship

import com.evvidor.common.airship.ui.BaseAppMessageAdapter
import com.urbanairship.iam.InAppMessage

/**
 * In-app messages open in CyririaAirshipModalActivity, so its button handling applies.
 */
class CyririaAppMessageAdapter(message: InAppMessage) :
    BaseAppMessageAdapter<CyririaAirshipModalActivity>(message, CyririaAirshipModalActivity::class.java) {

}
