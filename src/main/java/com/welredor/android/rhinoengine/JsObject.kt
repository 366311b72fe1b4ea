package com.welredor.android.rhinoengine

import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject

/** A plain JavaScript object in the given scope, with Object's prototype. */
internal class JsObject(scope: Scriptable) : ScriptableObject(scope, getObjectPrototype(scope)) {
    override fun getClassName(): String = "Object"
}
