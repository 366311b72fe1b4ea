/*
 * A singleton no-argument function whose invoke does nothing at all.
 */
package landaZo.core.presentation.base

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
