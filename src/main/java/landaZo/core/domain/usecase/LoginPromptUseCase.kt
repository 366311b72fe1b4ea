/*
 * Exposes the SDK manager's answer to whether guests should see a login prompt, delegating without
 * extra logic.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.LandaZoSdkManager

class LoginPromptUseCase
    @Inject
    constructor(
        private val sdkManager: LandaZoSdkManager
    ) {

        fun shouldDisplayLoginPromptForGuests(): Boolean = sdkManager.shouldDisplayLoginPromptForGuests()
    }
