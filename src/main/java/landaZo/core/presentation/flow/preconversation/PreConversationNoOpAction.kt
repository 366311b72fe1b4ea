/*
 * A single shared callback that does nothing when invoked.
 */
package landaZo.core.presentation.flow.preconversation

internal object PreConversationNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
