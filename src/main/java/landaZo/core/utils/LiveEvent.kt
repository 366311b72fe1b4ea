package landaZo.core.utils

/**
 * Wraps content that should be handled only once.
 */

open class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled: Boolean = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Only the first caller gets the content; use value() to read it without marking it
        // handled.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun value(): T = content
}
