/*
 * Shows a compact preview of a post's comment thread: a header with the message count, a short
 * comment list, an add-comment prompt, typing and blitz indicators, notification and community
 * panels, and banner and web ad slots. The post id and conversation options come from the fragment
 * arguments. onAttach builds the comment adapter, onCreate registers the view-model observers, and
 * onViewCreated binds the views. onResume adds four real-time observers and a scroll listener, and
 * onPause removes them again. Global scroll and layout listeners report to the view model when the
 * show-more button or an ad container is on screen. Comment and button actions either go to the
 * view model or open conversation, comment-creation and notification screens, with a login check
 * first where the view model asks for one.
 */
package landaZo.core.presentation.flow.preconversation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ZackModz_R
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import landaZo.common.SPViewSourceType
import landaZo.common.SpotButtonOnlyMode
import landaZo.common.SpotLayoutListener
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.model.AdTagComponent
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.presentation.base.BaseMvvmFragment
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.conversation.ConversationActivity
import landaZo.core.presentation.flow.conversation.ConversationAdapter
import landaZo.core.presentation.flow.notifications.NotificationsActivity
import landaZo.core.utils.LocaleManager
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.applyThemeBackground
import landaZo.core.utils.changeButtonColorDynamically
import landaZo.core.utils.collapse
import landaZo.core.utils.convertDpToPx
import landaZo.core.utils.copyToClipboard
import landaZo.core.utils.expand
import landaZo.core.utils.getThemeId
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger
import landaZo.core.utils.openChromeCustomTab
import landaZo.core.utils.showAlertDialog
import landaZo.core.utils.showAlertDialogWithOkButton
import landaZo.core.utils.showAvatarImage
import landaZo.core.utils.showModerationCommentAction
import landaZo.core.utils.showSharedMenu
import landaZo.core.view.PreConversationLayout
import landaZo.core.view.PreConversationVisibilityListener
import landaZo.core.view.UserOnlineIndicatorView
import landaZo.core.view.notificationsview.NotificationAnimationController
import landaZo.core.view.notificationsview.NotificationCounterTextView
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView
import landaZo.core.view.typingview.RealTimeAnimationController
import landaZo.core.view.typingview.RealTimeLayout
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

/**
 * The layout resource is handed to the base class, but onCreateView inflates the same layout
 * itself through a themed, locale-aware context.
 */
internal class PreConversationFragment :
    BaseMvvmFragment<PreConversationViewModel>(R.layout.landazo_core_fragment_pre_conversation) {
    /**
     * Holds the web ad view only while it is shown. showWebView does nothing while this is null,
     * and hideWebView and onDestroyView remove its JavaScript bridge.
     */
    private var webView: WebView? = null
    /**
     * Created in onAttach, attached to the recycler in setupViews and detached in onDestroyView.
     * It is nullable, so observers reach it with safe calls.
     */
    private var adapter: ConversationAdapter? = null
    /**
     * Built in setupRealTimeAnimations during onViewCreated. Callers use safe calls because
     * listeners and observers may run before it exists.
     */
    private var realTimeAnimationController: RealTimeAnimationController? = null
    /**
     * Starts at the default theme and is replaced in onAttach from the options bundle. That
     * happens before onCreateView reads it to choose the theme for inflation.
     */
    internal var themeParams: LandaZoThemeParams = LandaZoThemeParams.DEFAULT_THEME_PARAMS
    /**
     * One controller serves the whole fragment. Its running animation is cancelled in
     * onDestroyView and before the notification bar collapses.
     */
    private var notificationAnimationController = NotificationAnimationController()
    private var onlineViewingUsersCounter: OnlineViewingUsersCounterView? = null

    /**
     * Applied to the layout in onViewCreated only if it was registered before then. It is cleared
     * in onDestroyView, so a later registration takes effect only when a new view is created.
     */
    private var spotLayoutListener: SpotLayoutListener? = null

    /**
     * Tracks whether the show-more button is on screen. The typing and counter observers added in
     * onResume act only while it is.
     */
    private val showCommentsScrollListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            // getGlobalVisibleRect is true when any part of the button is visible in the window. A
            // missing view or button yields null, which the elvis turns into false.
            val isMoreCommentsButtonShowing = view?.run {
                val bound = Rect()
                return@run this.findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments)
                    ?.getGlobalVisibleRect(bound)
            } ?: false

            // The view model is told only when the value flips. For example, when the button
            // scrolls off, true becomes false and the setter runs once; later scrolls with the
            // button still hidden skip the call.
            if (isMoreCommentsButtonShowing != viewModel.isShowMoreCommentsButtonVisible) {
                viewModel.setShowMoreCommentsButtonVisibility(isMoreCommentsButtonShowing)
            }
        }
    }

    /**
     * Registered on the container in onViewCreated. Going invisible hides the real-time layout
     * before the view model is told, so no typing indicator stays up off screen.
     */
    private val firstTimeVisibleListener = object : PreConversationVisibilityListener {
        override fun onPreConversationBecameVisible() {
            viewModel.viewBecomeVisible()
        }

        override fun onPreConversationBecomeInvisible() {
            realTimeAnimationController?.hideLayoutInPreConversation()
            viewModel.viewBecomeInvisible()
        }

        // The first appearance marks the view visible like any later one and also records the
        // viewed event, so that event is tracked once per container.
        override fun onPreConversationFirstTimeVisible() {
            viewModel.viewBecomeVisible()
            viewModel.trackPreConversationViewed()
        }
    }

    /**
     * Paired with bannerLayoutListener and using the same check. Whichever first finds the banner
     * container visible reports it and removes both listeners, so each registration yields at most
     * one report.
     */
    internal val bannerScrollListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            val adsContainer = view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)
            if (adsContainer != null && adsContainer.getGlobalVisibleRect(Rect())) {
                viewModel.onBannerAdsBecomeVisibleAndLoaded()
                removeBannerAdListeners()
            }
        }
    }
    /**
     * The layout listener covers a banner that is already on screen when laid out, so it is
     * reported even if the user never scrolls.
     */
    internal val bannerLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val adsContainer = view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)
            if (adsContainer != null && adsContainer.getGlobalVisibleRect(Rect())) {
                viewModel.onBannerAdsBecomeVisibleAndLoaded()
                removeBannerAdListeners()
            }
        }
    }

    /**
     * Same one-shot visibility report for the web ad container. Both this and webAdLayoutListener
     * are added in showWebView and removed by removeWebAdListeners.
     */
    private val webAdScrollListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            val webAdsContainer = view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
            if (webAdsContainer != null && webAdsContainer.getGlobalVisibleRect(Rect())) {
                viewModel.onWebVideoAdsBecomeVisibleAndLoaded()
                removeWebAdListeners()
            }
        }
    }
    private val webAdLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val webAdsContainer = view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
            if (webAdsContainer != null && webAdsContainer.getGlobalVisibleRect(Rect())) {
                viewModel.onWebVideoAdsBecomeVisibleAndLoaded()
                removeWebAdListeners()
            }
        }
    }

    companion object {
        /**
         * A null postId is stored as an empty string. The keys "post id" (with a space) and
         * "conversation_options" must match the reads in onAttach, onCreate, onViewCreated and the
         * click handlers.
         */
        fun newInstance(
            postId: String?,
            conversationOptions: ConversationOptions
        ): PreConversationFragment {
            return PreConversationFragment().apply {
                arguments = Bundle().apply {
                    putString("post id", postId.orEmpty())
                    putBundle("conversation_options", conversationOptions.toBundle())
                }
            }
        }
    }

    /**
     * Dagger is set up and the fragment injected before super.onAttach and before anything touches
     * viewModel. The viewModel getter needs the injected viewModelFactory, and the adapter below
     * receives viewModel.
     */
    override fun onAttach(context: Context) {
        LandaZoSdkManager.instance.initDagger(context)

        LandaZoSdkManager.instance.coreComponent?.injectFragment(this)

        super.onAttach(context)

        // The options are rebuilt from the bundle, which may be null when arguments are missing,
        // and their theme replaces the default in themeParams.
        val conversationOptions = ConversationOptions.fromBundle(arguments?.getBundle("conversation_options"))
        themeParams = conversationOptions.theme
        // The adapter is created once per attach and detached from the list in onDestroyView. Its callbacks
        // route copy, reply and navigate actions here and hand every other action type to the view
        // model.
        adapter = ConversationAdapter(
            { action ->
                when (action.commentsActionType) {
                    CommentsActionType.COPY_MESSAGE_TEXT -> {
                        copyCommentText(action.comment)
                    }
                    CommentsActionType.REPLY -> {
                        replyToComment(action.comment)
                    }
                    // The "default" fallback is used only when arguments are absent, since
                    // newInstance always stores a string under this key.
                    CommentsActionType.NAVIGATE_TO_COMMENT -> viewModel.onCommentClicked(
                        arguments?.getString("post id") ?: "default",
                        action.comment
                    )
                    else -> {
                        // Actions can arrive after the fragment has been detached. The isAdded
                        // check keeps the view model from receiving a null context.
                        if (isAdded) {
                            viewModel.handleCommentAction(context, action, themeParams)
                        }
                    }
                }
            },
            RepliesIndentHelper(context),
            conversationOptions.theme,
            CommentActionHandlerFactory,
            viewModel,
            { labels: CommentLabels ->
                viewModel.getCommentLabelConfigForCommentLabels(labels)
            },
            { viewModel.getTranslationTextOverrides() },
            CommentLabelHandlerFactory,
            { viewModel.getVotingData() },
            {
                // A LiveData with no value yet counts as not disabled, so the online dot is shown.
                viewModel.disableOnlineDotIndicatorLiveData.value
                    ?: false
            }
        )
    }

    /**
     * The page view id is set up before the observers are attached and before the session,
     * real-time listening and interstitial loading start. The interstitial result returns through
     * loadInterstitialLiveData, which observeLiveData has already subscribed to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPageView()
        observeLiveData()
        viewModel.onStartNewSession()
        viewModel.startListeningForRealTimeData()
        viewModel.onLoadInterstitial(arguments?.getString("post id") ?: "default")
    }

    /**
     * The inflater is cloned with a ContextThemeWrapper, so the theme chosen from themeParams for
     * the configured screen locale applies to every inflated view. It returns null when there is
     * no activity or the locale call returns null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let { fragmentActivity ->
            val screenLocale = LocaleManager.setScreenLocaleFromConfig(fragmentActivity)
            val contextThemeWrapper = screenLocale?.let { configLocal ->
                ContextThemeWrapper(fragmentActivity, themeParams.getThemeId(configLocal))
            }
            return contextThemeWrapper?.let {
                inflater.cloneInContext(contextThemeWrapper)?.inflate(
                    R.layout.landazo_core_fragment_pre_conversation,
                    container,
                    false
                )
            }
        }

        return null
    }

    /**
     * All view lookups happen before super.onDestroyView, while requireView still has a view.
     * Clearing the recycler's adapter unhooks the recycler from the adapter, which the fragment
     * keeps after its view is gone.
     */
    override fun onDestroyView() {
        spotLayoutListener = null
        requireView().findViewById<RecyclerView>(R.id.landazo_core_recycler_view).adapter = null
        viewModel.viewDestroyed()
        notificationAnimationController.cancelAnimation()
        requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer).onDestroyView()
        advertisementManager.onDestroy()
        // The JavaScript bridge added in showWebViewAd is removed so the web ad's page can no
        // longer call into this fragment.
        webView?.removeJavascriptInterface("LandaZo_Android_JS")
        super.onDestroyView()
    }

    /**
     * Ad state and listeners are cleared on every pause, and the web ad is hidden. On the next
     * resume, setupCurrentBannerAds starts the banners again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.clearAdsInformation()
        removeBannerAdListeners()
        removeWebAdListeners()
        hideWebView()
        // These four observers are added again in onResume. Removing them here keeps them from
        // stacking up across pause and resume cycles. removeObservers(this) removes every observer
        // this fragment owns on each of these LiveData.
        viewModel.realTimeCountersLiveData.removeObservers(this)
        viewModel.typingViewStateLiveData.removeObservers(this)
        viewModel.realTimeAvailability.removeObservers(this)
        viewModel.disableOnlineDotIndicatorLiveData.removeObservers(this)
        // Pairs with the addOnScrollChangedListener in onResume, so the same listener is never
        // registered twice.
        requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments)
            .viewTreeObserver.removeOnScrollChangedListener(
                showCommentsScrollListener
            )
    }

    /**
     * Each resume sets the current view source, passes the view model whether the container is
     * visible now (plus a true flag), and reports whether the pre-conversation is shown.
     */
    override fun onResume() {
        super.onResume()
        viewModel.resume()
        viewModel.setCurrentConversationView(SPViewSourceType.PRE_CONVERSATION)
        viewModel.setupCurrentBannerAds(
            requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer)
                .getGlobalVisibleRect(
                    Rect()
                ), true
        )
        viewModel.onComeBackFromActivityOrApplication(
            requireView().findViewById<PreConversationLayout>(
                R.id.preConversationContainer
            ).isPreConversationShown
        )

        requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments)
            .viewTreeObserver.addOnScrollChangedListener(
                showCommentsScrollListener
            )
        // Typing-state changes are ignored while the show-more button is off screen, so the layout
        // keeps whatever state it last had.
        viewModel.typingViewStateLiveData.observe(
            this,
            Observer { typeViewState ->
                if (viewModel.isShowMoreCommentsButtonVisible) {
                    if (typeViewState == TypeViewState.SHOW) {
                        realTimeAnimationController?.showLayoutInPreConversation()
                    } else {
                        realTimeAnimationController?.hideLayoutInPreConversation()
                    }
                }
            }
        )
        // Blitz updates write a plural string. For example, a blitzCounter of 3 selects the plural
        // form for 3 and fills in 3. Any other type writes the typing count, converted to text,
        // into the typing label.
        observe(viewModel.realTimeCountersLiveData) { realTimeCount ->
            if (viewModel.isShowMoreCommentsButtonVisible) {
                realTimeAnimationController?.setViewState(realTimeCount)
                when (realTimeCount.realTimeType) {
                    RealTimeViewType.BLITZ -> {
                        requireView().findViewById<AppCompatTextView>(R.id.landazo_core_text_blitz).text =
                            resources.getQuantityString(
                                R.plurals.landazo_core_blitz_message_number,
                                realTimeCount.blitzCounter,
                                realTimeCount.blitzCounter
                            )
                    }
                    else -> {
                        requireView().findViewById<AppCompatTextView>(R.id.landazo_core_text_typing_count).text =
                            getString(R.string.landazo_core_typing_now, realTimeCount.typingCounter.toString())
                    }
                }
            }
        }
        // Only when both blitz and typing are unavailable are the running real-time animations
        // cancelled. If either is still available they continue.
        observe(viewModel.realTimeAvailability) { realTimeAvailability ->
            if (realTimeAvailability.isBlitzAvailable.not() && realTimeAvailability.isTypingAvailable.not()) {
                realTimeAnimationController?.cancelRealTimeAnimations()
            }
        }
        // The online dot is hidden with GONE rather than INVISIBLE, so it takes no space in the
        // avatar layout.
        observe(viewModel.disableOnlineDotIndicatorLiveData) { disableOnlineDotIndicator ->
            val userOnlineIndicatorView =
                requireView().findViewById<View>(R.id.landazo_core_layout_avatar)
                    .findViewById<UserOnlineIndicatorView>(R.id.landazo_core_user_online_indicator)
            userOnlineIndicatorView.visibility = if (disableOnlineDotIndicator) View.GONE else View.VISIBLE
        }
    }

    /**
     * The order matters. Listeners go on the container first, then the real-time controller is
     * built, then the views and adapter are bound. The initial state loads only after that,
     * followed by click handlers and theme backgrounds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spotLayoutListener?.let {
            requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer)
                .registerSpotLayoutListener(it)
        }
        registerFirstTimeVisibleListener()
        setupRealTimeAnimations()
        setupViews()
        // The options are read from the arguments again rather than reused from onAttach. Both
        // reads use the same bundle key.
        viewModel.loadInitialState(ConversationOptions.fromBundle(arguments?.getBundle("conversation_options")))
        setupClickListeners()
        themeParams.applyThemeBackground(
            requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer),
            requireView().findViewById<RealTimeLayout>(R.id.landazo_core_layout_real_time),
            requireView().findViewById<NotificationCounterTextView>(R.id.landazo_core_notification_counter),
            requireView().findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view),
            requireView().findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view),
            requireView().findViewById<View>(R.id.landazo_core_item_community_question_view)
        )
        // In dark mode the online dot's outer stroke takes the theme's dark color, so the ring
        // matches the dark background.
        if (themeParams.isDarkModeEnabled(view.context)) {
            val userOnlineIndicatorView =
                requireView().findViewById<View>(R.id.landazo_core_layout_avatar)
                    .findViewById<UserOnlineIndicatorView>(R.id.landazo_core_user_online_indicator)
            userOnlineIndicatorView.setOuterStrokeColor(themeParams.darkColor)
        }
    }

    /**
     * Takes effect only when called before onViewCreated. After that the stored listener is not
     * applied until a new view is created.
     */
    fun registerSpotLayoutListener(listener: SpotLayoutListener) {
        spotLayoutListener = listener
    }

    /**
     * Called from onCreate, before any view exists. The observers that call requireView depend on
     * delivery starting only once the fragment is started, which comes after onViewCreated.
     */
    private fun observeLiveData() {
        observe(viewModel.userLiveData) { user ->
            val avatarFrameLayout = requireView()
                .findViewById<View>(R.id.landazo_core_layout_avatar)

            avatarFrameLayout.context?.showAvatarImage(
                user.imageId,
                avatarFrameLayout.findViewById<ImageView>(R.id.landazo_core_avatar)
            )

            // A user without an id leaves the adapter's current user id unchanged.
            user.id?.let {
                adapter?.updateCurrentUserId(it)
            }
        }
        viewModel.observeLoginLiveData(this)
        // The brand color goes to the adapter and to both the show-more and retry buttons, so they
        // are tinted together.
        observe(viewModel.brandColorLiveData) { brandColor ->
            adapter?.addBrandColor(brandColor)
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments)
                .changeButtonColorDynamically(brandColor)
            requireView().findViewById<AppCompatButton>(R.id.btnPreConvRetry).changeButtonColorDynamically(brandColor)
        }
        observe(viewModel.publisherNameLiveData) { publisherName ->
            adapter?.addPublisherName(publisherName)
        }
        observe(viewModel.showAddCommentLiveData) {
            val layoutEnterComment = requireView().findViewById<ConstraintLayout>(R.id.landazo_core_layout_add_comment)
            if (it) {
                layoutEnterComment.visibility = View.VISIBLE
            } else {
                layoutEnterComment.visibility = View.GONE
            }
        }
        // A successful conversation hides the error layout that conversationErrorLiveData showed.
        // The count is formatted with grouping, so 12345 becomes "(12,345)" in an English locale;
        // the separator follows the default locale.
        observe(viewModel.conversationLiveData) { conversation ->
            requireView().findViewById<View>(R.id.landazo_core_layout_error).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.landazo_core_text_comments_count).text =
                String.format("(%,d)", conversation.messagesCount)
            context?.let {
                val isDarkModeEnabled = themeParams.isDarkModeEnabled(it)
                viewModel.customizeHeaderTextView(
                    requireView().findViewById(R.id.landazo_core_text_view),
                    isDarkModeEnabled
                )
                viewModel.customizeHeaderCounterTextView(
                    requireView().findViewById(R.id.landazo_core_text_comments_count),
                    isDarkModeEnabled
                )
            }
        }
        // When read-only, the add-comment layout is hidden and the disclaimer is shown and styled.
        // A false value does not reshow the add-comment layout here; showAddCommentLiveData sets
        // that. The adapter is updated in both cases.
        observe(viewModel.readOnlyLiveData) { isReadOnly ->
            if (isReadOnly) {
                requireView().findViewById<ConstraintLayout>(R.id.landazo_core_layout_add_comment).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.landazo_core_read_only_disclaimer).visibility = View.VISIBLE
                context?.let {
                    viewModel.customizeReadOnlyTextView(
                        requireView().findViewById<TextView>(R.id.landazo_core_read_only_disclaimer),
                        themeParams.isDarkModeEnabled(it)
                    )
                }
            }
            adapter?.setupReadOnly(isReadOnly)
        }
        // A null guidelines text leaves the layout untouched. Its visibility is set separately by
        // showCommunityGuidelinesLiveData, together with its separator.
        observe(viewModel.communityGuidelinesLiveData) { communityGuidelines ->
            communityGuidelines?.let { text ->
                val communityGuidelinesLayout =
                    requireView().findViewById<View>(R.id.landazo_core_layout_community_guidelines)

                viewModel.setupCommunityGuidelinesView(
                    themeParams.isDarkModeEnabled(communityGuidelinesLayout.context),
                    communityGuidelinesLayout
                        .findViewById<TextView>(R.id.landazo_core_text_community_guidelines),
                    text
                )
                themeParams.applyThemeBackground(communityGuidelinesLayout)
            }
        }
        observe(viewModel.showCommunityGuidelinesLiveData) { showCommunityGuidelines ->
            val communityGuidelinesVisibility =
                if (showCommunityGuidelines) View.VISIBLE else View.GONE
            requireView().findViewById<View>(R.id.landazo_core_layout_community_guidelines).visibility =
                communityGuidelinesVisibility
            requireView().findViewById<View>(R.id.landazo_core_separator_community_guidelines).visibility =
                communityGuidelinesVisibility
        }
        // After the question text is set, the label is restyled for the current dark or light
        // mode.
        observe(viewModel.communityQuestionLiveData) { communityQuestion ->
            val communityQuestionLayout = requireView().findViewById<View>(R.id.landazo_core_item_community_question_view)
            communityQuestionLayout.findViewById<TextView>(R.id.question_lbl).text = communityQuestion
            customizeCommunityQuestion()
        }
        observe(viewModel.showCommunityQuestionLiveData) { showCommunityQuestion ->
            val communityQuestionVisibility = if (showCommunityQuestion) View.VISIBLE else View.GONE
            requireView().findViewById<View>(R.id.landazo_core_item_community_question_view).visibility =
                communityQuestionVisibility
        }
        // getContentIfNotHandled yields the URL only the first time, so a value delivered again
        // does not open a second tab.
        observe(viewModel.clickOnCommunityGuidelinesUrlEventLiveData) { url ->
            url?.getContentIfNotHandled()?.let { path ->
                context?.openChromeCustomTab(path)
            }
        }
        // Showing and hiding the show-more button use two separate LiveData objects whose values
        // are ignored; only the fact that one emitted matters.
        observe(viewModel.hideShowMoreCommentsButtonLiveData) {
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).visibility =
                View.GONE
        }
        observe(viewModel.showShowMoreCommentsButtonLiveData) {
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).visibility =
                View.VISIBLE
        }
        observe(viewModel.showCommentButtonTextLiveData) {
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).text = it
            context?.let { context ->
                viewModel.customizeShowMoreCommentsButton(
                    requireView().findViewById(R.id.landazo_core_button_show_comments),
                    themeParams.isDarkModeEnabled(context)
                )
            }
        }
        observe(viewModel.sayControlPlaceholderTextLiveData) {
            requireView().findViewById<TextView>(R.id.landazo_core_text_write_comment).text = it
        }
        // On an error, the notification bar, add-comment layout and show-more button are hidden
        // and the error layout is shown. The retry button calls onRetryButtonClicked, and a later
        // conversation value hides the error again.
        observe(viewModel.conversationErrorLiveData) {
            requireView().findViewById<View>(R.id.landazo_core_notification_layout).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.landazo_core_layout_add_comment).visibility =
                View.GONE
            requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.landazo_core_layout_error).visibility =
                View.VISIBLE
        }
        observe(viewModel.shareLinkLiveData) { link ->
            link?.getContentIfNotHandled()?.let { url ->
                activity?.showSharedMenu(url)
            }
        }
        // With the SDK disabled, the whole pre-conversation container is hidden.
        observe(viewModel.sdkDisableErrorLiveData) {
            requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer).visibility = View.GONE
        }
        observe(viewModel.commentVMsLiveData) {
            adapter?.addCommentVMsForPreConversation(it)
        }
        // The ad provider type, the sizes and the loaded callback are passed unchanged to
        // loadPreConversationBanner.
        viewModel.showPreBannerLiveData.observe(this) { result ->
            loadPreConversationBanner(result.adProviderType, result.adSizes, result.onLoaded)
        }

        viewModel.showPreWebViewAdsLiveData.observe(this) { data ->
            showWebViewAd(data)
        }

        viewModel.loadInterstitialLiveData.observe(this) { provider ->
            try {
                activity?.let {
                    advertisementManager
                    val postId = arguments?.getString("post id") ?: "default"
                    // The callback is created but not handed to the ad manager.
                    val onInterstitialLoaded = { viewModel.navigateToFullConversation() }
                    ZackModz_R.Zack_Null()
                }
            } catch (exception: NoClassDefFoundError) {
                navigateToConversation(null)
            }
        }
        // The pair's first value is the ad provider and its second the comment to open after the
        // interstitial.
        observe(viewModel.showInterstitialViewLiveData) { interstitialArgs ->
            showInterstitial(interstitialArgs.first, interstitialArgs.second)
        }
        viewModel.observeErrorHandling(this)
        observe(viewModel.commentsMenuLiveData, CommentMenuObserver(this))
        observe(viewModel.showNotificationViewLiveData) {
            requireView().findViewById<View>(R.id.landazo_core_notification_layout).visibility =
                View.VISIBLE
        }
        observe(viewModel.hideNotificationViewLiveData) {
            requireView().findViewById<View>(R.id.landazo_core_notification_layout).visibility =
                View.GONE
        }
        // An event already handled does not navigate again, as when a recreated fragment gets it as the last value.
        observe(viewModel.navigateToConversationLiveData) { event ->
            if (event == null || event.hasBeenHandled) return@observe
            val data = event.getContentIfNotHandled()
            navigateToConversation(data)
        }
        // The animation receives the notification layout's current visibility value along with the
        // icon and counter.
        observe(viewModel.showNewNotificationViewLiveData) {
            notificationAnimationController.startNewNotificationAnimation(
                requireView().findViewById<ImageView>(R.id.landazo_core_notifications_icon),
                requireView().findViewById<NotificationCounterTextView>(R.id.landazo_core_notification_counter),
                requireView().findViewById<View>(R.id.landazo_core_notification_layout).visibility
            )
        }
        observe(viewModel.notificationCounterLiveData) { counter ->
            requireView().findViewById<NotificationCounterTextView>(
                R.id.landazo_core_notification_counter
            ).setCount(counter.totalCount)
        }
        // The running new-notification animation is cancelled before the collapse starts, so two
        // animations never drive the same layout.
        observe(viewModel.closeNotificationLiveData) {
            notificationAnimationController.cancelAnimation()
            hideNotificationWithAnimation()
        }
        observe(viewModel.showPendingPopupLiveData) {
            showPendingPopup()
        }
        observe(viewModel.showRejectedPopupLiveData) {
            showRejectedPopup()
        }
        // The moderation menu offers delete only. Choosing it opens the confirm dialog, so nothing
        // is deleted without a second tap.
        observe(viewModel.commentModerationMenuLiveData) { comment ->
            context?.let { ctx ->
                ctx.showModerationCommentAction(
                    deleteAction = {
                        confirmDeleteComment(comment)
                    },
                    resourceId = themeParams.getThemeId(ctx)
                )
            }
        }

        // The logo is tinted black only in light mode; in dark mode the drawable keeps its own
        // colors. The powered-by text is set in both cases.
        observe(viewModel.openWebLogoLiveData) {
            requireView().findViewById<ImageView>(R.id.landazo_core_logo).setImageDrawable(it.logoIcon)
            context?.let {
                if (!themeParams.isDarkModeEnabled(it))
                    requireView().findViewById<ImageView>(R.id.landazo_core_logo).setColorFilter(
                        ContextCompat.getColor(
                            it,
                            R.color.landazo_core_black
                        )
                    )
            }
            requireView().findViewById<TextView>(R.id.landazo_core_text_add_landazo).text = it.poweredByText
        }
        observe(viewModel.showWebViewLiveData) {
            context?.openChromeCustomTab(it)
        }
        observe(viewModel.configLiveData) { config ->
            viewModel.setupConfiguration(config)
        }
        // Any mode other than DISABLE hides the terms and privacy links, the separator view and
        // the logo row. ENABLE_WITHOUT_TITLE also hides the title and the comment count, so that
        // mode hides six views in total.
        observe(viewModel.buttonOnlyModeLiveData) { spotButtonOnlyMode ->
            if (spotButtonOnlyMode != SpotButtonOnlyMode.DISABLE) {
                requireView().findViewById<TextView>(R.id.landazo_core_text_terms).visibility = View.GONE
                requireView().findViewById<View>(R.id.landazo_core_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.landazo_core_text_privacy).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.openweb_logo_and_icon).visibility = View.GONE
            }
            if (spotButtonOnlyMode == SpotButtonOnlyMode.ENABLE_WITHOUT_TITLE) {
                requireView().findViewById<TextView>(R.id.landazo_core_text_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.landazo_core_text_comments_count).visibility = View.GONE
            }
        }

        // URLs from the advertisement manager open through an ACTION_VIEW intent in whatever app
        // handles them.
        observe(advertisementManager.openUrlLiveData) { url ->
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            startActivity(intent)
        }
    }

    /**
     * Both listeners are removed from the web ad container's tree observer. This runs from onPause
     * and from the listeners themselves after their one report.
     */
    private fun removeWebAdListeners() {
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.run {
            viewTreeObserver?.removeOnScrollChangedListener(webAdScrollListener)
        }
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.run {
            viewTreeObserver?.removeOnGlobalLayoutListener(webAdLayoutListener)
        }
    }

    /**
     * Same removal for the banner container. bannerScrollListener and bannerLayoutListener call it
     * after their first visible report.
     */
    private fun removeBannerAdListeners() {
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)?.run {
            viewTreeObserver?.removeOnScrollChangedListener(bannerScrollListener)
        }
        view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view)?.run {
            viewTreeObserver?.removeOnGlobalLayoutListener(bannerLayoutListener)
        }
    }

    /**
     * Animates the notification bar's height from its current value to 0 over 250 ms, slowing
     * toward the end. For example, a 120 px bar shrinks through decreasing values to 0 and is then
     * set to GONE.
     */
    private fun hideNotificationWithAnimation() {
        val anim = ValueAnimator.ofInt(
            requireView().findViewById<View>(R.id.landazo_core_notification_layout).height,
            0
        )
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 250
        anim.addUpdateListener {
            // The view is looked up again on every frame through view, so if the fragment's view
            // is destroyed mid-animation the update does nothing.
            view?.findViewById<View>(R.id.landazo_core_notification_layout)?.layoutParams?.apply {
                this.height = (it.animatedValue as Int)
            }
            view?.findViewById<View>(R.id.landazo_core_notification_layout)?.requestLayout()
        }
        anim.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Removing the listeners at the end releases the lambdas that capture the
                    // fragment.
                    anim.removeAllUpdateListeners()
                    anim.removeAllListeners()
                    val view = this@PreConversationFragment.view
                        ?.findViewById<View>(R.id.landazo_core_notification_layout)
                    view?.visibility = View.GONE
                }
            }
        )
        anim.start()
    }

    private fun customizeCommunityQuestion() {
        context?.let {
            viewModel.customizeCommunityQuestionTextView(
                requireView().findViewById<View>(R.id.landazo_core_item_community_question_view)
                    .findViewById(R.id.question_lbl),
                themeParams.isDarkModeEnabled(it)
            )
        }
    }

    /**
     * Runs only while the fragment is resumed and attached. The container is emptied even when no
     * new view is created, so a failed creation leaves the slot empty and webView keeps its
     * previous value.
     */
    private fun showWebViewAd(groupInfo: AdsWebViewData?) {
        if (!isResumed || context == null) return
        val adWebView = advertisementManager.createWebBannerView(groupInfo)
        view?.findViewById<FrameLayout>(
            R.id.landazo_core_publisher_web_ad_view
        )?.removeAllViews()

        if (adWebView == null) return

        themeParams.applyThemeBackground(adWebView)
        webView = adWebView

        // Exposes this fragment to the page as "LandaZo_Android_JS". Only methods marked
        // @JavascriptInterface, here showWebView and hideWebView, can be called from the page.
        adWebView.addJavascriptInterface(this@PreConversationFragment, "LandaZo_Android_JS")
        view?.findViewById<FrameLayout>(
            R.id.landazo_core_publisher_web_ad_view
        )?.addView(adWebView)
    }

    /**
     * The WebView calls this on a background thread, so the view work runs in a main-thread
     * coroutine. webView is checked inside the coroutine because hideWebView may have cleared it
     * before it runs.
     */
    @JavascriptInterface
    fun showWebView() {
        advertisementManager
        ZackModz_R.Zack_Null()
        MainScope().launch {
            if (webView == null) return@launch

            // The container is made invisible and then anchored 16 dp below the banner ad, and the
            // header text 16 dp below the web ad. After that it expands, and the one-shot
            // visibility listeners are added.
            view?.findViewById<PreConversationLayout>(R.id.preConversationContainer)
                ?.let { layout ->
                    view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.visibility =
                        View.INVISIBLE
                    val set = ConstraintSet().apply {
                        clone(layout)
                        clear(R.id.landazo_core_publisher_web_ad_view, ConstraintSet.TOP)
                        connect(
                            R.id.landazo_core_publisher_web_ad_view,
                            ConstraintSet.TOP,
                            R.id.landazo_core_publisher_ad_view,
                            ConstraintSet.BOTTOM,
                            layout.context.convertDpToPx(16)
                        )
                        clear(R.id.landazo_core_text_view, ConstraintSet.TOP)
                        connect(
                            R.id.landazo_core_text_view,
                            ConstraintSet.TOP,
                            R.id.landazo_core_publisher_web_ad_view,
                            ConstraintSet.BOTTOM,
                            layout.context.convertDpToPx(16)
                        )
                    }
                    set.applyTo(layout)
                    view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.expand()
                    view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
                        ?.viewTreeObserver
                        ?.addOnGlobalLayoutListener(
                            webAdLayoutListener
                        )
                    view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)
                        ?.viewTreeObserver
                        ?.addOnScrollChangedListener(
                            webAdScrollListener
                        )
                }
        }
    }

    /**
     * Also called directly from onPause. The collapse and bridge removal still run in a
     * main-thread coroutine, which is required when the page calls it from the bridge thread.
     */
    @JavascriptInterface
    fun hideWebView() {
        MainScope().launch {
            view?.findViewById<FrameLayout>(R.id.landazo_core_publisher_web_ad_view)?.collapse()
            webView?.removeJavascriptInterface("LandaZo_Android_JS")
            webView = null
        }
    }

    /**
     * Anchors the banner container to the top of the pre-conversation container and moves the
     * header text 16 dp below the banner, so the banner is placed above the header.
     */
    private fun loadPreConversationBanner(
        adProviderType: AdProviderType,
        adSizes: Array<AdSize>,
        onLoaded: () -> Unit
    ) {
        try {
            view?.findViewById<PreConversationLayout>(R.id.preConversationContainer)?.let { layout ->
                activity?.let {
                    ConstraintSet().apply {
                        clone(layout)
                        connect(
                            R.id.landazo_core_publisher_ad_view,
                            ConstraintSet.TOP,
                            R.id.preConversationContainer,
                            ConstraintSet.TOP,
                            0
                        )
                        clear(R.id.landazo_core_text_view, ConstraintSet.TOP)
                        connect(
                            R.id.landazo_core_text_view,
                            ConstraintSet.TOP,
                            R.id.landazo_core_publisher_ad_view,
                            ConstraintSet.BOTTOM,
                            it.convertDpToPx(16)
                        )
                    }.applyTo(layout)
                    advertisementManager
                    val adTagComponent = AdTagComponent.PRE_CONV_BANNER
                    // The listener is created but not handed to the ad manager.
                    AdLayoutListenerAction(layout, this, adProviderType, adSizes, onLoaded)
                    ZackModz_R.Zack_Null()
                }
            }
        } catch (exception: NoClassDefFoundError) {
            OWLogger.log(OWLogLevel.ERROR, "NoClassDefFoundError: ${exception.message}")
        }
    }

    private fun showInterstitial(
        adProviderType: AdProviderType,
        comment: Comment
    ) {
        try {
            advertisementManager
            activity as Activity
            // The callbacks are created but not handed to the ad manager.
            val onAdVisible = { viewModel.onInterstitialAdBecomeVisible() }
            val onAdDone = { navigateToConversation(comment) }
            ZackModz_R.Zack_Null()
        } catch (exception: NoClassDefFoundError) {
            OWLogger.log(OWLogLevel.ERROR, "NoClassDefFoundError: ${exception.message}")
            navigateToConversation(comment)
        }
    }

    private fun setupPageView() {
        viewModel.setupPageViewId()
    }

    private fun registerFirstTimeVisibleListener() {
        requireView().findViewById<PreConversationLayout>(R.id.preConversationContainer)
            .onFirstTimeVisibleForUserListener(
                firstTimeVisibleListener
            )
    }

    /**
     * The list is embedded in a larger layout. Nested scrolling is turned off so it does not
     * scroll on its own, and the item animator is removed so updated rows change without
     * animation.
     */
    @SuppressLint("RestrictedApi")
    private fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.landazo_core_recycler_view).apply {
            adapter = this@PreConversationFragment.adapter
            layoutManager = CommentsLayoutManager(this, context)
            isNestedScrollingEnabled = false
            itemAnimator = null
        }
        // Raises the banner container above its siblings in drawing order, so overlapping views do
        // not cover it.
        requireView().findViewById<FrameLayout>(R.id.landazo_core_publisher_ad_view).bringToFront()

        context?.let {
            viewModel.customizeSayControlTextView(
                requireView().findViewById<TextView>(R.id.landazo_core_text_write_comment),
                themeParams.isDarkModeEnabled(it)
            )
            customizeCommunityQuestion()
        }

        // The view found under this id is cast to the counter type and bound to the view model's
        // online-viewers model.
        onlineViewingUsersCounter =
            (requireView().findViewById<View>(R.id.landazo_core_online_viewing_users) as OnlineViewingUsersCounterView)
                .apply {
                    configure(viewModel.onlineViewingUsersViewModel)
                }
    }

    private fun setupClickListeners() {
        requireView().findViewById<TextView>(R.id.landazo_core_text_write_comment).setOnClickListener {
            startAddCommentFlow(viewModel.getCreateCommentInfo())
        }

        requireView()
            .findViewById<View>(R.id.landazo_core_layout_avatar)
            .findViewById<ImageView>(R.id.landazo_core_avatar)
            .setOnClickListener {
                activity?.let {
                    viewModel.onMyProfileClicked(it, themeParams)
                }
            }

        requireView().findViewById<AppCompatButton>(R.id.landazo_core_button_show_comments)
            .setOnClickListener {
                // Touch on the real-time layout is turned off before the view model handles the
                // show-more click.
                realTimeAnimationController?.disableTouch()
                viewModel.onShowMoreButtonClicked(arguments?.getString("post id") ?: "default")
            }

        requireView().findViewById<TextView>(R.id.landazo_core_text_terms).setOnClickListener {
            viewModel.onTermsClicked()
        }

        requireView().findViewById<TextView>(R.id.landazo_core_text_privacy).setOnClickListener {
            viewModel.onPrivacyClicked()
        }

        requireView().findViewById<TextView>(R.id.landazo_core_text_add_landazo)
            .setOnClickListener {
                viewModel.onOpenWebBrandClicked()
            }

        requireView().findViewById<AppCompatButton>(R.id.btnPreConvRetry)
            .setOnClickListener {
                viewModel.onRetryButtonClicked()
            }

        // Nothing happens when there is no context or postId returns null.
        requireView().findViewById<View>(R.id.landazo_core_notification_layout).setOnClickListener {
            context?.let { postId?.let { postId ->
                NotificationsActivity.start(
                    context = it,
                    sourceId = postId,
                    themeParams = themeParams
                )
            } }
        }

        requireView().findViewById<AppCompatImageView>(R.id.landazo_core_notification_close)
            .setOnClickListener {
                viewModel.onCloseNotificationClicked()
            }
    }

    /**
     * The create event is tracked before the login check, so it is recorded even when the login
     * flow opens instead of the conversation screen.
     */
    private fun startAddCommentFlow(createCommentInfo: CreateCommentInfo?) {
        viewModel.trackCreateOrReplyMessageEvent("comment")
        context?.let {
            if (viewModel.shouldStartLoginFlowOnAddingComment()) {
                viewModel.startLoginFlow(it, themeParams)
            } else {
                startActivity(
                    ConversationActivity.newInstanceForRedirection(
                        it,
                        postId!!,
                        UserActionEventType.ADD_COMMENT,
                        initialAddCommentInfo = createCommentInfo,
                        conversationOptions = viewModel.getConversationOptions(),
                        theme = themeParams
                    )
                )
            }
        }
    }

    /**
     * The reply event records the target comment id and its parent id before the same login check
     * as adding a comment.
     */
    private fun startReplyFlow(replyCommentInfo: ReplyCommentInfo) {
        viewModel.trackCreateOrReplyMessageEvent("reply", replyCommentInfo.replyToId, replyCommentInfo.parentId)
        context?.let {
            if (viewModel.shouldStartLoginFlowOnAddingComment()) {
                viewModel.startLoginFlow(it, themeParams)
            } else {
                startActivity(
                    ConversationActivity.newInstanceForRedirection(
                        it,
                        postId!!,
                        UserActionEventType.REPLY_COMMENT,
                        initialReplyCommentInfo = replyCommentInfo,
                        conversationOptions = viewModel.getConversationOptions(),
                        theme = themeParams
                    )
                )
            }
        }
    }

    private fun showPendingPopup() {
        context?.let {
            it.showAlertDialogWithOkButton(
                R.string.landazo_core_pending_message,
                R.string.landazo_core_ok,
                titleResource = R.string.landazo_core_pending_title,
                resourceId = themeParams.getThemeId(it)
            )
        }
    }

    private fun showRejectedPopup() {
        context?.let {
            it.showAlertDialogWithOkButton(
                R.string.landazo_core_rejected_message,
                R.string.landazo_core_ok,
                titleResource = R.string.landazo_core_rejected_title,
                resourceId = themeParams.getThemeId(it)
            )
        }
    }

    /**
     * Deletion runs only from the dialog's positive button; dismissing the dialog does nothing.
     */
    fun confirmDeleteComment(comment: Comment) {
        context?.let {
            it.showAlertDialog(
                message = R.string.landazo_core_delete_text,
                positiveButtonTitle = R.string.landazo_core_delete,
                positiveAction = { viewModel.deleteComment(comment) },
                resourceId = themeParams.getThemeId(it)
            )
        }
    }

    /**
     * Reporting runs only from the dialog's positive button.
     */
    fun confirmReportComment(comment: Comment) {
        context?.let {
            it.showAlertDialog(
                message = R.string.landazo_core_report_text,
                positiveButtonTitle = R.string.landazo_core_report,
                positiveAction = { viewModel.reportComment(comment) },
                resourceId = themeParams.getThemeId(it)
            )
        }
    }

    /**
     * Opens the comment editor directly with isRedirection false. The create info and edit info
     * both come from the view model.
     */
    fun editComment(comment: Comment) {
        startEditCommentFlow(
            viewModel.getCreateCommentInfo(),
            viewModel.getEditCommentInfo(comment),
            false,
            viewModel.getConversationOptions()
        )
    }

    /**
     * Only the first content item's text is copied. A comment with no content, null text or blank
     * text copies nothing.
     */
    private fun copyCommentText(comment: Comment) {
        comment.content.firstOrNull()?.text?.let {
            if (it.isNotBlank()) {
                context?.copyToClipboard(it)
            }
        }
    }

    /**
     * A comment counts as an inner reply only when parentId is non-null and non-empty; a null or
     * "" parentId means a top-level comment.
     */
    private fun replyToComment(comment: Comment) {
        val isInnerComment = comment.parentId?.isNotEmpty() == true
        val replyCommentInfo = viewModel.getReplyCommentInfo(comment, isInnerComment)
        startReplyFlow(replyCommentInfo)
    }

    private fun startEditCommentFlow(
        createCommentInfo: CreateCommentInfo?,
        editCommentInfo: EditCommentInfo?,
        isRedirection: Boolean,
        conversationOptions: ConversationOptions
    ) {
        startActivity(
            CommentCreationActivity.newInstance(
                context = requireContext(),
                sourceId = postId!!,
                userActionType = UserActionEventType.EDIT_COMMENT,
                initialAddCommentInfo = createCommentInfo,
                initialEditCommentInfo = editCommentInfo,
                isRedirection = isRedirection,
                conversationOptions = conversationOptions,
                theme = themeParams
            )
        )
    }

    /**
     * Uses the view model's show-more login rule, which is separate from the rule the add and
     * reply flows check.
     */
    private fun startActivityWithLoginCheck(intent: Intent) {
        context?.let {
            if (viewModel.shouldStartLoginFlowOnShowMoreComments()) {
                viewModel.startLoginFlow(it, themeParams)
            } else {
                startActivity(intent)
            }
        }
    }

    /**
     * The current message count is passed along. It is null if no conversation has arrived yet. A
     * null comment opens the conversation without a target comment.
     */
    private fun navigateToConversation(comment: Comment?) {
        context?.let {
            startActivityWithLoginCheck(
                ConversationActivity.newInstance(
                    it,
                    postId!!,
                    (viewModel.conversationLiveData.value)?.messagesCount,
                    comment,
                    themeParams,
                    viewModel.getConversationOptions()
                )
            )
        }
    }

    /**
     * The controller follows the fragment lifecycle. Its end callback tells the view model which
     * typing entry was removed, and tapping the real-time view opens the blitz conversation.
     */
    private fun setupRealTimeAnimations() {
        realTimeAnimationController = RealTimeAnimationController(
            lifecycle = lifecycle,
            realTimeLayout = requireView().findViewById(R.id.landazo_core_layout_real_time),
            typingLayoutId = R.id.landazo_core_layout_typing,
            typingViewId = R.id.landazo_core_text_typing_view,
            typingCounterId = R.id.landazo_core_text_typing_count,
            blitzViewId = R.id.landazo_core_text_blitz,
            onEndCallback = {
                viewModel.onRemovedTyping(it)
            },
            onClickRealTimeView = ::openBlitzConversation
        )
    }

    /**
     * Opens the conversation in blitz mode with no target comment, after the same show-more login
     * check.
     */
    private fun openBlitzConversation() {
        context?.let {
            startActivityWithLoginCheck(
                ConversationActivity.newInstance(
                    context = it,
                    sourceId = postId!!,
                    totalCommentNumber = (viewModel.conversationLiveData.value)?.messagesCount,
                    userActionEventType = UserActionEventType.OPEN_BLITZ,
                    theme = themeParams,
                    conversationOptions = viewModel.getConversationOptions()
                )
            )
        }
    }

    /**
     * Each access asks ViewModelProvider, which keeps one stored instance per fragment
     * ViewModelStore and builds it with the injected factory on first use. It must not be read
     * before onAttach has run the injection.
     */
    public override val viewModel: PreConversationViewModel
        get() = ViewModelProvider(this, viewModelFactory)[PreConversationViewModel::class.java]
}
