/*
 * Supplies the id of the current user as a string.
 */
package com.welredor.android.identify

internal interface UserIdProvider {
    fun userId(): String
}
