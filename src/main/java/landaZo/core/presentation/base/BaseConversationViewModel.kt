/*
 * Wires a chain of MediatorLiveData for each post in onPostIdSetup. The stored conversation feeds
 * the comment rows, the real-time info feeds the typing state, and the notification counter is
 * mirrored. Actions on comments become analytics events and use case calls, run through execute
 * from BaseViewModel. Results come back either through the observed repository data or through
 * one-shot LiveEvents and Unit signals for the screens. onPostIdSetup has to run before any
 * conversation-fed data updates. loadInitialState stores the options that the later calls read.
 */
package landaZo.core.presentation.base

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.customui.CustomizableViewType
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.AutoRemoveNetworkErrorListener
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.NotificationCounter
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.VoteType
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.DeleteCommentUseCase
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData
import landaZo.core.domain.usecase.GetShareLinkUseCase
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase
import landaZo.core.domain.usecase.GetUserIdUseCase
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase
import landaZo.core.domain.usecase.RankCommentUseCase
import landaZo.core.domain.usecase.RankOperation
import landaZo.core.domain.usecase.RemoveBlitzUseCase
import landaZo.core.domain.usecase.RemoveTypingUseCase
import landaZo.core.domain.usecase.ReportCommentUseCase
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.ShouldShowBannersUseCase
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase
import landaZo.core.domain.viewmodels.CommentViewModel
import landaZo.core.domain.viewmodels.CommentViewModeling
import landaZo.core.presentation.flow.profile.ProfileActivity
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.ReadingEventHelper
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

/**
 * What the pre-conversation and the full conversation share: the conversation of the post, read
 * from the server and then kept up to date on the device, the actions on its comments, real-time
 * counters, notifications and the way to the login and the profiles.
 */
internal abstract class BaseConversationViewModel(
    protected val readingEventHelper: ReadingEventHelper,
    private val notificationFeatureAvailabilityUseCase: NotificationFeatureAvailabilityUseCase,
    protected val getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    protected val shouldShowBannersUseCase: ShouldShowBannersUseCase,
    val getRelevantAdsWebViewData: GetRelevantAdsWebViewData,
    private val customizeViewUseCase: CustomizeViewUseCase,
    protected val getConfigUseCase: GetConfigUseCase,
    private val profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    private val rankCommentUseCase: RankCommentUseCase,
    private val startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    val getConversationUseCase: GetConversationUseCase,
    private val reportCommentUseCase: ReportCommentUseCase,
    private val getShareLinkUseCase: GetShareLinkUseCase,
    private val singleUseTokenUseCase: SingleUseTokenUseCase,
    protected val commentRepository: CommentRepository,
    private val deleteCommentUseCase: DeleteCommentUseCase,
    private val removeTypingUseCase: RemoveTypingUseCase,
    private val getTypingAvailabilityUseCase: GetTypingAvailabilityUseCase,
    private val networkErrorHandler: NetworkErrorHandler,
    private val removeBlitzUseCase: RemoveBlitzUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    private val getUserIdUseCase: GetUserIdUseCase,
    authorizationRepository: AuthorizationRepository,
    private val observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    dispatchers: DispatchersProvider,
    protected val resourceProvider: ResourceProvider,
    private val webSDKProvider: WebSDKProvider,
    protected val ssoStartLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase,
    protected val realtimeDataService: RealtimeDataService
) : BaseViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider) {

    // These are default options until loadInitialState replaces them. getCreateCommentInfo falls
    // back to their article.
    private var conversationOptions: ConversationOptions = ConversationOptions.Builder().build()

    // Read from the user LiveData on each access, so it is null until a user has loaded.
    protected val currentUserId: String?
        get() = userLiveData.value?.id

    // Filled only through the repository source added in onPostIdSetup. fetchConversation writes
    // to the repository, not here.
    private val conversation = MediatorLiveData<Conversation>()
    // Each private mediator or mutable value is exposed as a read-only LiveData. Only this class
    // and its subclasses write to them.
    val conversationLiveData: LiveData<Conversation> = conversation

    // Rebuilt in full from the conversation on every change, and cut to shownCommentsCount.
    private val commentVMs = MediatorLiveData<List<CommentViewModeling>>()
    val commentVMsLiveData: LiveData<List<CommentViewModeling>> = commentVMs

    // Mirrors the repository's real-time info through RealTimeInfoObserver. typingViewState is
    // then derived from this mediator.
    private val realTimeCounters = MediatorLiveData<RealTimeInfo>()
    val realTimeCountersLiveData: LiveData<RealTimeInfo> = realTimeCounters

    private val typingViewState = MediatorLiveData<TypeViewState>()
    val typingViewStateLiveData: LiveData<TypeViewState> = typingViewState

    // Written with postValue from inside execute blocks, in both startListeningForRealTimeData and
    // onRemovedTyping.
    private val realTimeAvailabilityData = MutableLiveData<RealTimeAvailability>()
    val realTimeAvailability: LiveData<RealTimeAvailability> = realTimeAvailabilityData

    private val notificationCounter = MediatorLiveData<NotificationCounter>()
    val notificationCounterLiveData: LiveData<NotificationCounter> = notificationCounter

    val showPreWebViewAdsLiveData = MutableLiveData<AdsWebViewData>()

    protected val conversationError = MutableLiveData<Unit>()
    val conversationErrorLiveData: LiveData<Unit> = conversationError

    // The menu data and the share link are each wrapped in a new LiveEvent per action. The popups
    // below carry only Unit.
    private val commentsMenu = MutableLiveData<LiveEvent<CommentMenuData>>()
    val commentsMenuLiveData: LiveData<LiveEvent<CommentMenuData>> = commentsMenu

    private val shareLink = MutableLiveData<LiveEvent<String>>()
    val shareLinkLiveData: LiveData<LiveEvent<String>> = shareLink

    // These carry only Unit as a signal. Setting Unit again still notifies observers, because
    // LiveData dispatches every set.
    private val showPendingPopup = MutableLiveData<Unit>()
    val showPendingPopupLiveData: LiveData<Unit> = showPendingPopup

    private val showRejectedPopup = MutableLiveData<Unit>()
    val showRejectedPopupLiveData: LiveData<Unit> = showRejectedPopup

    private val commentModerationMenu = MutableLiveData<Comment>()
    val commentModerationMenuLiveData: LiveData<Comment> = commentModerationMenu

    // Written both in loadInitialState and in setupConfiguration, so whichever runs last decides.
    private val disableOnlineDotIndicator = MutableLiveData<Boolean>()
    val disableOnlineDotIndicatorLiveData: LiveData<Boolean> = disableOnlineDotIndicator

    // Carries a URL taken from the config. A click whose URL is missing in the config emits
    // nothing.
    private val showWebView = MutableLiveData<String>()
    val showWebViewLiveData: LiveData<String> = showWebView

    /**
     * How many comments of the conversation are shown; all of them unless a subclass limits it.
     */
    protected open val shownCommentsCount: Int = Int.MAX_VALUE

    /**
     * Whether the rows show the replies of each comment under it.
     */
    open val showsReplies: Boolean = true

    /**
     * Builds the rows' view models from the comments, as [prepareComments] shapes them.
     */
    protected fun publishComments(conversation: Conversation? = this.conversation.value) {
        // Without a conversation nothing is published, and the previous rows stay.
        conversation ?: return
        // The config as it is now goes into every row. A later config change shows only after the
        // next publish.
        val config = configLiveData.value
        // Order matters: prepareComments shapes the list first, then the cap applies. For example,
        // 12 comments with shownCommentsCount 3 give the first three after preparing, while
        // Int.MAX_VALUE keeps all. Authors are filled in before the rows are built.
        commentVMs.value = prepareComments(conversation.comments).take(shownCommentsCount)
            .onEach { withAuthor(it, conversation.users) }.map { CommentViewModel(it, config) }
    }

    /** A comment read with its conversation names its author, and its replies', only in the conversation's users. */
    private fun withAuthor(comment: Comment, users: Map<String, User>) {
        // A comment keeps an author it already has. A userId missing from the map leaves it null.
        // The comment is changed in place, so the object inside the held conversation changes too.
        if (comment.commentUser == null) comment.commentUser = users[comment.userId]
        // Recurses through replies to any depth. A null replies list ends that branch.
        comment.replies?.forEach { withAuthor(it, users) }
    }

    // Returns the list as it is by default. Subclasses override this to change the list before the
    // count limit applies.
    protected open fun prepareComments(comments: List<Comment>): List<Comment> = comments

    /** The post whose sources the live data below have; a view model kept over a rotation is set up again. */
    private var sourcesPostId: String? = null

    override fun onPostIdSetup(postId: String) {
        // A second call for the same post, as after a rotation, returns here. Adding the sources
        // again would either throw in addSource or deliver every update twice.
        if (postId == sourcesPostId) return
        sourcesPostId = postId
        conversation.addSource(commentRepository.observeConversation(postId)) { conversation.value = it }
        // The rows follow the conversation mediator, not the repository directly, so each
        // conversation update republishes the rows.
        commentVMs.addSource(conversation) { publishComments(it) }
        realTimeCounters.addSource(commentRepository.observeRealTimeInfo(postId), RealTimeInfoObserver<RealTimeInfo>(realTimeCounters))
        // Chained on realTimeCounters: observing the typing state alone is enough to make the
        // repository's real-time source active.
        typingViewState.addSource(realTimeCounters, TypingStateObserver<RealTimeInfo>(typingViewState))
        notificationCounter.addSource(observeNotificationCounterUseCase.execute(), NotificationCounterObserver<NotificationCounter>(notificationCounter))
    }

    // Call this after the config has loaded. Both the online-dot flag and the notification check
    // read the held config, and a missing config turns both off.
    open fun loadInitialState(conversationOptions: ConversationOptions) {
        this.conversationOptions = conversationOptions
        disableOnlineDotIndicator.value = configLiveData.value?.conversationConfig?.disableOnlineDotIndicator == true
        if (notificationFeatureAvailabilityUseCase.isNotificationEnabled()) {
            // The refresh returns nothing. The new count arrives through the counter source added
            // in onPostIdSetup.
            execute({ observeNotificationCounterUseCase.refresh(currentPostId) }, onNetworkError = null)
        }
    }

    fun getConversationOptions(): ConversationOptions = conversationOptions

    /**
     * Reads a page of the conversation; the page lands in the conversation held on the device,
     * which this view model observes.
     */
    protected fun fetchConversation(params: GetConversationUseCase.InParams, onError: (Throwable) -> Unit) {
        // Failures from the general path and from the network path both go to the same onError.
        execute(
            { FetchConversationLambda(this, params)() },
            onError = onError,
            onNetworkError = onError
        )
    }

    open fun handleExtractData(extractData: ExtractData?) {}

    fun observeLoginLiveData(owner: LifecycleOwner) {
        // Every login emission calls onUserLoggedIn, which does nothing unless a subclass
        // overrides it.
        loginLiveData.observe(owner) { onUserLoggedIn() }
    }

    protected open fun onUserLoggedIn() {}

    fun observeErrorHandling(owner: LifecycleOwner) {
        // Registers a ConversationErrorListener with the network error handler, tied to the
        // owner's lifecycle.
        AutoRemoveNetworkErrorListener(networkErrorHandler, ConversationErrorListener()).setLifecycle(owner.lifecycle)
    }

    // The conversation's own extract data wins over the article from the options. With neither,
    // the result is null.
    fun getCreateCommentInfo(): CreateCommentInfo? = conversation.value?.extractData?.let {
        CreateCommentInfo(it.title, it.thumbnailUrl)
    } ?: conversationOptions.article?.let { CreateCommentInfo(it.title, it.thumbnailUrl) }

    // Only the first content part that has text is used. A comment without any text part gives
    // null.
    fun getEditCommentInfo(comment: Comment): EditCommentInfo? =
        comment.content.firstOrNull { it.text != null }?.text?.let { EditCommentInfo(comment.id, it, comment.parentId) }

    /**
     * A reply to a reply joins the thread of its root comment one level deeper.
     */
    fun getReplyCommentInfo(comment: Comment, isInnerComment: Boolean): ReplyCommentInfo = ReplyCommentInfo(
        parentId = if (isInnerComment) comment.rootComment ?: comment.parentId.orEmpty() else comment.id,
        conversationId = conversation.value?.conversationId,
        replyToId = comment.id,
        commentLevel = comment.depth + 1,
        commentCreatorName = comment.commentUser?.displayName
    )

    fun getCommentLabelConfigForCommentLabels(labels: CommentLabels): CommentLabelConfig? {
        // A missing section, a missing section config or no matching id all give null.
        val section = labels.section ?: return null
        val labelsConfig = configLiveData.value?.shared?.commentLabelsConfig?.get(section) ?: return null
        // Example: labels in section S with ids [a, b] return the first label config of S, in the
        // config's order, whose id is a or b. Null ids match nothing.
        return labelsConfig.labelConfigs.firstOrNull { it.id in labels.ids.orEmpty() }
    }

    // Overrides for the device language come first. Otherwise the first entry in the map's
    // iteration order is used, or null when the map is empty.
    fun getTranslationTextOverrides(): Map<TranslationTextOverrides, String>? =
        configLiveData.value?.conversationConfig?.translationTextOverrides?.let { overrides ->
            overrides[java.util.Locale.getDefault().language] ?: overrides.values.firstOrNull()
        }

    // Without a config, voting falls back to likes with both buttons on.
    fun getVotingData(): VotingData = configLiveData.value.let { config ->
        VotingData(
            voteType = config?.shared?.voteType ?: VoteType.LIKE,
            disableVoteUp = config?.conversationConfig?.disableVoteUp == true,
            disableVoteDown = config?.conversationConfig?.disableVoteDown == true
        )
    }

    /**
     * The actions of the comment rows that the screens do not handle themselves.
     */
    fun handleCommentAction(context: Context?, action: CommentsAction, themeParams: LandaZoThemeParams) {
        val comment = action.comment
        when (action.commentsActionType) {
            // The menu opening is tracked first. Sharing is allowed unless the config sets
            // disableShareComment to true, so a missing config allows it.
            CommentsActionType.OPEN_COMMENT_MENU -> {
                trackCommentEvent(AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLICKED, comment)
                commentsMenu.value = LiveEvent(
                    CommentMenuData(
                        comment = comment,
                        isOwner = comment.isCommentOwner(currentUserId),
                        isShareable = configLiveData.value?.conversationConfig?.disableShareComment != true
                    )
                )
            }
            CommentsActionType.RANK_UP -> rankComment(context, comment, RankOperation.LIKE, themeParams)
            CommentsActionType.RANK_DOWN -> rankComment(context, comment, RankOperation.DISLIKE, themeParams)
            // Nothing opens for a comment without a user id, for a null context, or when profiles
            // are turned off.
            CommentsActionType.OPEN_USER_PROFILE -> comment.userId?.let { userId ->
                if (context != null && profileFeatureAvailabilityUseCase.isProfileEnabled()) {
                    ProfileActivity.start(context, currentPostId, userId, themeParams)
                }
            }
            CommentsActionType.REJECTED_STATUS_CLICKED -> showRejectedPopup.value = Unit
            CommentsActionType.PENDING_STATUS_CLICKED -> showPendingPopup.value = Unit
            CommentsActionType.MODERATION_ITEM_CLICKED -> commentModerationMenu.value = comment
            else -> onCommentAction(context, action, themeParams)
        }
    }

    // Receives every action type not handled above, and does nothing by default.
    protected open fun onCommentAction(context: Context?, action: CommentsAction, themeParams: LandaZoThemeParams) {}

    /**
     * Ranking again with the operation already applied takes the rank back. A guest may rank only
     * when the config allows guests to like; otherwise the login starts.
     */
    private fun rankComment(context: Context?, comment: Comment, operation: RankOperation, themeParams: LandaZoThemeParams) {
        val config = configLiveData.value
        // Login is required only when the user is not known to be registered and the config sets
        // guest likes to false. A null config or a null policy lets the rank go through.
        if (userLiveData.value?.registered != true && config?.init?.policyAllowGuestsToLike == false) {
            // Without a context the rank is dropped and no login starts.
            context?.let { startLoginFlow(it, themeParams) }
            return
        }
        // The value is compared below against 1 and -1. A missing rank counts as 0.
        val ranked = comment.rank?.rankedByCurrentUser ?: 0
        // Example: a comment already liked (1) with LIKE pressed sends TOGGLE_OFF. DISLIKE on the
        // same comment sends DISLIKE, which switches the vote.
        val sent = when {
            operation == RankOperation.LIKE && ranked == 1 -> RankOperation.TOGGLE_OFF
            operation == RankOperation.DISLIKE && ranked == -1 -> RankOperation.TOGGLE_OFF
            else -> operation
        }
        trackCommentEvent(
            when {
                // The prior rank tells the undo events apart: TOGGLE_OFF from 1 undoes an up vote,
                // and the only other TOGGLE_OFF, from -1, undoes a down vote.
                sent == RankOperation.TOGGLE_OFF && ranked == 1 -> AnalyticsEventType.COMMENT_RANK_UP_UNDO
                sent == RankOperation.TOGGLE_OFF -> AnalyticsEventType.COMMENT_RANK_DOWN_UNDO
                sent == RankOperation.LIKE -> AnalyticsEventType.COMMENT_RANK_UP_CLICKED
                else -> AnalyticsEventType.COMMENT_RANK_DOWN_CLICKED
            },
            comment
        )
        // Tracking and ranking are two separate execute calls, so the event is sent even if the
        // rank fails.
        execute({ rankCommentUseCase.execute(RankCommentUseCase.InParams(currentPostId, comment, sent)) })
    }

    fun deleteComment(comment: Comment) {
        // Tracked first, then deleted. A top-level comment sends an empty parent id.
        trackCommentEvent(AnalyticsEventType.COMMENT_DELETE_CLICKED, comment)
        execute({
            deleteCommentUseCase.execute(DeleteCommentUseCase.InParams(currentPostId, comment.id, comment.parentId.orEmpty()))
        })
    }

    fun reportComment(comment: Comment) {
        // Same shape as deleteComment: an empty parent id stands for a top-level comment.
        trackCommentEvent(AnalyticsEventType.COMMENT_REPORT_CLICKED, comment)
        execute({
            reportCommentUseCase.execute(ReportCommentUseCase.InParams(currentPostId, comment.id, comment.parentId.orEmpty()))
        })
    }

    fun getShareLink(comment: Comment) {
        trackCommentEvent(AnalyticsEventType.COMMENT_SHARE_CLICKED, comment)
        execute({
            val link = getShareLinkUseCase.execute(GetShareLinkUseCase.InParams(currentPostId, comment.id, comment.parentId.orEmpty()))
            // Set with postValue because it runs inside an execute block. Each link gets a new
            // LiveEvent.
            shareLink.postValue(LiveEvent(link))
        })
    }

    fun onCommentMenuActionClosed(comment: Comment) =
        trackCommentEvent(AnalyticsEventType.MESSAGE_CONTEXT_MENU_CLOSED, comment)

    private fun trackCommentEvent(eventType: AnalyticsEventType, comment: Comment) {
        // Every comment event carries the post, the comment id and its parent id, which may be
        // null.
        execute({
            sendEventUseCase.sendEvent(
                eventType,
                SendEventUseCase.InParam(postId = currentPostId, messageId = comment.id, relatedMessage = comment.parentId)
            )
        }, onNetworkError = null)
    }

    /**
     * The user loads after the screen opens; until then the saved registration tells, as in the
     * comment screen, so a reader who just signed in is not sent to the login again.
     */
    fun shouldStartLoginFlowOnAddingComment(): Boolean =
        userLiveData.value?.registered != true && !sharedPreferencesProvider.isUserRegistered &&
            (policyForceRegisterLiveData.value == true || ssoStartLoginFlowModeUseCase.shouldStartLoginFlowWhenAddingComment())

    // Only the loaded user counts here, not the saved registration. With no user loaded yet, the
    // SSO mode alone decides.
    fun shouldStartLoginFlowOnShowMoreComments(): Boolean =
        userLiveData.value?.registered != true && ssoStartLoginFlowModeUseCase.shouldStartLoginFlowOnShowMoreComments()

    fun startLoginFlow(context: Context, themeParams: LandaZoThemeParams) {
        // The click is tracked even when the flow then fails to start.
        trackLoginClickedEvent()
        try {
            // A failure to start is reported to handleError rather than thrown to the screen.
            startLoginUIFlowUseCase.execute(context, currentPostId, themeParams)
        } catch (e: Exception) {
            handleError(e, "The login flow could not start")
        }
    }

    /**
     * A registered user's own profile opens on the web, signed in with a single-use ticket.
     */
    fun onMyProfileClicked(activity: Activity, themeParams: LandaZoThemeParams) {
        // Nothing happens before a user has loaded.
        val user = userLiveData.value ?: return
        if (!user.registered) {
            startLoginFlow(activity, themeParams)
            return
        }
        // For a registered user with profiles turned off, the click does nothing.
        if (!profileFeatureAvailabilityUseCase.isProfileEnabled()) return
        execute({
            val ticket = singleUseTokenUseCase.execute(
                SingleUseTokenUseCase.InParams(currentPostId, sharedPreferencesProvider.authToken, sharedPreferencesProvider.openwebToken)
            )
            // A failed ticket request opens nothing.
            if (ticket is LandaZoResponse.Success) {
                webSDKProvider.openWebModule(
                    activity,
                    WebSDKProvider.Params(
                        module = WebSDKProvider.WebModule.PROFILE,
                        spotId = sharedPreferencesProvider.spotId,
                        postId = currentPostId,
                        userId = user.id,
                        userSingleUseToken = ticket.data,
                        theme = themeParams.themeMode
                    )
                )
            }
        })
    }

    /**
     * Starts the real-time polling of this post, when the config enables typing or new-message
     * counters.
     */
    fun startListeningForRealTimeData() {
        execute({
            val availability = getTypingAvailabilityUseCase.execute(
                GetTypingAvailabilityUseCase.InParams(sharedPreferencesProvider.getConversationId(currentPostId))
            )
            // Availability is posted whether or not polling starts below.
            realTimeAvailabilityData.postValue(availability)
            if (availability.isTypingAvailable || availability.isBlitzAvailable) {
                // Starts only when typing or blitz is available. The service is stopped in
                // onCleared.
                realtimeDataService.startRealtimeService(currentPostId, availability)
            }
        }, onNetworkError = null)
    }

    /**
     * The user swiped the real-time bar away: it stays hidden for this conversation.
     */
    fun onRemovedTyping(realTimeViewType: RealTimeViewType) {
        // The conversation id is read from the stored mapping for this post before the coroutine
        // starts.
        val conversationId = sharedPreferencesProvider.getConversationId(currentPostId)
        execute({
            when (realTimeViewType) {
                RealTimeViewType.TYPING -> removeTypingUseCase.execute(RemoveTypingUseCase.InParams(conversationId))
                RealTimeViewType.BLITZ -> removeBlitzUseCase.execute(RemoveBlitzUseCase.InParams(conversationId))
            }
            // Availability is read again after the removal, so the posted value includes the
            // conversation just removed.
            realTimeAvailabilityData.postValue(
                getTypingAvailabilityUseCase.execute(GetTypingAvailabilityUseCase.InParams(conversationId))
            )
        })
    }

    fun onTermsClicked() {
        // Each of these links opens only when the config has its URL; otherwise the click does
        // nothing.
        configLiveData.value?.mobileSdk?.openWebTermsUrl?.let { showWebView.value = it }
    }

    fun onPrivacyClicked() {
        configLiveData.value?.mobileSdk?.openWebPrivacyUrl?.let { showWebView.value = it }
    }

    fun onOpenWebBrandClicked() {
        configLiveData.value?.mobileSdk?.openWebWebsiteUrl?.let { showWebView.value = it }
    }

    // Every customize call hands the view to the SDK manager's customization, tagged with its type
    // and the dark mode flag.
    protected fun customize(viewType: CustomizableViewType, view: TextView, isDarkModeEnabled: Boolean) =
        customizeViewUseCase.customizeView(viewType, view, isDarkModeEnabled)

    fun customizeHeaderTextView(view: TextView, isDarkModeEnabled: Boolean) =
        customize(CustomizableViewType.HEADER_TEXT_VIEW, view, isDarkModeEnabled)

    fun customizeHeaderCounterTextView(view: TextView, isDarkModeEnabled: Boolean) =
        customize(CustomizableViewType.HEADER_COUNTER_TEXT_VIEW, view, isDarkModeEnabled)

    fun customizeSayControlTextView(view: TextView, isDarkModeEnabled: Boolean) =
        customize(CustomizableViewType.SAY_CONTROL_TEXT_VIEW, view, isDarkModeEnabled)

    fun customizeReadOnlyTextView(view: TextView, isDarkModeEnabled: Boolean) =
        customize(CustomizableViewType.READ_ONLY_TEXT_VIEW, view, isDarkModeEnabled)

    fun customizeCommunityQuestionTextView(view: TextView, isDarkModeEnabled: Boolean) =
        customize(CustomizableViewType.COMMUNITY_QUESTION_TEXT_VIEW, view, isDarkModeEnabled)

    fun setupConfiguration(config: Config) {
        // Sets only the online-dot flag from the given config, replacing what loadInitialState
        // read.
        disableOnlineDotIndicator.value = config.conversationConfig?.disableOnlineDotIndicator == true
    }

    override fun onCleared() {
        // Stops the polling started by startListeningForRealTimeData before the base class clears.
        realtimeDataService.stopRealtimeService()
        super.onCleared()
    }

    /**
     * How the rank buttons show: the config's vote type and which of the two buttons it turns off.
     */
    class VotingData(val voteType: VoteType, val disableVoteUp: Boolean, val disableVoteDown: Boolean)
}
