package com.welredor.android.rhinoengine

import com.welredor.android.engine.EngineImplementation
import com.welredor.android.engine.EngineTracker
import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject

/**
 * A Rhino scope that the engine's script is loaded into, run interpreted as Android requires. The
 * script reports back by calling on_state_change(json) and on_error(message). Each call enters a
 * Rhino context on the calling thread.
 */
internal abstract class RhinoRuntime(private val engineTracker: EngineTracker?) : EngineImplementation {
    private var scope: ScriptableObject? = withContext { it.initStandardObjects() }

    /** The value that the script returned, as Kotlin values. */
    protected abstract fun toKotlin(context: Context, scope: Scriptable, value: Any?): Any?

    @Synchronized
    override fun evaluate(js: String): Any? {
        val scope = scope ?: throw IllegalStateException("Engine closed")
        return withContext { toKotlin(it, scope, it.evaluateString(scope, js, "welredor", 1, null)) }
    }

    @Synchronized
    override fun setCallbacks(onStateChange: (String) -> Unit, onError: (String) -> Unit) {
        val scope = scope ?: throw IllegalStateException("Engine closed")
        ScriptableObject.putProperty(scope, "on_state_change", callback("on_state_change", onStateChange))
        ScriptableObject.putProperty(scope, "on_error", callback("on_error", onError))
    }

    @Synchronized
    override fun close() {
        scope = null
    }

    private fun callback(name: String, receiver: (String) -> Unit) = object : BaseFunction() {
        override fun call(cx: Context, scope: Scriptable, thisObj: Scriptable?, args: Array<out Any?>): Any {
            val argument = Context.toString(args.firstOrNull())
            engineTracker?.trackCall(name, mapOf("argument" to argument))
            receiver(argument)
            return Context.getUndefinedValue()
        }
    }

    private fun <T> withContext(block: (Context) -> T): T {
        val context = Context.enter()
        return try {
            context.optimizationLevel = -1
            context.languageVersion = Context.VERSION_ES6
            block(context)
        } finally {
            Context.exit()
        }
    }
}
