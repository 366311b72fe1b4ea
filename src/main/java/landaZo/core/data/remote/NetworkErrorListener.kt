/*
 * A callback pair for network trouble: onErrorOccurs carries the failure, and onErrorHasGone
 * signals that it has cleared.
 */
package landaZo.core.data.remote

internal interface NetworkErrorListener {
    fun onErrorOccurs(exception: Exception)
    fun onErrorHasGone()
}
