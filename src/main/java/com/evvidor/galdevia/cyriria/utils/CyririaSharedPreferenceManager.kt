/*
 * Stores and reads the consent-management UUID under the key cmp-uuid in the preferences exposed
 * by DJPreferenceManager, creating a new manager for each call.
 */
package com.evvidor.galdevia.cyriria.utils

import android.app.Application
import com.evvidor.common.storage.DJPreferenceManager

object CyririaSharedPreferenceManager {
    object PreferenceKey {
        const val CMP_UUID = "cmp-uuid"
    }

    private fun createPreferenceManager(context: Application?): DJPreferenceManager {
        return DJPreferenceManager(context)
    }

    fun getCmpUUID(context: Application?): String? {
        // Null when no UUID has been stored yet.
        return createPreferenceManager(context).preferences()
            .getString(PreferenceKey.CMP_UUID, null)
    }

    fun setCmpUUID(context: Application?, uuid: String) {
        // apply() writes asynchronously and reports no failure to the caller.
        createPreferenceManager(context).preferences().edit()
            .putString(PreferenceKey.CMP_UUID, uuid)
            .apply()
    }

}
