/*
 * A single process-wide instance serves as the SDK's entry point. init builds the Dagger component
 * once and injects the lateinit fields. It then registers the instance for process lifecycle
 * events, clears cached session data, and loads the config and ad id. Most public calls hand work
 * to the injected coroutine scope and deliver a LandaZoResponse through a callback; the intent and
 * fragment builders first wait for the SDK to report itself enabled. Delegates supplied by the
 * host are kept in fields and called by the internal methods, and postId holds the last encoded
 * conversation id, which view customization and view action callbacks share. Any method that
 * reaches an injected field throws if init has not run.
 */
package landaZo.core

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.UUID
import javax.inject.Inject
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewActionsCallbacks
import landaZo.common.SPViewSourceType
import landaZo.common.SpotButtonOnlyMode
import landaZo.common.SpotLayoutListener
import landaZo.common.SpotSSOStartLoginFlowMode
import landaZo.common.analytics.AnalyticsEventDelegate
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.customui.CustomUIDelegate
import landaZo.common.customui.CustomizableViewType
import landaZo.common.gif.SpotGiphyProvider
import landaZo.common.login.LoginDelegate
import landaZo.common.model.ConversationCounters
import landaZo.common.model.Event
import landaZo.common.model.StartSSOResponse
import landaZo.common.model.UserStatusResponse
import landaZo.common.options.ConversationOptions
import landaZo.core.android.di.AndroidModule
import landaZo.core.data.api.di.CoreServiceModule
import landaZo.core.data.remote.di.CoreRemoteModule
import landaZo.core.data.remote.di.NetworkModule
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.repository.di.CoreRepositoryModule
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.di.CoreComponent
import landaZo.core.di.DaggerCoreComponent
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.domain.exceptions.GuestUserCannotPostCommentException
import landaZo.core.domain.model.config.Config
import landaZo.core.presentation.flow.conversation.ConversationActivity
import landaZo.core.presentation.flow.preconversation.PreConversationFragment
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.OWApplicationLifecycleListener
import landaZo.core.utils.ReadingEventHelper
import landaZo.core.utils.RealtimeDataService
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger
import landaZo.common.exceptions.SPSdkDisabledException

abstract class LandaZoSdkManager : LifecycleObserver {

    companion object {
        /**
         * lazy uses its default synchronized mode, so the anonymous subclass is built once, on
         * first access to instance, even if several threads ask for it at the same time.
         */
        private val instanceHolder = lazy { object : LandaZoSdkManager() {} }
        val instance: LandaZoSdkManager by instanceHolder
    }

    /**
     * Stays null until initDagger runs, and that null check is what stops a second build and a
     * second injection.
     */
    internal var coreComponent: CoreComponent? = null

    /**
     * The injected lateinit fields are set only by injectLandaZo in initDagger, and reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var applicationLifecycleListener: OWApplicationLifecycleListener
    private var loginDelegate: LoginDelegate? = null
    private var customUIDelegate: CustomUIDelegate? = null
    @Inject
    internal lateinit var coroutineScope: LandaZoCoroutineScope
    private var analyticsEventDelegate: AnalyticsEventDelegate? = null

    internal var giphyProvider: SpotGiphyProvider? = null
        private set

    internal var customBIData: Map<String, String>? = null
        private set
    var enableLandscape: Boolean = false
    var enableCreateCommentNewDesign: Boolean = false


    /**
     * Holds the encoded id, not the one the host passed in; it is null until an intent or fragment
     * is built after the SDK reports itself enabled.
     */
    private var postId: String? = null

    private var viewActionsCallback: SPViewActionsCallbacks? = null

    @Inject
    internal lateinit var readingEventHelper: ReadingEventHelper
    @Inject
    internal lateinit var realtimeDataService: RealtimeDataService
    @Inject
    internal lateinit var sharedPreferencesProvider: SharedPreferencesProvider
    var buttonOnlyMode: SpotButtonOnlyMode = SpotButtonOnlyMode.DISABLE
    var ssoStartLoginFlowMode: SpotSSOStartLoginFlowMode = SpotSSOStartLoginFlowMode.DEFAULT

    /**
     * init calls this on every run, so the white navigation color flag goes back to false each
     * time; a host that wants it must call setUseWhiteNavigationColor after init.
     */
    private fun clearCachedSessionData() {
        sharedPreferencesProvider.cashedCommentMessage(null)
        sharedPreferencesProvider.removePageViewId()
        setUseWhiteNavigationColor(false)
    }

    // Strips the "<spotId>_" prefix, encodes the rest and remembers it as the current post id
    private fun encodeConversationId(conversationId: String): String {
        // With spot id sp1, "sp1_abc" becomes "abc" before encoding, and an id without that prefix
        // is encoded unchanged.
        val encodedId = conversationId
            .replace("${sharedPreferencesProvider.spotId}_", "")
            .let {
                FormatHelper.encodePostId(it)
            }
        // Recording the id here means the most recently opened conversation decides what
        // customizeView and callViewActionCallback report.
        setPostId(encodedId)
        return encodedId
    }

    private fun loadConfig(context: Context, spotId: String, onInitComplete: ((LandaZoResponse<Config>) -> Unit)?) {
        // The spot id is saved before the request, so it is stored even when loading the config
        // fails.
        sharedPreferencesProvider.saveSpotId(spotId)
        coroutineScope.initializeConfig(spotId, "default") {
            // On error the problem is logged, but onInitComplete still gets the error response, so
            // the caller always hears back.
            if (it is LandaZoResponse.Error) {
                OWLogger.log(
                        OWLogLevel.ERROR,
                        "We have some troubles to upload config file. Please, check your admin panel and specify parameters for config"
                )
            }
            onInitComplete?.invoke(it)
        }
    }

    // Produces the result only when the SDK reports itself as enabled
    private fun <T> waitForSdkAvailability(onReceived: (LandaZoResponse<T>) -> Unit, getResult: () -> T) {
        coroutineScope.waitingSdkAvailabilityResult { availabilityResponse ->
            when (availabilityResponse) {
                is LandaZoResponse.Success -> {
                    // getResult only runs when availability succeeds with true, so an id is
                    // encoded and postId changes only in that case; false gives
                    // SPSdkDisabledException, and any error is passed on unchanged.
                    if (availabilityResponse.data) {
                        onReceived(LandaZoResponse.Success(getResult()))
                    } else {
                        onReceived(LandaZoResponse.Error(SPSdkDisabledException()))
                    }
                }
                is LandaZoResponse.Error -> {
                    onReceived(LandaZoResponse.Error(availabilityResponse.error))
                }
            }
        }
    }

    private fun loadAdIdentifier() {
        coroutineScope.loadAdId()
    }

    private fun setPostId(postId: String) {
        this.postId = postId
    }

    /**
     * A random UUID is saved only when no guid is stored, so the same guid survives later init
     * calls.
     */
    private fun ensureGuid() {
        if (sharedPreferencesProvider.guid.isEmpty()) {
            sharedPreferencesProvider.saveGuid(UUID.randomUUID().toString())
        }
    }

    /**
     * This fires when the whole app comes to the foreground, because init registers the manager
     * with ProcessLifecycleOwner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun trackStartUsingApp() {
        coroutineScope.trackAppOpen()
    }

    internal fun callViewActionCallback(type: SPViewActionCallbackType, source: SPViewSourceType) {
        // With no conversation opened yet, the callback gets an empty string as the post id.
        viewActionsCallback?.callback(type, source, postId ?: "")
    }

    /**
     * The reply is reduced to the user id, and a null id becomes an empty string.
     */
    fun completeSSO(codeB: String, onSSOCompleted: (LandaZoResponse<String>) -> Unit) {
        coroutineScope.completeSSO(codeB) {
            when (it) {
                is LandaZoResponse.Success -> onSSOCompleted(LandaZoResponse.Success(it.data.userId ?: ""))
                is LandaZoResponse.Error -> onSSOCompleted(LandaZoResponse.Error(it.error))
            }
        }
    }

    internal fun customizeView(
        viewType: CustomizableViewType,
        view: View,
        isDarkModeEnabled: Boolean
    ) {
        // Nothing happens until a conversation has set postId, or when no custom UI delegate is
        // set; the delegate sees the decoded id.
        postId?.let {
            val decodedPostId = FormatHelper.decodePostId(it)
            customUIDelegate?.customizeView(viewType, view, isDarkModeEnabled, decodedPostId)
        }
    }

    fun getConversationCounters(
        conversationIds: List<String>,
        onConversationCountersReceived: (LandaZoResponse<Map<String, ConversationCounters>>) -> Unit
    ) {
        // Unlike encodeConversationId, this does not strip the spot id prefix and does not change
        // postId.
        val encodedConversationIds = conversationIds.map { FormatHelper.encodePostId(it) }
        coroutineScope.conversationCounters(encodedConversationIds) {
            when (it) {
                is LandaZoResponse.Success -> {
                    // Keys come back encoded and are decoded here, so the caller can look results
                    // up by the ids it passed in.
                    val response =
                        it.data.toList().map { (id, counters) -> FormatHelper.decodePostId(id) to counters }.toMap()

                    onConversationCountersReceived(LandaZoResponse.Success(response))
                }
                else -> onConversationCountersReceived(it)
            }
        }
    }

    /**
     * The work is deferred until the SDK reports itself enabled; if it is disabled,
     * onIntentReceived gets SPSdkDisabledException and no intent.
     */
    fun getConversationIntent(context: Context, conversationId: String, conversationOptions: ConversationOptions, onIntentReceived: (LandaZoResponse<Intent>) -> Unit) {
        waitForSdkAvailability(onIntentReceived) {
            val encodedId = encodeConversationId(conversationId)
            ConversationActivity.newInstance(
                    context, encodedId, 0, UserActionEventType.OPEN_FROM_PUBLISHER_APP,
                    conversationOptions.theme, conversationOptions, true
            )
        }
    }

    /**
     * This builds the same activity intent as getConversationIntent, except for one extra trailing
     * true argument.
     */
    fun getCreateCommentIntent(context: Context, conversationId: String, conversationOptions: ConversationOptions, onIntentReceived: (LandaZoResponse<Intent>) -> Unit) {
        waitForSdkAvailability(onIntentReceived) {
            val encodedId = encodeConversationId(conversationId)
            ConversationActivity.newInstance(
                    context, encodedId, 0, UserActionEventType.OPEN_FROM_PUBLISHER_APP,
                    conversationOptions.theme, conversationOptions,
                    true, true
            )
        }
    }

    @JvmOverloads
    fun getPreConversationFragment(conversationId: String, conversationOptions: ConversationOptions, listener: SpotLayoutListener? = null, onFragmentReceived: (LandaZoResponse<Fragment>) -> Unit) {
        waitForSdkAvailability(onFragmentReceived) {
            val encodedId = encodeConversationId(conversationId)
            // The listener is registered before the fragment goes back to the caller, so the
            // caller gets it already wired.
            PreConversationFragment.newInstance(encodedId, conversationOptions).apply {
                listener?.let {
                    registerSpotLayoutListener(it)
                }
            }
        }
    }

    fun init(appContext: Context,
             spotId: String,
             reInit: Boolean,
             onInitComplete: ((LandaZoResponse<Config>) -> Unit)? = null) {

        // This must come first, because ensureGuid, clearCachedSessionData and the spot id check
        // all read the injected sharedPreferencesProvider.
        initDagger(appContext)
        ensureGuid()
        // Calling init again adds the same observer again, which LifecycleRegistry ignores.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        clearCachedSessionData()
        // This comparison must run before loadConfig saves the new spot id; afterwards both would
        // always match. A reset happens only when reInit is true and the spot id really differs.
        if (reInit && sharedPreferencesProvider.spotId != spotId) {
            coroutineScope.resetLocalSessionData()
        }
        loadConfig(appContext, spotId, onInitComplete)
        loadAdIdentifier()
    }

    /**
     * Only the context from the first call is used, and later calls do nothing.
     */
    internal fun initDagger(context: Context) {
        if (coreComponent == null) {
            coreComponent = DaggerCoreComponent.builder()
                    .androidModule(AndroidModule(context))
                    .networkModule(NetworkModule())
                    .remoteModule(CoreRemoteModule())
                    .repositoryModule(CoreRepositoryModule())
                    .serviceModule(CoreServiceModule())
                    .build()
            // This fills every @Inject field on this instance.
            coreComponent?.injectLandaZo(this)
        }
    }

    fun logout(onLogoutResult: (LandaZoResponse<Unit>) -> Unit) {
        // The logout result is passed through unchanged.
        coroutineScope.logout {
            onLogoutResult(it)
        }
    }

    internal fun renewSSOAuthentication(userId: String) {
        loginDelegate?.renewSSOAuthentication(userId)
    }

    fun setAnalyticsEventDelegate(delegate: AnalyticsEventDelegate) {
        analyticsEventDelegate = delegate
    }

    fun setCustomBIData(map: Map<String, String>) {
        customBIData = map
    }

    fun setCustomUIDelegate(customUIDelegate: CustomUIDelegate) {
        this.customUIDelegate = customUIDelegate
    }

    fun setGiphyProvider(giphyProvider: SpotGiphyProvider) {
        this.giphyProvider = giphyProvider
    }

    fun setLoginDelegate(loginDelegate: LoginDelegate) {
        this.loginDelegate = loginDelegate
    }

    fun setUseWhiteNavigationColor(useWhiteNavigationColor: Boolean) {
        sharedPreferencesProvider.saveUseWhiteNavigationColor(useWhiteNavigationColor)
    }

    fun setViewActionsCallback(callback: SPViewActionsCallbacks) {
        viewActionsCallback = callback
    }

    internal fun shouldDisplayLoginPromptForGuests(): Boolean {
        // With no login delegate set, guests are never shown the prompt.
        return loginDelegate?.shouldDisplayLoginPromptForGuests() ?: false
    }

    @Throws(GuestUserCannotPostCommentException::class)
    internal fun startLoginUIFlow(activityContext: Context) {
        // Without a login delegate, a guest has no way to sign in, so the exception tells the
        // caller that posting is not possible.
        if (loginDelegate == null) throw GuestUserCannotPostCommentException()
        loginDelegate?.startLoginUIFlow(activityContext)
    }

    /**
     * secret is optional and defaults to null, and the start SSO response is passed through
     * unchanged.
     */
    fun startSSO(secret: String? = null, onCodeAReceived: (LandaZoResponse<StartSSOResponse>) -> Unit) {
        coroutineScope.startSSO(secret) {
            onCodeAReceived(it)
        }
    }

    internal fun trackEvent(type: AnalyticsEventType, event: Event) {
        // Events are dropped when the host has set no analytics delegate.
        analyticsEventDelegate?.trackEvent(type, event)
    }

    /**
     * This runs when the whole app goes to the background. Reading is stopped first, and only then
     * are the screen closed and reading events sent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun trackStopUsingApp() {
        readingEventHelper.stopReading()
        coroutineScope.trackScreenClosed()
        coroutineScope.sendReadingEvent()
    }

    fun userStatus(onUserStatusReceived: (LandaZoResponse<UserStatusResponse>) -> Unit) {
        // The callback goes straight to the coroutine scope without being wrapped.
        coroutineScope.getUserStatus(onUserStatusReceived)
    }
}
