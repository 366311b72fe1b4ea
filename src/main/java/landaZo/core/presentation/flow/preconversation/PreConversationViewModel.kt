/*
 * Drives the comments widget under an article by turning options, server config and the fetched
 * conversation into LiveData that the view observes. onPostIdSetup sets the default texts.
 * loadInitialState then reads the comment limit, button mode and guidelines, attaches the
 * conversation and user observers, and fetches the conversation; each conversation update sets
 * read-only state, the community question, the show-more button and the placeholder text. Ads,
 * analytics events and navigation to the full conversation are started by view calls and mostly
 * run through execute. Three observers are added with observeForever and must be removed by
 * viewDestroyed and onCleared.
 */
package landaZo.core.presentation.flow.preconversation

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdSize
import java.util.UUID
import javax.inject.Inject
import landaZo.common.SPViewSourceType
import landaZo.common.SpotButtonOnlyMode
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.customui.CustomizableViewType
import landaZo.common.options.ConversationOptions
import landaZo.common.options.ReadOnlyMode
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.data.ads.ShowBannerModel
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.NetworkErrorHandler
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.ExtractData
import landaZo.core.domain.model.RealtimeData
import landaZo.core.domain.model.User
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.repository.CommentRepository
import landaZo.core.domain.usecase.ButtonOnlyModeUseCase
import landaZo.core.domain.usecase.ConversationObserverWasRemovedUseCase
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
import landaZo.core.domain.usecase.RemoveBlitzUseCase
import landaZo.core.domain.usecase.RemoveTypingUseCase
import landaZo.core.domain.usecase.ReportCommentUseCase
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.ShouldShowBannersUseCase
import landaZo.core.domain.usecase.ShouldShowInterstitialUseCase
import landaZo.core.domain.usecase.SingleUseTokenUseCase
import landaZo.core.domain.usecase.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.UpdateExtractDataUseCase
import landaZo.core.domain.usecase.ViewActionCallbackUseCase
import landaZo.core.presentation.base.BaseConversationViewModel
import landaZo.core.presentation.base.WebViewAdsLoadAction
import landaZo.core.utils.LiveEvent
import landaZo.core.utils.ReadingEventHelper
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.WebSDKProvider
import landaZo.core.utils.configureUrlClicks
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModel
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModeling

/**
 * The widget under an article: the first comments of its conversation, the bar to write one, and
 * the ways into the full conversation.
 */
internal class PreConversationViewModel @Inject constructor(
    readingEventHelper: ReadingEventHelper,
    private val updateExtractDataUseCase: UpdateExtractDataUseCase,
    private val shouldShowInterstitialUseCase: ShouldShowInterstitialUseCase,
    private val notificationFeatureAvailabilityUseCase: NotificationFeatureAvailabilityUseCase,
    getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    private val conversationObserverWasRemovedUseCase: ConversationObserverWasRemovedUseCase,
    shouldShowBannersUseCase: ShouldShowBannersUseCase,
    getRelevantAdsWebViewData: GetRelevantAdsWebViewData,
    customizeViewUseCase: CustomizeViewUseCase,
    private val buttonOnlyModeUseCase: ButtonOnlyModeUseCase,
    getConfigUseCase: GetConfigUseCase,
    profileFeatureAvailabilityUseCase: ProfileFeatureAvailabilityUseCase,
    rankCommentUseCase: RankCommentUseCase,
    startLoginUIFlowUseCase: StartLoginUIFlowUseCase,
    getConversationUseCase: GetConversationUseCase,
    reportCommentUseCase: ReportCommentUseCase,
    getShareLinkUseCase: GetShareLinkUseCase,
    singleUseTokenUseCase: SingleUseTokenUseCase,
    commentRepository: CommentRepository,
    deleteCommentUseCase: DeleteCommentUseCase,
    removeTypingUseCase: RemoveTypingUseCase,
    getTypingAvailabilityUseCase: GetTypingAvailabilityUseCase,
    networkErrorHandler: NetworkErrorHandler,
    removeBlitzUseCase: RemoveBlitzUseCase,
    sharedPreferencesProvider: SharedPreferencesProvider,
    getUserIdUseCase: GetUserIdUseCase,
    authorizationRepository: AuthorizationRepository,
    observeNotificationCounterUseCase: ObserveNotificationCounterUseCase,
    dispatchers: DispatchersProvider,
    resourceProvider: ResourceProvider,
    webSDKProvider: WebSDKProvider,
    ssoStartLoginFlowModeUseCase: SSOStartLoginFlowModeUseCase,
    realtimeDataService: RealtimeDataService,
    private val viewActionCallbackUseCase: ViewActionCallbackUseCase
) : BaseConversationViewModel(
    readingEventHelper, notificationFeatureAvailabilityUseCase, getAdProviderTypeUseCase, shouldShowBannersUseCase,
    getRelevantAdsWebViewData, customizeViewUseCase, getConfigUseCase, profileFeatureAvailabilityUseCase,
    rankCommentUseCase, startLoginUIFlowUseCase, getConversationUseCase, reportCommentUseCase, getShareLinkUseCase,
    singleUseTokenUseCase, commentRepository, deleteCommentUseCase, removeTypingUseCase, getTypingAvailabilityUseCase,
    networkErrorHandler, removeBlitzUseCase, sharedPreferencesProvider, getUserIdUseCase, authorizationRepository,
    observeNotificationCounterUseCase, dispatchers, resourceProvider, webSDKProvider, ssoStartLoginFlowModeUseCase,
    realtimeDataService
) {
    // Written only by setShowMoreCommentsButtonVisibility from the view; conversationObserver
    // never updates it, even though it emits its own show and hide signals.
    var isShowMoreCommentsButtonVisible: Boolean = false
        private set

    // Stays 0 until loadInitialState copies the options' limit. loadConversation still asks for at
    // least one comment: a limit of 0 requests 1, and a limit of 3 requests 3.
    private var maxCommentsCount = 0
    // Passed to the article header callback; it stays PRE_CONVERSATION until
    // setCurrentConversationView replaces it.
    private var currentView: SPViewSourceType = SPViewSourceType.PRE_CONVERSATION

    // Reads the same limit as the request, so it is 0 before loadInitialState has run.
    override val shownCommentsCount: Int
        get() = maxCommentsCount

    // Fixed to false here; a request to see replies is handled by onCommentAction, which opens the
    // full conversation at that comment.
    override val showsReplies: Boolean = false

    // Created directly rather than injected; the only input this class gives it is the
    // online-viewers count from realtime data.
    val onlineViewingUsersViewModel: OnlineViewingUsersCounterViewModeling = OnlineViewingUsersCounterViewModel()

    // Each realtime update passes its onlineViewingUsers value to the counter. This observer must
    // stay declared above the init block: Kotlin runs property initializers and init blocks in
    // source order, so below it, it would not yet be set when observeForever runs.
    private val onlineViewingUsersObserver = Observer<RealtimeData> {
        onlineViewingUsersViewModel.inputs.configureModel(it.onlineViewingUsers)
    }

    // Always the negation of readOnly, because conversationObserver sets both from the same value.
    private val showAddComment = MutableLiveData<Boolean>()
    val showAddCommentLiveData: LiveData<Boolean> = showAddComment

    private val readOnly = MutableLiveData<Boolean>()
    val readOnlyLiveData: LiveData<Boolean> = readOnly

    // Holds the guidelines title html only when guidelines are enabled and the title is non-empty;
    // otherwise it holds null.
    private val communityGuidelines = MutableLiveData<String?>()
    val communityGuidelinesLiveData: LiveData<String?> = communityGuidelines

    private val showCommunityGuidelines = MutableLiveData<Boolean>()
    val showCommunityGuidelinesLiveData: LiveData<Boolean> = showCommunityGuidelines

    // Set only when the conversation has a non-empty question, so an earlier question can remain.
    // In that case showCommunityQuestion is false, which lets the view hide it.
    private val communityQuestion = MutableLiveData<String>()
    val communityQuestionLiveData: LiveData<String> = communityQuestion

    private val showCommunityQuestion = MutableLiveData<Boolean>()
    val showCommunityQuestionLiveData: LiveData<Boolean> = showCommunityQuestion

    // Wrapped in a LiveEvent and set with value, on the main thread, from the link click handler
    // in setupCommunityGuidelinesView.
    private val clickOnCommunityGuidelinesUrlEvent = MutableLiveData<LiveEvent<String>?>()
    val clickOnCommunityGuidelinesUrlEventLiveData: LiveData<LiveEvent<String>?> = clickOnCommunityGuidelinesUrlEvent

    // conversationObserver emits this signal or the show signal below on every conversation
    // update, never both in one update.
    private val hideShowMoreCommentsButton = MutableLiveData<Unit>()
    val hideShowMoreCommentsButtonLiveData: LiveData<Unit> = hideShowMoreCommentsButton

    private val showShowMoreCommentsButton = MutableLiveData<Unit>()
    val showShowMoreCommentsButtonLiveData: LiveData<Unit> = showShowMoreCommentsButton

    // Set once, in onPostIdSetup, from the string resource.
    private val showCommentButtonText = MutableLiveData<String>()
    val showCommentButtonTextLiveData: LiveData<String> = showCommentButtonText

    // Starts as the generic prompt from onPostIdSetup; conversationObserver switches it to the
    // first-comment prompt when the conversation has no messages.
    private val sayControlPlaceholderText = MutableLiveData<String>()
    val sayControlPlaceholderTextLiveData: LiveData<String> = sayControlPlaceholderText

    // Posted with postValue from inside execute, so the block may run off the main thread.
    private val showPreBanner = MutableLiveData<ShowBannerModel>()
    val showPreBannerLiveData: LiveData<ShowBannerModel> = showPreBanner

    private val loadInterstitial = MutableLiveData<AdProviderType>()
    val loadInterstitialLiveData: LiveData<AdProviderType> = loadInterstitial

    // Carries the clicked comment with the ad type, so the view can still open the conversation at
    // that comment after the interstitial.
    private val showInterstitialView = MutableLiveData<Pair<AdProviderType, Comment>>()
    val showInterstitialViewLiveData: LiveData<Pair<AdProviderType, Comment>> = showInterstitialView

    private val showNotificationView = MutableLiveData<Unit>()
    val showNotificationViewLiveData: LiveData<Unit> = showNotificationView

    private val hideNotificationView = MutableLiveData<Unit>()
    val hideNotificationViewLiveData: LiveData<Unit> = hideNotificationView

    private val showNewNotificationView = MutableLiveData<Unit>()
    val showNewNotificationViewLiveData: LiveData<Unit> = showNewNotificationView

    private val closeNotification = MutableLiveData<Unit>()
    val closeNotificationLiveData: LiveData<Unit> = closeNotification

    // A null comment inside the event means the full conversation opens without a target comment;
    // a comment means it opens at that comment.
    private val navigateToConversation = MutableLiveData<LiveEvent<Comment?>?>()
    val navigateToConversationLiveData: LiveData<LiveEvent<Comment?>?> = navigateToConversation

    // Filled from the use case each time loadInitialState runs.
    private val buttonOnlyMode = MutableLiveData<SpotButtonOnlyMode>()
    val buttonOnlyModeLiveData: LiveData<SpotButtonOnlyMode> = buttonOnlyMode

    init {
        // Registered without a lifecycle owner, so it keeps receiving updates until onCleared
        // removes it; viewDestroyed leaves it in place.
        realtimeDataService.realtimeDataLiveData.observeForever(onlineViewingUsersObserver)
    }

    override fun onPostIdSetup(postId: String) {
        // The base runs first, then the two default texts are set; the placeholder may be replaced
        // as soon as a conversation arrives.
        super.onPostIdSetup(postId)
        showCommentButtonText.value = resourceProvider.getString(R.string.landazo_core_show_more_comments)
        sayControlPlaceholderText.value = resourceProvider.getString(R.string.landazo_core_what_do_you_think)
    }

    /**
     * Shows the first comments, at most as many as the options allow, and the parts of the widget
     * that the options and the config turn on.
     */
    override fun loadInitialState(conversationOptions: ConversationOptions) {
        super.loadInitialState(conversationOptions)
        // This must be set before loadConversation below, because the request count is derived
        // from it.
        maxCommentsCount = conversationOptions.maxCountOfPreConversationComments
        buttonOnlyMode.value = buttonOnlyModeUseCase.mode
        // When no config has loaded yet, the guidelines LiveData are left untouched. Both the
        // enabled flag and a non-empty html title are needed: flag true with an empty title gives
        // enabled false and a null guidelines value.
        configLiveData.value?.conversationConfig?.let { conversationConfig ->
            val title = conversationConfig.communityGuidelinesTitle?.html
            val enabled = conversationConfig.communityGuidelinesEnabled == true && !title.isNullOrEmpty()
            communityGuidelines.value = title.takeIf { enabled }
            showCommunityGuidelines.value = enabled
        }
        // The observers are attached before the fetch starts, so the first conversation result is
        // observed. LiveData ignores a second observeForever with the same observer instance.
        conversationLiveData.observeForever(conversationObserver)
        userLiveData.observeForever(userObserver)
        loadConversation()
    }

    // Options can force the mode either way; DEFAULT follows the server. For example, DEFAULT with
    // conversation.readOnly true gives readOnly true and showAddComment false.
    private val conversationObserver = Observer<Conversation> { conversation ->
        val isReadOnly = when (getConversationOptions().readOnly) {
            ReadOnlyMode.ENABLE -> true
            ReadOnlyMode.DISABLE -> false
            ReadOnlyMode.DEFAULT -> conversation.readOnly
        }
        readOnly.value = isReadOnly
        showAddComment.value = !isReadOnly
        val question = conversation.communityQuestion
        showCommunityQuestion.value = !question.isNullOrEmpty()
        if (!question.isNullOrEmpty()) communityQuestion.value = question
        // A count of 0 hides the show-more button and asks for the first comment; any positive
        // count shows the button with the generic prompt.
        if (conversation.messagesCount > 0) {
            showShowMoreCommentsButton.value = Unit
            sayControlPlaceholderText.value = resourceProvider.getString(R.string.landazo_core_what_do_you_think)
        } else {
            hideShowMoreCommentsButton.value = Unit
            sayControlPlaceholderText.value = resourceProvider.getString(R.string.landazo_core_write_first_comment)
        }
    }

    // Used by the first load, retry and login alike. Errors post a Unit to conversationError, and
    // extractData true asks for data that handleExtractData then checks.
    private fun loadConversation() {
        fetchConversation(
            GetConversationUseCase.InParams(postId = currentPostId, count = maxCommentsCount.coerceAtLeast(1), extractData = true),
            onError = { conversationError.postValue(Unit) }
        )
    }

    fun onRetryButtonClicked() = loadConversation()

    // After a login the same conversation is fetched again with the same limit.
    override fun onUserLoggedIn() = loadConversation()

    /**
     * Without extract data the server has not read the article yet; it is asked to read it from
     * the article's url.
     */
    override fun handleExtractData(extractData: ExtractData?) {
        // When extract data is present, or when the options give no article url, nothing is sent.
        // Network errors of the update are ignored because onNetworkError is null.
        val url = getConversationOptions().article?.url
        if (extractData == null && url != null) {
            execute({ updateExtractDataUseCase.execute(UpdateExtractDataUseCase.InParams(currentPostId, url)) }, onNetworkError = null)
        }
    }

    fun setShowMoreCommentsButtonVisibility(isVisible: Boolean) {
        isShowMoreCommentsButtonVisible = isVisible
    }

    fun setCurrentConversationView(sourceType: SPViewSourceType) {
        currentView = sourceType
    }

    // Reports which view the header click came from, using the value last set by
    // setCurrentConversationView.
    fun onArticleHeaderClicked() = viewActionCallbackUseCase.callbackArticleHeaderClicked(currentView)

    // Each call saves a new random UUID, replacing any page view id stored before.
    fun setupPageViewId() = sharedPreferencesProvider.savePageViewId(UUID.randomUUID().toString())

    fun onStartNewSession() = readingEventHelper.newConversation()

    fun viewBecomeVisible() = readingEventHelper.startReading()

    fun viewBecomeInvisible() = readingEventHelper.stopReading()

    // Reading resumes only if the widget was on screen, but the notification bar is decided again
    // in both cases.
    fun onComeBackFromActivityOrApplication(isPreConversationShown: Boolean) {
        if (isPreConversationShown) readingEventHelper.continueReading()
        showOrHideNotificationView()
    }

    /** The user loads after the first resume, so the bar is decided again when it arrives. */
    private val userObserver = Observer<User> { showOrHideNotificationView() }

    // Each call emits exactly one of the two signals: show needs the feature enabled and a loaded,
    // registered user; a null user leads to hide.
    private fun showOrHideNotificationView() {
        if (notificationFeatureAvailabilityUseCase.isNotificationEnabled() && userLiveData.value?.registered == true) {
            showNotificationView.value = Unit
        } else {
            hideNotificationView.value = Unit
        }
    }

    // totalComments is null if no conversation has arrived yet.
    fun trackPreConversationViewed() = sendEvent(
        AnalyticsEventType.VIEWED,
        SendEventUseCase.InParam(postId = currentPostId, totalComments = conversationLiveData.value?.messagesCount)
    )

    fun trackCreateOrReplyMessageEvent(type: String, replyToId: String? = null, parentId: String? = null) = sendEvent(
        AnalyticsEventType.CREATE_MESSAGE_CLICKED,
        SendEventUseCase.InParam(postId = currentPostId, targetType = type, messageId = replyToId, relatedMessage = parentId)
    )

    fun onBannerAdsBecomeVisibleAndLoaded() = trackAdInView(AdProviderType.DFP)

    fun onWebVideoAdsBecomeVisibleAndLoaded() = trackAdInView(AdProviderType.WEB_VIEW_ADS)

    fun onInterstitialAdBecomeVisible() = sendEvent(
        AnalyticsEventType.ENGINE_STATUS,
        SendEventUseCase.InParam(postId = currentPostId, targetType = "interstitial", inView = "true")
    )

    // The target type is the enum name in lower case, so DFP is sent as dfp and WEB_VIEW_ADS as
    // web_view_ads.
    private fun trackAdInView(adProviderType: AdProviderType) = sendEvent(
        AnalyticsEventType.ENGINE_STATUS,
        SendEventUseCase.InParam(postId = currentPostId, targetType = adProviderType.name.lowercase(), inView = "true")
    )

    private fun sendEvent(eventType: AnalyticsEventType, inParam: SendEventUseCase.InParam) {
        // Tracking failures on the network are dropped, since onNetworkError is null;
        // sendEventUseCase is a base member, not a constructor argument of this class.
        execute({ sendEventUseCase.sendEvent(eventType, inParam) }, onNetworkError = null)
    }

    /**
     * When the config turns banners on, a banner (or, by the user's A/B group, a web ad) is placed
     * above the comments once the widget is on screen.
     */
    fun setupCurrentBannerAds(isVisible: Boolean, isResumed: Boolean) {
        // Nothing happens unless the widget is both visible and resumed and banners are turned on;
        // the check runs again on every call, so repeated calls can load ads again.
        if (!isVisible || !isResumed || !shouldShowBannersUseCase.execute()) return
        execute({
            when (val adProviderType = getAdProviderTypeUseCase.execute(currentPostId)) {
                // The web ad branch runs its load action at once. The DFP branch posts a banner
                // model offering two sizes, with an empty callback.
                AdProviderType.WEB_VIEW_ADS -> WebViewAdsLoadAction(this, adProviderType, true)()
                AdProviderType.DFP -> showPreBanner.postValue(
                    ShowBannerModel(adProviderType, arrayOf(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE)) {}
                )
            }
        }, onNetworkError = null)
    }

    /**
     * On pause the web ad goes; a banner already delivered is not delivered again, and its
     * observer takes no null.
     */
    fun clearAdsInformation() {
        // Set with value, so it must be called on the main thread; showPreBanner is left as it is.
        showPreWebViewAdsLiveData.value = null
    }

    fun onLoadInterstitial(postId: String) {
        execute({
            // When no interstitial is due, nothing is emitted.
            if (shouldShowInterstitialUseCase.execute(postId)) {
                loadInterstitial.postValue(getAdProviderTypeUseCase.execute(postId))
            }
        }, onNetworkError = null)
    }

    fun onShowMoreButtonClicked(postId: String) {
        // The click is tracked first; navigation then happens even if the event fails.
        sendEvent(AnalyticsEventType.LOAD_MORE_COMMENTS_CLICKED, SendEventUseCase.InParam(postId = postId))
        navigateToFullConversation()
    }

    fun navigateToFullConversation() {
        navigateToConversation.value = LiveEvent(null)
    }

    /**
     * A comment opens the full conversation at it, after an interstitial when one is due.
     */
    fun onCommentClicked(postId: String, comment: Comment) {
        // Unlike the other execute calls here, no onNetworkError is passed, so the base view
        // model's default handling applies.
        execute({
            if (shouldShowInterstitialUseCase.execute(postId)) {
                showInterstitialView.postValue(getAdProviderTypeUseCase.execute(postId) to comment)
            } else {
                navigateToConversation.postValue(LiveEvent(comment))
            }
        })
    }

    /**
     * Replies are read in the full conversation, which opens at their comment.
     */
    override fun onCommentAction(context: Context?, action: CommentsAction, themeParams: LandaZoThemeParams) {
        // Every other action type is ignored here.
        if (action.commentsActionType == CommentsActionType.SHOW_MORE_REPLIES) {
            onCommentClicked(currentPostId, action.comment)
        }
    }

    fun onCloseNotificationClicked() {
        closeNotification.value = Unit
    }

    fun setupCommunityGuidelinesView(isDarkModeEnabled: Boolean, textView: TextView, html: String) {
        // Legacy mode parses the guideline html; each link click then both sends an analytics
        // event and emits the url as a LiveEvent.
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.configureUrlClicks { url ->
            sendEvent(
                AnalyticsEventType.COMMUNITY_GUIDELINES_LINK_CLICKED,
                SendEventUseCase.InParam(postId = currentPostId, targetUrl = url)
            )
            clickOnCommunityGuidelinesUrlEvent.value = LiveEvent(url)
        }
        // Customization runs after the text and click handling are set.
        customize(CustomizableViewType.COMMUNITY_GUIDELINES_TEXT_VIEW, textView, isDarkModeEnabled)
    }

    fun customizeShowMoreCommentsButton(button: AppCompatButton, isDarkModeEnabled: Boolean) =
        customize(CustomizableViewType.SHOW_MORE_COMMENTS_BUTTON, button, isDarkModeEnabled)

    fun viewDestroyed() {
        // Only the conversation and user observers go here; the realtime observer stays until
        // onCleared.
        conversationLiveData.removeObserver(conversationObserver)
        userLiveData.removeObserver(userObserver)
    }

    /**
     * The conversation held on the device is dropped with the widget.
     */
    override fun onCleared() {
        // All three observers are removed again; removing one that was already removed in
        // viewDestroyed has no effect.
        realtimeDataService.realtimeDataLiveData.removeObserver(onlineViewingUsersObserver)
        conversationLiveData.removeObserver(conversationObserver)
        userLiveData.removeObserver(userObserver)
        // This runs after the observers are gone and before the base is cleared, with the current
        // post id.
        conversationObserverWasRemovedUseCase.execute(currentPostId)
        super.onCleared()
    }
}
