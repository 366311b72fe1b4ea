/*
 * Sealed set of view actions; only article header presses exist here.
 */
package landaZo.common

sealed class SPViewActionCallbackType {
    object ArticleHeaderPressed : SPViewActionCallbackType()
}
