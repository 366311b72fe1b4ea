/*
 * Implements NetworkErrorListener with handlers that do nothing when an error occurs or clears.
 */
package landaZo.core.presentation.base

import landaZo.core.data.remote.NetworkErrorListener

internal class ConversationErrorListener : NetworkErrorListener {
    override fun onErrorOccurs(exception: Exception) {
    }

    override fun onErrorHasGone() {
    }
}
