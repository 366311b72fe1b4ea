/*
 * Specialises SourcePointConsentManager with this app's fixed account and property identifiers,
 * kept in a companion object because the superclass constructor call cannot read instance members.
 * It also holds a settable CyririaUserActionHelper that CyririaLibraryHelper reads when OpenWeb
 * consent is granted.
 */
package com.evvidor.galdevia.cyriria.utils.consent

import android.app.Application
import com.evvidor.common.consent.SourcePointConsentManager
import com.evvidor.common.consent.helper.LibraryHelper
import com.evvidor.galdevia.cyriria.data.user.CyririaUserActionHelper
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class CyririaSourcePointConsentManager(
    spConfig: SpConfig,
    libraryHelper: LibraryHelper,
    application: Application
) : SourcePointConsentManager(spConfig, libraryHelper, application, accountId, propertyId) {

    companion object {
        private const val accountId = "<SOURCEPOINT_ACCOUNT_ID>"
        private const val propertyId = "<SOURCEPOINT_PROPERTY_ID>"
    }

    /**
     * Assigned after construction. CyririaLibraryHelper.enableOpenWeb skips the Spot.IM login
     * while it is null.
     */
    var userActionHelper : CyririaUserActionHelper? = null
}
