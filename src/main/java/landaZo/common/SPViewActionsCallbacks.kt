/*
 * Reports a view action of a given type, source and post id.
 */
package landaZo.common

interface SPViewActionsCallbacks {
    fun callback(type: SPViewActionCallbackType, sourceType: SPViewSourceType, postId: String)
}
