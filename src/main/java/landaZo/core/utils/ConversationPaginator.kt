/*
 * Pages a conversation's comments with a state machine. Callers call loadNextPage, refresh and
 * onError, which pass to the current State object, while results posted to conversationLiveData
 * reach that state's newData. Each state swaps `state` for the next one, posts PaginationEvents
 * that show or hide loaders, empty or error views, and may call requestConversation. currentOffset
 * keeps the offset of the last non-empty page and is used for the next page request. postId must
 * be set before loadNextPage runs from Initial or Data, and before a refresh with no arguments,
 * because buildParams unwraps it with !!.
 */
package landaZo.core.utils

import androidx.lifecycle.MutableLiveData
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.presentation.pagination.PaginationEvent

internal class ConversationPaginator(
    private val requestConversation: (params: GetConversationUseCase.InParams) -> Unit,
    pagingEventLiveData: MutableLiveData<PaginationEvent>
) {
    private val pagingEvents = pagingEventLiveData
    var postId: String? = null
    private var currentOffset = 0
    val conversationLiveData = MutableLiveData<Conversation>()

    /**
     * Every callback is a no-op by default, so a state ignores events it does not override; for
     * example, loadNextPage during PageProgress sends no second request.
     */
    abstract class State {
        open fun loadNextPage() {}
        open fun newData(data: Conversation) {}
        open fun fail(error: Throwable, conversationErrorType: ConversationErrorType) {}
        open fun refresh(params: GetConversationUseCase.InParams) {}
    }

    private var state: State = Initial()
    private fun buildParams(offset: Int): GetConversationUseCase.InParams =
        GetConversationUseCase.InParams(
            postId = postId!!, offset = offset
        )

    init {
        // observeForever has no lifecycle owner, so the observer stays attached for the
        // paginator's whole life, and LiveData requires this call on the main thread. Null values
        // are skipped.
        conversationLiveData.observeForever { data ->
            data?.let { state.newData(it) }
        }
    }

    inner class AllDataFetched : State() {

        override fun refresh(params: GetConversationUseCase.InParams) {
            state = Refresh()
            pagingEvents.postValue(PaginationEvent.RefreshVisibility(true))
            // Only the offset is reset to 0; all other fields come from the caller's params.
            dispatchRequest(params.copy(offset = 0))
        }
    }

    inner class PageProgress : State() {

        override fun fail(error: Throwable, conversationErrorType: ConversationErrorType) {
            // currentOffset is left unchanged here, so a later loadNextPage from Data retries the
            // same offset.
            state = Data()
            pagingEvents.postValue(PaginationEvent.NextPageLoaderVisibility(false))
        }

        override fun newData(data: Conversation) {
            // A page with comments moves to Data if hasNext is true, otherwise to AllDataFetched.
            // An empty page counts as the end of the list and hides only the next-page loader, so
            // items already shown stay. Example: a response with comments, offset 20 and hasNext
            // true moves to Data and sets currentOffset to 20, so the next loadNextPage asks for
            // offset 20.
            if (data.comments.isNotEmpty()) {
                state = if (data.hasNext) {
                    Data()
                } else {
                    AllDataFetched()
                }
                currentOffset = data.offset
                pagingEvents.postValue(PaginationEvent.NextPageLoaderVisibility(false))
            } else {
                pagingEvents.postValue(PaginationEvent.NextPageLoaderVisibility(false))
                state = AllDataFetched()
            }
        }

        override fun refresh(params: GetConversationUseCase.InParams) {
            state = Refresh()
            pagingEvents.postValue(PaginationEvent.RefreshVisibility(true))
            dispatchRequest(params.copy(offset = 0))
        }
    }

    inner class Refresh : State() {

        /**
         * After a failed refresh the machine goes to Data, so both paging and another refresh stay
         * possible while the error view shows.
         */
        override fun fail(error: Throwable, conversationErrorType: ConversationErrorType) {
            state = Data()
            pagingEvents.postValue(
                PaginationEvent.ErrorViewVisibility(
                    conversationErrorType
                )
            )
        }

        override fun newData(data: Conversation) {
            if (data.comments.isNotEmpty()) {
                state = if (data.hasNext) {
                    Data()
                } else {
                    AllDataFetched()
                }
                currentOffset = data.offset
                pagingEvents.postValue(PaginationEvent.RefreshVisibility(false))
            } else {
                // A refresh that returns no comments moves to EmptyData, where only refresh is
                // accepted.
                state = EmptyData()
                pagingEvents.postValue(PaginationEvent.EmptyViewVisibility())
            }
        }
    }

    inner class Data : State() {
        override fun loadNextPage() {
            state = PageProgress()
            pagingEvents.postValue(PaginationEvent.NextPageLoaderVisibility(true))
            dispatchRequest(buildParams(currentOffset))
        }

        override fun refresh(params: GetConversationUseCase.InParams) {
            state = Refresh()
            pagingEvents.postValue(PaginationEvent.RefreshVisibility(true))
            dispatchRequest(params.copy(offset = 0))
        }
    }

    inner class EmptyData : State() {

        override fun refresh(params: GetConversationUseCase.InParams) {
            // Unlike Refresh, RefreshingEmpty posts no RefreshVisibility(true) when it starts.
            state = RefreshingEmpty()
            dispatchRequest(params.copy(offset = 0))
        }
    }

    inner class EmptyError : State() {

        override fun refresh(params: GetConversationUseCase.InParams) {
            state = RefreshingEmpty()
            dispatchRequest(params.copy(offset = 0))
        }
    }

    inner class RefreshingEmpty : State() {
        /**
         * A failure while nothing is shown moves to EmptyError, which accepts only refresh, just
         * as EmptyData does.
         */
        override fun fail(error: Throwable, conversationErrorType: ConversationErrorType) {
            state = EmptyError()
            pagingEvents.postValue(PaginationEvent.ErrorViewVisibility(conversationErrorType))
        }

        override fun newData(data: Conversation) {
            if (data.comments.isNotEmpty()) {
                state = if (data.hasNext) {
                    Data()
                } else {
                    AllDataFetched()
                }
                currentOffset = data.offset
                pagingEvents.postValue(PaginationEvent.RefreshVisibility(false))
            } else {
                state = EmptyData()
                pagingEvents.postValue(PaginationEvent.EmptyViewVisibility())
            }
        }
    }

    /**
     * Initial handles loadNextPage, refresh and newData, so a value posted to conversationLiveData
     * before any request is treated as a first load.
     */
    inner class Initial : State() {
        override fun loadNextPage() {
            state = PageProgress()
            pagingEvents.postValue(PaginationEvent.NextPageLoaderVisibility(true))
            dispatchRequest(buildParams(currentOffset))
        }

        override fun refresh(params: GetConversationUseCase.InParams) {
            state = RefreshingEmpty()
            dispatchRequest(params.copy(offset = 0))
        }

        override fun newData(data: Conversation) {
            if (data.comments.isNotEmpty()) {
                state = if (data.hasNext) {
                    Data()
                } else {
                    AllDataFetched()
                }
                currentOffset = data.offset
                pagingEvents.postValue(PaginationEvent.RefreshVisibility(false))
            } else {
                state = EmptyData()
                pagingEvents.postValue(PaginationEvent.EmptyViewVisibility())
            }
        }
    }

    /**
     * This only sends the request; the result must come back through conversationLiveData or
     * onError to move the state on.
     */
    private fun dispatchRequest(params: GetConversationUseCase.InParams) {
        requestConversation(params)
    }

    fun loadNextPage() {
        state.loadNextPage()
    }

    fun onError(error: Throwable, conversationErrorType: ConversationErrorType) {
        state.fail(error, conversationErrorType)
    }

    /**
     * The default params are built at each call with offset 0 and the current postId.
     */
    fun refresh(params: GetConversationUseCase.InParams = buildParams(0)) {
        state.refresh(params)
    }

    companion object
}
