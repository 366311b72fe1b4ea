/*
 * Stores the whole list of FeatureFlagModel objects as one Gson JSON string under a single
 * preferences key. initFeatureFlags replaces the list, getFeatureFlags deserializes it, and
 * updateFeatureFlag reads it, changes one entry and writes the full list back.
 */
package com.evvidor.common.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.evvidor.common.featureflag.FeatureFlagModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagPreferenceManager @Inject constructor(application: Application): DJPreferenceManager(application) {

    private val flagListKey = "FEATURE_FLAG_LIST"

    private val context: Context = application

    private val sharedPreferences: SharedPreferences = preferences()

    /**
     * Gson returns null for a null input string, so this yields null until initFeatureFlags has
     * run.
     */
    fun getFeatureFlags(): List<FeatureFlagModel>? {
        val currentFlagList = sharedPreferences.getString(flagListKey, null)
        return Gson().fromJson(currentFlagList,
            object : TypeToken<List<FeatureFlagModel>>() {}.type
        )
    }

    fun initFeatureFlags(featureFlags: List<FeatureFlagModel>){
        sharedPreferences.edit().putString(flagListKey,Gson().toJson(featureFlags).toString()).apply()
    }

    /**
     * Needs a stored flag whose key equals key: first throws NoSuchElementException when none
     * matches, including when nothing was stored and the list is empty. The matching model is
     * mutated in place, then the whole list is serialized again, saved and returned.
     */
    fun updateFeatureFlag(key: String, enable: Boolean): List<FeatureFlagModel> {
        val currentFlagList = sharedPreferences.getString(flagListKey, null)
            val updatedFlagList = Gson().fromJson<List<FeatureFlagModel>?>(
                currentFlagList,
                object : TypeToken<List<FeatureFlagModel>>() {}.type
            )
        val newList = updatedFlagList?.toMutableList() ?: mutableListOf()
            val item = newList.first {
                it.key == key
            }
            item.enable = enable
            sharedPreferences.edit()
                .putString(flagListKey, Gson().toJson(newList).toString()).apply()


        return newList
    }


}
