package landaZo.core.presentation.pagination

import landaZo.core.domain.appenum.ConversationErrorType

/**
 * The screen's side of the paging: its loaders, its empty view and its error view.
 */
internal interface PagingViewController {
    fun showRefreshProgress(visible: Boolean)
    fun showPageProgress(visible: Boolean)
    fun showEmptyView()
    fun showEmptyError(errorType: ConversationErrorType)
}
