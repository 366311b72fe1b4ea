package landaZo.core.presentation.pagination

import landaZo.core.domain.appenum.ConversationErrorType

/**
 * Each event applies one visibility change to a PagingViewController, first hiding any loader that
 * would conflict with the new state.
 */
internal sealed class PaginationEvent {

    abstract fun handleEvent(controller: PagingViewController)

    class RefreshVisibility(private val visible: Boolean) : PaginationEvent() {

        override fun handleEvent(controller: PagingViewController) {
            // Only showing the refresh loader hides the next-page loader. Hiding the refresh
            // loader leaves the next-page loader as it is.
            if (visible) {
                // Ensure we are not displaying the Next-Page loader during pull to refresh
                NextPageLoaderVisibility(false).handleEvent(controller)
            }
            controller.showRefreshProgress(visible)
        }
    }

    class NextPageLoaderVisibility(private val visible: Boolean) : PaginationEvent() {

        override fun handleEvent(controller: PagingViewController) {
            controller.showPageProgress(visible)
        }
    }

    class EmptyViewVisibility : PaginationEvent() {

        override fun handleEvent(controller: PagingViewController) {
            // Ensure we are not displaying the Pull-to-Refresh view
            RefreshVisibility(visible = false).handleEvent(controller)
            controller.showEmptyView()
        }
    }

    class ErrorViewVisibility(private val errorType: ConversationErrorType) : PaginationEvent() {

        override fun handleEvent(controller: PagingViewController) {
            // Ensure we are not displaying the Pull-to-Refresh view
            RefreshVisibility(visible = false).handleEvent(controller)
            controller.showEmptyError(errorType)
        }
    }
}
