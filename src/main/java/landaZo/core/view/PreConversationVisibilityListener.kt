/*
 * Callbacks for the pre-conversation view appearing first, becoming visible, and becoming
 * invisible.
 */
package landaZo.core.view

interface PreConversationVisibilityListener {
    fun onPreConversationFirstTimeVisible()
    fun onPreConversationBecameVisible()
    fun onPreConversationBecomeInvisible()
}
