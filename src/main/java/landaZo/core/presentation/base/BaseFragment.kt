/*
 * Base fragment that hands the message calls to a MessageBehavior (a new MessageBehaviorImpl
 * unless one is passed) and ties that behavior to the lifecycle: init on every resume, destroy on
 * every stop.
 */
package landaZo.core.presentation.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import landaZo.core.presentation.behavior.MessageBehavior
import landaZo.core.presentation.behavior.MessageBehaviorImpl

/**
 * The fragment counterpart of BaseActivity: messages are bound while the fragment is resumed.
 */
abstract class BaseFragment(
    @LayoutRes resId: Int,
    private val messages: MessageBehavior = MessageBehaviorImpl()
) : Fragment(resId), MessageBehavior {

    override fun init(context: Context) {
        messages.init(context)
    }

    override fun destroy() {
        messages.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the fragment has no context.
        context?.let { messages.init(it) }
    }

    override fun onStop() {
        super.onStop()
        messages.destroy()
    }
}
