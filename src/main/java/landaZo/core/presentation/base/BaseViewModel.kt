/*
 * Serves as the shared base for screen view models. It turns the stored config into colors, names
 * and flags exposed as LiveData, tracks login state, loads the user and runs background work. In
 * the constructor, login and logout events from AuthorizationRepository feed two mediators, and
 * either one triggers loadUser, whose result lands in userLiveData. Background work goes through
 * execute, which launches on the main dispatcher under one Job, runs the call on the IO dispatcher
 * and routes failures to network, SDK-disabled or error-event handling. The field-injected use
 * cases must be set before loadUser or execute's error paths run, and onCleared cancels every job
 * launched this way.
 */
package landaZo.core.presentation.base

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.data.utils.ErrorEventCreator
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.model.Conversation
import landaZo.core.domain.model.Logo
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.EnableLandscapeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.LogoutUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

internal abstract class BaseViewModel(
    val sharedPreferencesProvider: SharedPreferencesProvider,
    private val authorizationRepository: AuthorizationRepository,
    private val dispatchers: DispatchersProvider,
    getConfigUseCase: GetConfigUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModel(), CoroutineScope, LandaZoErrorHandler {
    /**
     * Parent of every coroutine started by execute, so cancelling it in onCleared stops them all
     * at once.
     */
    private val job = Job()

    /**
     * Coroutines start on the main thread, so the catch branches in execute run there, while only
     * the call itself is moved to IO.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    private var postId: String? = null

    /**
     * Falls back to "default" until setupPostId runs, so analytics, user and logout requests
     * always get a non-null post id.
     */
    val currentPostId: String
        get() = postId ?: "default"

    private val _networkErrorLiveData: MutableLiveData<Unit> =
        MutableLiveData()

    val networkErrorLiveData: LiveData<Unit> = _networkErrorLiveData

    private val _sdkDisableErrorLiveData: MutableLiveData<Unit> =
        MutableLiveData()

    val sdkDisableErrorLiveData: LiveData<Unit> = _sdkDisableErrorLiveData

    /**
     * Emits Unit each time the observed login status becomes LOGOUT, and LogoutStatusObserver
     * ignores other statuses.
     */
    private val _logoutLiveData = MediatorLiveData<Unit>()

    val logoutLiveData: LiveData<Unit> =
        _logoutLiveData

    /**
     * Emits Unit each time the observed login status becomes LOGGEDIN.
     */
    private val _loginLiveData = MediatorLiveData<Unit>()

    val loginLiveData: LiveData<Unit> =
        _loginLiveData

    private val _userLiveData = MediatorLiveData<User>()

    val userLiveData: LiveData<User> = _userLiveData
    /**
     * Same object as userLiveData, exposed to subclasses so they can add sources or post users of
     * their own.
     */
    protected val userLiveDataMediator: MediatorLiveData<User> = _userLiveData

    private val _brandColorLiveData = MutableLiveData<Int>()

    val brandColorLiveData: LiveData<Int> =
        _brandColorLiveData

    private val _publisherNameLiveData = MutableLiveData<String>()

    val publisherNameLiveData: LiveData<String> =
        _publisherNameLiveData

    /**
     * Filled once from the stored config in init, and stays unset when the config lookup returns
     * an error.
     */
    protected val policyForceRegisterLiveData = MutableLiveData<Boolean>()

    protected val notifyTypingIntervalSecLiveData = MutableLiveData<Long>()

    private val _showDefaultToolbarLiveData = MutableLiveData<Int>()

    val showDefaultToolbarLiveData: LiveData<Int> =
        _showDefaultToolbarLiveData

    private val _showBrandColorToolbarLiveData = MutableLiveData<Int>()

    val showBrandColorToolbarLiveData: LiveData<Int> =
        _showBrandColorToolbarLiveData

    private val _notificationIconColorLiveData = MutableLiveData<Int>()

    val notificationIconColorLiveData: LiveData<Int> =
        _notificationIconColorLiveData

    private val _openWebLogoLiveData = MutableLiveData<Logo>()

    val openWebLogoLiveData: LiveData<Logo> =
        _openWebLogoLiveData

    private val _configLiveData = MutableLiveData<Config>()

    val configLiveData: LiveData<Config> =
        _configLiveData

    /**
     * Starts at zero, and being atomic it can be changed from IO-dispatcher coroutines without
     * extra locking.
     */
    protected var failedRequestsAttempts = AtomicInteger(0)

    /**
     * Called only after the stored config loads, and pairs the logo drawable with its caption
     * string.
     */
    private fun postOpenWebLogo() {
        _openWebLogoLiveData.postValue(
            Logo(
                resourceProvider.getDrawable(R.drawable.landazo_core_openweb_logo),
                resourceProvider.getString(R.string.landazo_core_add_openweb_to_your_app)
            )
        )
    }

    init {
        _logoutLiveData.addSource(authorizationRepository.observeLoginStatus(),
            LogoutStatusObserver(_logoutLiveData))

        _loginLiveData.addSource(authorizationRepository.observeLoginStatus(),
            LoginStatusObserver(_loginLiveData))

        // Either login or logout re-runs loadUser, so userLiveData follows the session, and these
        // sources only fire while userLiveData has an active observer.
        _userLiveData.addSource(_loginLiveData) {
            loadUser()
        }
        _userLiveData.addSource(_logoutLiveData) {
            loadUser()
        }
        // Reads the config already held without a request, and an Error response only signals
        // sdkDisableErrorLiveData, leaving every other LiveData unset.
        when (val existConfig = getConfigUseCase.getExistConfig()) {
            is LandaZoResponse.Success -> {
                _configLiveData.value = existConfig.data
                // The block runs even when brandColor is null, and then the toolbar uses its
                // default, the brand color falls back to dark sky blue and the notification icon
                // gets the default counter color.
                existConfig.data.init?.brandColor.let {
                    updateToolbarColor(it)
                    _brandColorLiveData.value = getBrandColor(it)
                    // A non-null value is parsed by Color.parseColor, so "#FF0000" gives opaque
                    // red.
                    _notificationIconColorLiveData.value =
                        it?.let { Color.parseColor(it) } ?: resourceProvider.getColor(
                            R.color.landazo_core_notification__counter_default
                        )
                }
                existConfig.data.init?.name?.let {
                    _publisherNameLiveData.value = it
                }
                policyForceRegisterLiveData.value = existConfig.data.init?.policyForceRegister
                notifyTypingIntervalSecLiveData.value =
                    (existConfig.data.conversationConfig?.notifyTypingIntervalSec ?: 0).toLong()
                postOpenWebLogo()
            }
            is LandaZoResponse.Error -> _sdkDisableErrorLiveData.postValue(Unit)
        }
    }

    /**
     * Sets exactly one of the two toolbar LiveData. The brand toolbar gets the parsed color only
     * when a brand color exists and the white-navigation preference is off, and otherwise the
     * default toolbar gets white.
     */
    private fun updateToolbarColor(brandColor: String?) {
        val useWhiteNavigationColor = sharedPreferencesProvider.getUseWhiteNavigationColor()
        if (brandColor != null && !useWhiteNavigationColor) {
            _showBrandColorToolbarLiveData.value = Color.parseColor(brandColor)
        } else {
            _showDefaultToolbarLiveData.value =
                resourceProvider.getColor(R.color.landazo_core_white)
        }
    }

    protected open fun onPostIdSetup(postId: String) {}

    /**
     * The id is stored before the hook runs, so currentPostId already returns it inside
     * onPostIdSetup.
     */
    fun setupPostId(postId: String) {
        this.postId = postId
        onPostIdSetup(postId)
    }

    /**
     * Fetches the user for the current post id on IO and posts it, and an Error response leaves
     * the last user in place.
     */
    private fun loadUser() {
        execute({
            when (val response = userUseCase.execute(currentPostId)) {
                is LandaZoResponse.Success -> {
                    // postValue is needed because this runs on the IO dispatcher.
                    userLiveDataMediator.postValue(response.data)
                }
                is LandaZoResponse.Error -> {

                }
            }

        })
    }

    /**
     * Catches every throwable from call. UnknownHostException and ConnectException go to
     * onNetworkError, which by default signals networkErrorLiveData and can be passed as null to
     * stay silent. SdkDisabledException always signals sdkDisableErrorLiveData and bypasses
     * onError. HttpException first sends a network error event for the current post, then reaches
     * onError. Anything else reaches onError only.
     */
    fun execute(
        call: suspend () -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onNetworkError: ((Throwable) -> Unit)? = { e -> _networkErrorLiveData.postValue(Unit) }
    ): Job = launch {
        try {
            // Only the call moves to IO, and the catch below runs back on the main dispatcher.
            withContext(dispatchers.io) { call() }
        } catch (e: Throwable) {
            e.printStackTrace()
            when (e) {
                is UnknownHostException, is ConnectException -> {
                    onNetworkError?.invoke(e)
                }

                is SdkDisabledException -> {
                    _sdkDisableErrorLiveData.postValue(Unit)
                }
                is HttpException -> {
                    sendErrorEventUseCase.execute(currentPostId, errorEventCreator.createNetworkError(e))
                    onError?.invoke(e)
                }
                else -> onError?.invoke(e)
            }
        }
    }

    /**
     * execute with only the call, as a trailing lambda, and the default error handling.
     */
    fun execute(call: suspend () -> Unit): Job = execute(call, null)

    /**
     * Reads the injected use case directly, so it must not be called before injection.
     */
    fun gerIsLandscapeEnabeled(): Boolean {
        return enableLandscapeUseCase.isEnabled
    }

    /**
     * Null maps to the dark sky blue resource, and otherwise the string is parsed, so "#00FF00"
     * gives opaque green.
     */
    protected fun getBrandColor(brandColor: String?): Int {
        return brandColor?.let { Color.parseColor(it) } ?: resourceProvider.getColor(
            R.color.landazo_core_dark_sky_blue)
    }

    /**
     * Prefers the conversation's copy of the user, looked up by the server user's id, and falls
     * back to the server user when the conversation has no such entry.
     */
    protected fun getCurrentUserData(userFromServer: User?, conversation: Conversation): User? {
        val userFromConversation = conversation.users.get(userFromServer?.id)
        return userFromConversation ?: userFromServer
    }

    /**
     * A registered user only produces a log line, and anyone else also fires the login-clicked
     * analytics event.
     */
    fun handleUserMenuClick() {
        if (userLiveData.value?.registered == true) {
            OWLogger.log(OWLogLevel.ERROR, "Logout menu button from Toolbar was clicked")
        } else {
            trackLoginClickedEvent()
            OWLogger.log(OWLogLevel.ERROR, "Login menu button from Toolbar was clicked")
        }
    }

    /**
     * Runs in the background, and if the repository then reports LOGOUT, logoutLiveData fires and
     * the user is reloaded.
     */
    fun logout() {
        execute({
            logoutUseCase.execute(currentPostId)
        })
    }

    /**
     * Cancels the shared job before the base cleanup, ending any request still running from
     * execute.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * Reloads the user on demand, independently of login and logout events.
     */
    fun resume() {
        loadUser()
    }

    /**
     * Field-injected after construction, and since these are lateinit, reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var userUseCase: GetUserUseCase

    @Inject
    lateinit var sendEventUseCase: SendEventUseCase

    @Inject
    protected lateinit var logoutUseCase: LogoutUseCase

    @Inject
    protected lateinit var enableLandscapeUseCase: EnableLandscapeUseCase

    @Inject
    protected lateinit var sendErrorEventUseCase: SendErrorEventUseCase

    @Inject
    protected lateinit var errorEventCreator: ErrorEventCreator

    fun trackOnBackPressedEvent() {
        execute({
            sendEventUseCase.sendEvent(AnalyticsEventType.BACK_CLICKED,
                SendEventUseCase.InParam(postId = currentPostId))
        })
    }

    /**
     * Tags the event with the target type "main-login" and the current post id.
     */
    fun trackLoginClickedEvent() {
        execute({
            sendEventUseCase.sendEvent(AnalyticsEventType.LOGIN_CLICKED,
                SendEventUseCase.InParam(
                    postId = currentPostId,
                    targetType = "main-login")
            )
        })
    }

    /**
     * Reports the error as an exception event for the current post without blocking the caller,
     * and a failure while sending falls back to execute's default handling.
     */
    override fun handleError(error: Throwable, freeText: String) {
        execute({
            val event = errorEventCreator.createExceptionError(error, freeText)
            sendErrorEventUseCase.execute(currentPostId, event)
        })
    }
}
