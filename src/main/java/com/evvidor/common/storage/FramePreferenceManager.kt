/*
 * Keeps a rolling list of bulletin ids, serialized with Gson as a JSON array under one preferences
 * key.
 */
package com.evvidor.common.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FramePreferenceManager @Inject constructor(application: Application): DJPreferenceManager(application) {

    private val context: Context = application

    private val sharedPreferences: SharedPreferences = preferences()

    /**
     * Returns null, not an empty list, when no id has ever been stored.
     */
    fun getBulletinIdList(): List<String>? {
        val bulletinIdJson = sharedPreferences.getString(KEY_BULLETIN_ID_LIST, null)
        return bulletinIdJson?.let {
            Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
        }
    }

    /**
     * Appends id as the newest entry and caps the list at ten by dropping the oldest first. For
     * example, with ten stored ids the one at index 0 is removed and id is added at the end,
     * leaving ten; duplicates are not checked, so the same id can appear twice.
     */
    fun setBulletinList(id: String) {
        val bulletinIdJson = sharedPreferences.getString(KEY_BULLETIN_ID_LIST, null)
        val bulletinIdList = bulletinIdJson?.let {
            Gson().fromJson<MutableList<String>>(it, object : TypeToken<MutableList<String>>() {}.type)
        } ?: mutableListOf()

        if (bulletinIdList.size >= 10) {
            bulletinIdList.removeAt(0)
        }

        bulletinIdList.add(id)
        sharedPreferences.edit().putString(KEY_BULLETIN_ID_LIST, Gson().toJson(bulletinIdList).toString()).apply()
    }

    companion object {
        private const val KEY_BULLETIN_ID_LIST = "bulletin_id_list"
    }
}
