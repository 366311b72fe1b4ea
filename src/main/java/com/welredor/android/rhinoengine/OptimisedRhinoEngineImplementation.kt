/*
 * Converts Kotlin maps, lists, state-sync query states, environments and events into Rhino objects
 * and arrays, and converts script results back into Kotlin values. Maps recurse through mapToJs
 * and lists through listToJs. stateSyncToJs reuses both, so nested structures are rebuilt at every
 * depth within one Context and scope. OptimisedRhinoEngineImplementation supplies the reverse path
 * by overriding toKotlin from RhinoRuntime.
 */
package com.welredor.android.rhinoengine

import com.welredor.android.engine.EngineTracker
import com.welredor.android.engine.model.Environment
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.QueryState
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined

/**
 * T is not reified, so this cast does no run-time check, and mismatched key or element types are
 * not caught here.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <T> Any?.cast(): T? {
    return this as? T
}

private fun Map<String, Any?>.mapToJs(context: Context, scope: Scriptable): Scriptable {
    val obj = JsObject(scope)

    // Values other than maps, lists and state-sync states are stored as they are. listToJs and
    // toJsValue differ: they turn unsupported types into null.
    keys.forEach { key ->
        when (val v = get(key)) {
            is Map<*, *> -> obj.defineProperty(key, v.cast<Map<String, Any>>()?.mapToJs(context, scope), ScriptableObject.EMPTY)
            is List<*> -> obj.defineProperty(key, v.cast<List<Any>>()?.listToJs(context, scope), ScriptableObject.EMPTY)
            is QueryState.StateSyncQueryState -> obj.defineProperty(key, v.stateSyncToJs(context, scope), ScriptableObject.EMPTY)
            else -> obj.defineProperty(key, v, ScriptableObject.EMPTY)
        }
    }
    return obj
}

/**
 * Converts a single value: maps and lists are rebuilt, numbers, strings and booleans pass through,
 * and anything else becomes null.
 */
private fun toJsValue(any: Any?, context: Context, scope: Scriptable): Any? = when (any) {
    is Map<*, *> -> any.cast<Map<String, Any?>>()?.mapToJs(context, scope)
    is List<*> -> any.cast<List<Any?>>()?.listToJs(context, scope)
    is Number,
    is String,
    is Boolean -> any
    else -> null
}

@Suppress("UNCHECKED_CAST")
private fun List<Any?>.listToJs(context: Context, scope: Scriptable): Scriptable {
    // An unsupported element becomes null rather than being dropped, so indices match the source
    // list. For example, [1, Object(), "x"] becomes [1, null, "x"].
    val array = map {
        when (it) {
            is Map<*, *> -> {
                it.cast<Map<String, Any?>>()?.mapToJs(context, scope)
            }
            is List<*> -> {
                it.cast<List<Any?>>()?.listToJs(context, scope)
            }
            is Number,
            is String,
            is Boolean -> it
            else -> null
        }
    }.toTypedArray<Any?>()

    return context.newArray(scope, array)
}

private fun QueryState.StateSyncQueryState.stateSyncToJs(context: Context, scope: Scriptable): Scriptable {
    val obj = JsObject(scope)

    obj.defineProperty("checksum", checksum, ScriptableObject.EMPTY)
    obj.defineProperty("state", toJsValue(state, context, scope), ScriptableObject.EMPTY)
    obj.defineProperty("result", result.mapToJs(context, scope), ScriptableObject.EMPTY)
    obj.defineProperty("activations", activations.mapToJs(context, scope), ScriptableObject.EMPTY)

    return obj
}

private fun Environment.environmentToJs(context: Context, scope: Scriptable): Scriptable {
    val obj = JsObject(scope).apply {
        // Each field is defined only when non-null, so a script sees the property as absent rather
        // than null. A segments or lookalike value that is not a map is stored as a null property.
        sessionId?.let { defineProperty("sessionId", it, ScriptableObject.EMPTY) }
        viewId?.let { defineProperty("viewId", it, ScriptableObject.EMPTY) }
        segments?.let { defineProperty("segments", (it as? Map<String, Map<String, Boolean?>>)?.mapToJs(context, scope), ScriptableObject.EMPTY) }
        lookalikeModels?.let { defineProperty("lookalikeModels", (it as?  Map<String, Map<String, Map<String, Double>>>)?.mapToJs(context, scope), ScriptableObject.EMPTY) }
    }

    return obj
}

private fun Event.eventToJs(context: Context, scope: Scriptable): Scriptable {
    val obj = JsObject(scope).apply {
        defineProperty("name", name, ScriptableObject.EMPTY)
        defineProperty("properties", properties.mapToJs(context, scope), ScriptableObject.EMPTY)
        defineProperty("time", time, ScriptableObject.EMPTY)
        // Unlike the environment fields, session_id and view_id are defined even when null, under
        // snake_case keys.
        defineProperty("session_id", sessionId, ScriptableObject.EMPTY)
        defineProperty("view_id", viewId, ScriptableObject.EMPTY)
    }

    return obj
}

private fun List<Event>.eventsToJsArray(context: Context, scope: Scriptable): Scriptable {
    val returnBlock = map { it.eventToJs(context, scope) }.toTypedArray<Any?>()
    return context.newArray(scope, returnBlock)
}

/**
 * Returns the script's values without the JSON round trip: arrays and objects are walked in
 * place.
 */
internal class OptimisedRhinoEngineImplementation(engineTracker: EngineTracker?) : RhinoRuntime(engineTracker) {
    /**
     * Recurses through arrays and objects and turns object keys into strings. Undefined becomes
     * null, and any other unmatched value is rendered as text by Context.toString.
     */
    override fun toKotlin(context: Context, scope: Scriptable, value: Any?): Any? = when (value) {
        null -> null
        is Undefined -> null
        is NativeArray -> value.map { toKotlin(context, scope, it) }
        is NativeObject -> value.entries.associate { (key, item) -> key.toString() to toKotlin(context, scope, item) }
        is CharSequence -> value.toString()
        is Number, is Boolean -> value
        else -> Context.toString(value)
    }
}
