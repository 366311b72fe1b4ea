package com.evvidor.common.featureflag

import android.app.Application
import com.evvidor.common.storage.FeatureFlagPreferenceManager

/**
 * FeatureFlagsManager: Used to manage feature flags, which are stored through
 * FeatureFlagPreferenceManager.
 */

class FeatureFlagsManager(application: Application) {
    //Note: use FeatureFlagsManager.getInstance to get the shared instance
    private val preferenceManager = FeatureFlagPreferenceManager(application)
    /**
     * Replaced wholesale by init(). Callers can read it but not reassign it.
     */
    var flags = mutableListOf<FeatureFlagModel>()
        private set

    /**
     * Whether the flag is switched on; a flag that is not listed is off.
     */
    fun flagEnable(flag: String): Boolean {
        return flags.firstOrNull { it.key == flag }?.enable ?: false
    }

    /**
     * Call before reading flags. Until then the list is empty.
     */
    fun init(flagType: FeatureFlagImpl) {
        val flagsPreference: List<FeatureFlagModel>? = preferenceManager.getFeatureFlags()
        flags = flagsPreference?.toMutableList() ?: mutableListOf()

        var flagsUpdated = false

        //If the size of the list is not the same as the number of keys in the feature flag repository
        //  we need to create a new one. This is a just-in-case type of scenario
        if(flags.size != flagType.getKeys().size-1) {
            flags = mutableListOf()
        }

        //For all the keys in the feature flag type, add the ones missing from the list (except DEFAULT)
        //  and save the list in the preference manager if anything was added
        for (flag in flagType.getKeys()) {
            val flagItem = flags.firstOrNull { it.key == flag }
            if(flagItem == null) {
                if(flag != "DEFAULT") {
                    flags.add(
                        FeatureFlagModel(flag, false)
                    )
                    flagsUpdated = true
                }
                //else: DEFAULT is never stored
            }
        }

        if(flagsUpdated) {
            preferenceManager.initFeatureFlags(flags)
        }
    }

    /**
     * Switches a listed flag and stores the list, so the override outlives the app's run.
     */
    fun toggleFlag(flag: String) {
        flags = preferenceManager.updateFeatureFlag(flag, !flagEnable(flag)).toMutableList()
    }

    companion object {
        var INSTANCE: FeatureFlagsManager? = null

        /**
         * Once an instance exists, later application arguments are ignored.
         */
        fun getInstance(application: Application): FeatureFlagsManager {
            INSTANCE?.let {
                return it
            }
            //CREATE NEW
            val manager = FeatureFlagsManager(application)
            INSTANCE = manager
            return manager
        }
    }
}
