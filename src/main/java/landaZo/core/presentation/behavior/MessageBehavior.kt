/*
 * A two-call contract: init with a Context, and later destroy.
 */
package landaZo.core.presentation.behavior

import android.content.Context

interface MessageBehavior {
    fun init(context: Context)
    fun destroy()
}
