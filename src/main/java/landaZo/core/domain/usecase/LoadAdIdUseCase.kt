/*
 * Triggers the ad provider's advertising id lookup; nothing is returned to the caller.
 */
package landaZo.core.domain.usecase

import javax.inject.Inject
import landaZo.core.android.ads.AdProvider

class LoadAdIdUseCase
    @Inject
    constructor(
        private val adProvider: AdProvider
    ) {
        suspend fun execute() {
            adProvider.getAdId()
        }
    }
