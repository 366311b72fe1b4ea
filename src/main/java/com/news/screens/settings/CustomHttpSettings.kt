package com.news.screens.settings

/**
 * Interface that defines some settings that can be changed in the app to customize the HTTP requests made by the app.
 * Implementations can use `SharedPreferences` or other persistence mechanisms.
 */
interface CustomHttpSettings {

    /**
     * A persisted & editable map of HTTP headers that will be used for requests made by the app.
     *
     * Note: Static headers are persisted, meaning they will live across sessions.
     */
    var headers: Map<String, Header>

    /**
     * Information about a given cached static header:
     * [key] to hold the name of the header.
     * [value] if it's defined.
     * [enabled] flag to check if the related header is applied to HTTP requests.
     */
    class Header(
        val key: String,
        val value: String?,
        val enabled: Boolean
    )
}
