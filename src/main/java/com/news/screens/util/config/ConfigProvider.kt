package com.news.screens.util.config

/**
 * The names of the parameters that endpoint urls and requests carry.
 */
interface ConfigProvider {
    /** The parameter that holds the app id. */
    val appApiEndpointPathKey: String

    /** The parameter that holds the theater id. */
    val theaterApiEndpointPathKey: String

    /** The parameter that holds the comma-separated screen ids. */
    val screenIdsApiParamKey: String
}
