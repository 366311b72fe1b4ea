/*
 * Turns a HostApp into the text of one JSON column and back; a null HostApp is a null column.
 */
package com.welredor.android.internal.errorreporting.db.model

import org.json.JSONObject

/** Keeps a HostApp in one column as {"id": ..., "version": ...}. */
object HostAppConverter {
    fun fromHostApp(hostApp: HostApp?): String? = hostApp?.let {
        JSONObject().put("id", it.id ?: JSONObject.NULL).put("version", it.version ?: JSONObject.NULL).toString()
    }

    fun toHostApp(value: String?): HostApp? = value?.let {
        val json = JSONObject(it)
        // isNull is true for a missing or JSON-null key, which optString would return as text, so
        // both cases give null.
        HostApp(
            id = json.optString("id").takeUnless { json.isNull("id") },
            version = json.optString("version").takeUnless { json.isNull("version") }
        )
    }
}
