/*
 * Converts a script's return value to Kotlin by serialising it with JavaScript's JSON.stringify
 * and parsing the text back with Moshi.
 */
package com.welredor.android.rhinoengine

import com.squareup.moshi.Moshi
import com.welredor.android.engine.EngineTracker
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeJSON
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.Undefined

/** Returns the script's values by way of JSON: objects become maps, arrays lists, numbers doubles. */
internal class RhinoEngineImplementation(
    engineTracker: EngineTracker?,
    moshi: Moshi
) : RhinoRuntime(engineTracker) {
    private val adapter = moshi.adapter(Any::class.java)

    override fun toKotlin(context: Context, scope: Scriptable, value: Any?): Any? {
        // Null and undefined return null without calling stringify.
        if (value == null || Undefined.isUndefined(value)) return null
        val json = NativeJSON.stringify(context, scope, value, null, null)
        // Stringify gives undefined rather than text for values such as functions, and those
        // become null here.
        return if (json is CharSequence) adapter.fromJson(json.toString()) else null
    }
}
