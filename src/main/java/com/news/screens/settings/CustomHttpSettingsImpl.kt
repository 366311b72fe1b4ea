/*
 * Stores HTTP header settings in SharedPreferences as one JSON array of Header objects, mirrored
 * in an in-memory map keyed by header name. Reading merges the stored headers into that map.
 * Writing persists first, then replaces the map's contents. Failures are logged and fall back to
 * an empty result or a skipped write.
 */
package com.news.screens.settings

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import timber.log.Timber

/**
 * Implementation of [CustomHttpSettings] that uses a [SharedPreferences] file to store its settings.
 *
 * Settings like static headers are serialized into a JSON array and saved in the [SharedPreferences] file.
 */
class CustomHttpSettingsImpl(
    val sharedPreferences: SharedPreferences
) : CustomHttpSettings {

    companion object {
        private const val SHARED_PREFERENCES_KEY_PREFIX = "custom_http_settings_"

        /**
         * The prefix already ends with an underscore, so the stored key has a double underscore;
         * changing it would stop reading headers saved under the current key.
         */
        const val HEADERS_KEY = SHARED_PREFERENCES_KEY_PREFIX + "_headers"
    }

    private val _headers = mutableMapOf<String, CustomHttpSettings.Header>()

    private val gson: Gson = GsonBuilder()
        .create()

    private fun readHeadersFromPersistentStorage(): Map<String, CustomHttpSettings.Header> {
        val headersJson: String? = try {
            // A missing key yields an empty array; a non-string value under the key throws
            // ClassCastException, which becomes null.
            sharedPreferences.getString(HEADERS_KEY, "[]")
        } catch (e: ClassCastException) {
            Timber.e(e, "Error while trying to read static headers from SharedPreferences.")
            null
        }

        if (headersJson == null) {
            return emptyMap()
        }

        try {
            val headersType = object : TypeToken<Collection<CustomHttpSettings.Header>>() {}.type
            val headers: Collection<CustomHttpSettings.Header> = gson.fromJson(headersJson, headersType)
            // If the stored array repeats a key, associateBy keeps the last entry.
            return headers.associateBy { it.key }
        } catch (e: JsonParseException) {
            Timber.e(e, "Error trying to parse stored static headers JSON.")
        }

        return emptyMap()
    }

    private fun writeHeadersToPersistentStorage(headers: Map<String, CustomHttpSettings.Header>) {
        val headersJson: String = try {
            gson.toJson(headers.values)
        } catch (e: JsonIOException) {
            Timber.e(e, "Error trying to serialize static headers into JSON.")
            return
        }

        sharedPreferences.edit()
            .putString(HEADERS_KEY, headersJson)
            .apply()
    }

    override var headers: Map<String, CustomHttpSettings.Header>
        get() {
            // putAll only adds or overwrites, so entries missing from storage remain in the map.
            // Callers get the live mutable map.
            _headers.putAll(readHeadersFromPersistentStorage())
            return _headers
        }
        set(value) {
            // If serialization fails, nothing is written but the in-memory map is still replaced.
            writeHeadersToPersistentStorage(value)
            _headers.clear()
            _headers.putAll(value)
        }
}
