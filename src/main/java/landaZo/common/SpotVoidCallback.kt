/*
 * Reports success without a value, or failure with a SpotException.
 */
package landaZo.common

interface SpotVoidCallback {
    fun onSuccess()
    fun onFailure(exception: SpotException)
}
