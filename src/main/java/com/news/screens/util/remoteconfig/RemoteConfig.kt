package com.news.screens.util.remoteconfig

/**
 * Values set from afar that override the app's configuration. Each getter gives null when the key
 * has no value.
 */
interface RemoteConfig {
    fun getBoolean(key: String): Boolean?

    fun getInt(key: String): Int?

    fun getLong(key: String): Long?

    fun getString(key: String): String?
}
