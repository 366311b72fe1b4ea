/*
 * Ignores its nullable argument and always returns one fixed message.
 */
package com.welredor.android.engine

internal object FetchedSegmentsMessage : (String?) -> String {
    override operator fun invoke(p1: String?): String = "Fetched segment information"
}
