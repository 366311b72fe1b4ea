/*
 * Drives the full conversation screen on top of BaseConversationViewModel. onPostIdSetup starts
 * forwarding each conversation page from conversationLiveData into a ConversationPaginator.
 * loadInitialState then sets the sort order and the guest login prompt, starts reading tracking
 * and refreshes the paginator. The paginator asks for pages through requestPage, which fetches
 * them in the current sort order and reports failures back as a network or load error; sort
 * changes and login restart paging. Replies the user folds are tracked by comment id and cut down
 * in prepareComments, and onCleared stops the reading tracking and removes the forever observer.
 */
package landaZo.core.presentation.flow.conversation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.io.IOException
import javax.inject.Inject
import landaZo.common.SPViewSourceType
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ConversationErrorType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.AddNewMessagesUseCase
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.DeleteCommentUseCase
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData
import landaZo.core.domain.usecase.GetShareLinkUseCase
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase
import landaZo.core.domain.usecase.GetUserIdUseCase
import landaZo.core.domain.usecase.LoginPromptUseCase
import landaZo.core.domain.usecase.MarkedViewedCommentUseCase
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.RankCommentUseCase
import landaZo.core.domain.usecase.RemoveBlitzUseCase
import landaZo.core.domain.usecase.RemoveTypingUseCase
import landaZo.core.domain.usecase.ReportCommentUseCase
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.ShouldShowBannersUseCase
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.presentation.pagination.PaginationEvent
import landaZo.core.utils.ConversationPaginator
import landaZo.core.utils.ReadingEventHelper
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * The full conversation: its pages in the chosen order, the replies of a comment on demand, and
 * the real-time messages shown when the user asks for them.
 */
internal class ConversationViewModel @Inject constructor(
    private val markedViewedCommentUseCase: MarkedViewedCommentUseCase,
    private val addNewMessagesUseCase: AddNewMessagesUseCase,
    readingEventHelper: ReadingEventHelper,
    notificationFeatureAvailabilityUseCase: NotificationFeatureAvailabilityUseCase,
    private val loginPromptUseCase: LoginPromptUseCase,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase,
    customizeViewUseCase: CustomizeViewUseCase,
    getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    shouldShowBannersUseCase: ShouldShowBannersUseCase,
    getRelevantAdsWebViewData: GetRelevantAdsWebViewData,
    rankCommentUseCase: RankCommentUseCase,
    startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    getConversationUseCase: GetConversationUseCase,
    reportCommentUseCase: ReportCommentUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    deleteCommentUseCase: DeleteCommentUseCase,
    removeTypingUseCase: RemoveTypingUseCase,
    getTypingAvailabilityUseCase: GetTypingAvailabilityUseCase,
    singleUseTokenUseCase: SingleUseTokenUseCase,
    networkErrorHandler: NetworkErrorHandler,
    removeBlitzUseCase: RemoveBlitzUseCase,
    profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    getUserIdUseCase: GetUserIdUseCase,
    getConfigUseCase: GetConfigUseCase,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    commentRepository: CommentRepository,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    sharedPreferencesProvider: SharedPreferencesProvider,
    resourceProvider: ResourceProvider,
    webSDKProvider: WebSDKProvider,
    ssoStartLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase,
    realtimeDataService: RealtimeDataService
) : BaseConversationViewModel(
    readingEventHelper, notificationFeatureAvailabilityUseCase, getAdProviderTypeUseCase, shouldShowBannersUseCase,
    getRelevantAdsWebViewData, customizeViewUseCase, getConfigUseCase, profileFeatureAvailabilityUseCase,
    rankCommentUseCase, startLoginUIFlowUseCase, getConversationUseCase, reportCommentUseCase, getShareLinkUseCase,
    singleUseTokenUseCase, commentRepository, deleteCommentUseCase, removeTypingUseCase, getTypingAvailabilityUseCase,
    networkErrorHandler, removeBlitzUseCase, sharedPreferencesProvider, getUserIdUseCase, authorizationRepository,
    observeNotificationCounterUseCase, dispatchers, resourceProvider, webSDKProvider, ssoStartLoginFlowModeUseCase,
    realtimeDataService
) {
    // Handed to the paginator, which reports paging state through it; the screen observes the
    // read-only view.
    private val pagingEvents = MutableLiveData<PaginationEvent>()
    val pagingEventLiveData: LiveData<PaginationEvent> = pagingEvents

    // Each page request from the paginator goes through requestPage, which adds the sort order.
    private val paginator = ConversationPaginator({ params -> requestPage(params) }, pagingEvents)

    // Null until an initial option, a user choice or the first loaded page sets it; once it is
    // set, later pages no longer change it.
    private var sortOption: OWConversationSortOption? = null

    private val sortOptionData = MutableLiveData<OWConversationSortOption>()
    val sortOptionLiveData: LiveData<OWConversationSortOption> = sortOptionData

    private val showLoginPrompt = MutableLiveData<Boolean>()
    val showLoginPromptLiveData: LiveData<Boolean> = showLoginPrompt

    // With no option chosen, the first page's sortBy is adopted and published once: a first page
    // sorted OLDEST leaves OLDEST as the option for every later request. When an option exists,
    // sortOptionData is left untouched. The page is then passed on to the paginator.
    private val pageObserver = Observer<Conversation> { conversation ->
        sortOption = sortOption ?: conversation.sortBy.also { sortOptionData.value = it }
        paginator.conversationLiveData.value = conversation
    }

    // observeForever has no lifecycle owner, so the observer stays until onCleared removes it; if
    // this is called again, LiveData ignores the second registration of the same observer.
    override fun onPostIdSetup(postId: String) {
        super.onPostIdSetup(postId)
        paginator.postId = postId
        conversationLiveData.observeForever(pageObserver)
    }

    override fun loadInitialState(conversationOptions: ConversationOptions) {
        super.loadInitialState(conversationOptions)
        // Replaces any earlier option; with no initial option it becomes null, and pageObserver
        // then adopts the next page's sortBy.
        sortOption = conversationOptions.initialSortOption?.let { OWConversationSortOption.getSortOption(it) }
        sortOption?.let { sortOptionData.value = it }
        // Shown to guests only: a missing user counts as unregistered, and the use case must still
        // allow the prompt.
        showLoginPrompt.value = userLiveData.value?.registered != true && loginPromptUseCase.shouldDisplayLoginPromptForGuests()
        readingEventHelper.startReading()
        // The paginator is refreshed after the sort option is set, so the first request already
        // carries it.
        paginator.refresh()
    }

    private fun requestPage(params: GetConversationUseCase.InParams) {
        // The params from the paginator are copied with the current option, replacing any sort
        // they held. An IOException is reported as NETWORK_ERROR, and any other error as
        // LOAD_CONVERSATION_ERROR.
        fetchConversation(params.copy(sortOption = sortOption)) { error ->
            paginator.onError(
                error,
                if (error is IOException) ConversationErrorType.NETWORK_ERROR else ConversationErrorType.LOAD_CONVERSATION_ERROR
            )
        }
    }

    fun loadNextPage() = paginator.loadNextPage()

    fun refresh() = paginator.refresh()

    // After login, paging restarts from the first page.
    override fun onUserLoggedIn() = paginator.refresh()

    fun onSortOptionSelected(option: OWConversationSortOption) {
        // Choosing the current option again sends no event and reloads nothing.
        if (option == sortOption) return
        sortOption = option
        sortOptionData.value = option
        execute({
            // The analytics event carries the option's name in lowercase as its target type.
            sendEventUseCase.sendEvent(
                AnalyticsEventType.SORT_BY_CLICKED,
                SendEventUseCase.InParam(postId = currentPostId, targetType = option.name.lowercase())
            )
        }, onNetworkError = null)
        // The refresh comes after sortOption is updated, so the reloaded pages use the new order.
        paginator.refresh()
    }

    /**
     * Comments whose replies the user folded, beyond the first ones.
     */
    private val foldedReplies = mutableSetOf<String>()

    // Only comments in the given list are checked, not replies nested inside them. A folded
    // comment keeps its first FOLDED_REPLIES_COUNT replies and gets wasSomeRepliesHiden set: of 5
    // replies, 2 stay. A folded comment with null replies keeps null.
    override fun prepareComments(comments: List<Comment>): List<Comment> = comments.map { comment ->
        if (comment.id in foldedReplies) {
            comment.copy(replies = comment.replies?.take(FOLDED_REPLIES_COUNT), wasSomeRepliesHiden = true)
        } else {
            comment
        }
    }

    /**
     * Shows the folded replies of a comment again, or reads its next replies after those it
     * already shows.
     */
    override fun onCommentAction(context: Context?, action: CommentsAction, themeParams: LandaZoThemeParams) {
        val comment = action.comment
        // Action types other than these three do nothing in this method.
        when (action.commentsActionType) {
            CommentsActionType.HIDE_REPLIES -> {
                // prepareComments trims this comment's replies for as long as its id stays in the
                // set.
                foldedReplies.add(comment.id)
                publishComments()
            }
            // When the comment was folded, removing its id and republishing restores the replies
            // already loaded. Otherwise the next replies are fetched from offset
            // commentRepliesSize in oldest-first order, so a comment showing 3 replies asks for
            // replies from offset 3. A failed fetch posts conversationError.
            CommentsActionType.SHOW_MORE_REPLIES -> if (foldedReplies.remove(comment.id)) publishComments() else fetchConversation(
                GetConversationUseCase.InParams(
                    postId = currentPostId,
                    offset = comment.commentRepliesSize,
                    parentId = comment.id,
                    sortOption = OWConversationSortOption.OLDEST
                )
            ) { conversationError.postValue(Unit) }
            // Navigating marks a comment as viewed only when it is a new blitz comment.
            CommentsActionType.NAVIGATE_TO_COMMENT -> if (comment.isNewBlitzComment) {
                execute({ markedViewedCommentUseCase.execute(MarkedViewedCommentUseCase.InParams(currentPostId, comment.id)) })
            }
            else -> Unit
        }
    }

    /**
     * Shows the real-time messages that arrived meanwhile at the top.
     */
    fun onNewMessagesClicked() {
        execute({ addNewMessagesUseCase.execute(currentPostId) })
    }

    // True for any counter above zero; a zero or negative counter means nothing new.
    fun hasNewMessages(realTimeInfo: RealTimeInfo): Boolean = realTimeInfo.blitzCounter > 0

    fun onArticleHeaderClicked() = viewActionCallbackUseCase.callbackArticleHeaderClicked(SPViewSourceType.CONVERSATION)

    // The forever observer has to be removed here because no lifecycle removes it; it is detached
    // before super.onCleared runs.
    override fun onCleared() {
        readingEventHelper.stopReading()
        conversationLiveData.removeObserver(pageObserver)
        super.onCleared()
    }

    private companion object {
        /**
         * A folded comment keeps this many replies.
         */
        const val FOLDED_REPLIES_COUNT = 2
    }
}
