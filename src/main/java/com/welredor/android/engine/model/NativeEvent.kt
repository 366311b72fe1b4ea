/*
 * Holds one event record (a name, a time, optional session and view ids and a nested property map)
 * and answers path lookups into it for the query engine. Moshi reads and writes it through the
 * adapter in this package.
 */
package com.welredor.android.engine.model

import androidx.annotation.RestrictTo
import com.welredor.queryengine.Event
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class NativeEvent(
    override val name: String,
    val properties: Map<String, Any>,
    override val time: Long,
    @Json(name = "session_id")
    override val sessionId: String?,
    @Json(name = "view_id")
    override val viewId: String?
) : Event<Any> {
    override fun getProperty(path: List<String>): Any? {
        // A one-element path names a top-level field by its JSON key. A longer path must start
        // with "properties", and the rest is walked by getProperty_, so ["properties","a","b"]
        // reads properties["a"]["b"]. An empty path yields null.
        return if (path.size == 1) {
            when (path.first()) {
                "properties" -> properties
                "name" -> name
                "session_id" -> sessionId
                "view_id" -> viewId
                "time" -> time
                else -> null
            }
        } else {
            if (path.size > 1 && path.first() == "properties") {
                getProperty_(path.drop(1))
            } else {
                null
            }
        }
    }

    override fun getProperty_(path: List<String>): Any? {
        // Each step needs the current value to be a map. A missing key or a non-map value ends the
        // walk with null, and an empty path returns the whole properties map.
        var c: Any? = properties
        for (p in path) {
            c = (c as? Map<*, *>)?.get(p)

            if (c == null) {
                return null
            }
        }
        return c
    }
}
