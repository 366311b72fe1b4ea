package landaZo.core.presentation.flow.conversation

/**
 * Told when a new list has been dispatched to the adapter.
 */
internal interface BatchingCallback {
    fun onDispatch()
}
