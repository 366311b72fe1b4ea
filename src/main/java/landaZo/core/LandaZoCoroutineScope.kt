/*
 * Turns callback-style SDK calls into coroutines that call suspending use cases, inside a scope
 * built from the main dispatcher and a supervisor job. Most calls go through
 * launchWithErrorHandling, which moves the work to the IO dispatcher, prints failures and reports
 * HTTP failures as error events. initializeConfig stores a deferred enable flag in sdkEnable, and
 * startSSO and completeSSO await it before doing any work. If initializeConfig has not run, those
 * two calls log an error and stop. initializeConfig also sets the flag that trackAppOpen checks
 * before it sends its event.
 */
package landaZo.core

import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import retrofit2.HttpException
import landaZo.common.UserStatus
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.model.CompleteSSOResponse
import landaZo.common.model.ConversationCounters
import landaZo.common.model.StartSSOResponse
import landaZo.common.model.UserStatusResponse
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.data.utils.ErrorEventCreator
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.usecase.CompleteSSOUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConversationCountersUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.LoadAdIdUseCase
import landaZo.core.domain.usecase.LogoutUseCase
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.domain.usecase.StartSSOUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

/**
 * Each public method returns at once and hands its result to the given callback. Methods routed
 * through launchWithErrorHandling catch any exception thrown by a use case, so it does not reach
 * the scope.
 */
internal class LandaZoCoroutineScope @Inject constructor(
    private val startSSOUseCase: StartSSOUseCase,
    private val completeSSOUseCase: CompleteSSOUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val getConversationCountersUseCase: GetConversationCountersUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val sendErrorEventUseCase: SendErrorEventUseCase,
    private val errorEventCreator: ErrorEventCreator,
    private val logoutUseCase: LogoutUseCase,
    private val userUseCase: GetUserUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val loadAdIdUseCase: LoadAdIdUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase
) : CoroutineScope {

    /**
     * Holds the outcome of the latest initializeConfig call. It resolves to true only when the
     * config succeeded and mobileSdk.isEnabled is true. It is volatile so a coroutine on another
     * thread sees the newest deferred. While it is null, awaiting callers treat the SDK as
     * disabled, because null != true.
     */
    @Volatile
    internal var sdkEnable: Deferred<Boolean>? = null

    /**
     * Set once the APP_INITIALIZED event has been sent during initializeConfig; trackAppOpen sends
     * nothing until then.
     */
    private var wasAppInitializeEventSend = false

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope and the other
     * pending requests.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines start on the main dispatcher; the actual work moves to IO through
     * launchWithErrorHandling or the async call in initializeConfig.
     */
    override val coroutineContext: CoroutineContext = dispatchersProvider.main + job

    /**
     * Runs [block] on the IO dispatcher. Failures are printed, HTTP errors are reported
     * as network error events, and [onError] is notified.
     */
    private fun launchWithErrorHandling(
        block: suspend () -> Unit,
        onError: ((error: Throwable) -> Unit)? = null
    ): Job = launch {
        try {
            withContext(dispatchersProvider.io) {
                block()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // Only HTTP errors become network error events sent with "default"; other failures are
            // printed and passed to onError alone.
            if (throwable is HttpException) {
                errorEventCreator.createNetworkError(throwable).let {
                    sendErrorEventUseCase.execute("default", it)
                }
            }
            // onError runs on the main dispatcher, since the catch sits outside withContext.
            onError?.invoke(throwable)
        }
    }

    fun completeSSO(
        codeB: String,
        onSSOCompleted: (LandaZoResponse<CompleteSSOResponse>) -> Unit
    ) {
        launchWithErrorHandling(
            block = {
                if (sdkEnable?.await() != true) {
                    OWLogger.log(
                        level = OWLogLevel.ERROR,
                        message = "The LandaZo SDK was disabled. Please, please contact VENDOR team via mobile@vendor.example"
                    )
                    // Returning from the labelled lambda ends only the block, so the launched
                    // coroutine completes normally and no callback runs.
                    return@launchWithErrorHandling
                }
                completeSSOUseCase.execute(codeB).let { completeSSOResponse ->
                    withContext(dispatchersProvider.main) {
                        // The response, Success or Error, reaches the caller on the main
                        // dispatcher.
                        onSSOCompleted(completeSSOResponse)
                    }
                }
            },
            onError = null
        )
    }

    fun conversationCounters(
        conversationIds: List<String>,
        onConversationCountersReceived: (LandaZoResponse<Map<String, ConversationCounters>>) -> Unit
    ) {
        // Does not wait on sdkEnable. A Success is passed through as is, while an Error is
        // rewrapped into a new LandaZoResponse.Error carrying the same error.
        launchWithErrorHandling(
            block = {
                getConversationCountersUseCase.execute(conversationIds).let { response ->
                    when (response) {
                        is LandaZoResponse.Success -> onConversationCountersReceived.invoke(
                            response
                        )
                        is LandaZoResponse.Error -> onConversationCountersReceived.invoke(
                            LandaZoResponse.Error(response.error)
                        )
                    }
                }
            },
            onError = null
        )
    }

    fun getUserStatus(onUserStatusReceived: (LandaZoResponse<UserStatusResponse>) -> Unit) {
        // The user is fetched only after the config request succeeds. On either Error the callback
        // receives that Error on the main dispatcher.
        launchWithErrorHandling(
            block = {
                when (val configResponse = getConfigUseCase.getConfig(
                    GetConfigUseCase.InParams(
                        sharedPreferencesProvider.spotId,
                        "default"
                    )
                )) {
                    is LandaZoResponse.Success -> userUseCase.execute(
                        "default"
                    ).let { landaZoResponse ->
                        when (landaZoResponse) {
                            is LandaZoResponse.Success -> {
                                // Switches back to main before building the status, so the
                                // callback runs there.
                                withContext(dispatchersProvider.main) {
                                    landaZoResponse.data.let { user ->
                                        val userStatus = if (user.registered) {
                                            // A registered user maps to SSOLoggedIn with its id,
                                            // or with an empty string when the id is null. An
                                            // unregistered user maps to Guest. For example,
                                            // registered=true with id=null gives SSOLoggedIn("").
                                            UserStatusResponse(
                                                UserStatus.SSOLoggedIn(
                                                    user.id ?: ""
                                                )
                                            )
                                        } else {
                                            UserStatusResponse(UserStatus.Guest)
                                        }
                                        onUserStatusReceived(LandaZoResponse.Success(userStatus))
                                    }
                                }
                            }
                            is LandaZoResponse.Error -> withContext(dispatchersProvider.main) {
                                onUserStatusReceived(LandaZoResponse.Error<UserStatusResponse>(landaZoResponse.error))
                            }
                        }
                    }
                    is LandaZoResponse.Error -> withContext(dispatchersProvider.main) {
                        onUserStatusReceived(LandaZoResponse.Error<UserStatusResponse>(configResponse.error))
                    }
                }
            },
            onError = null
        )
    }

    fun initializeConfig(
        spotId: String,
        postId: String,
        onGetConfig: (LandaZoResponse<Config>) -> Unit
    ) {
        // Replaces sdkEnable with a new deferred started on IO, so later awaiting callers wait for
        // this config request.
        sdkEnable = async(dispatchersProvider.io) {
            getConfigUseCase.initializeConfig(GetConfigUseCase.InParams(spotId, postId)).also { response ->
                sendEventUseCase.sendEvent(AnalyticsEventType.APP_INITIALIZED, SendEventUseCase.InParam(postId))
                // Set only after sendEvent returns. If sendEvent throws, the flag stays false,
                // onGetConfig is skipped and the deferred fails.
                wasAppInitializeEventSend = true
                withContext(dispatchersProvider.main) {
                    // The raw config response reaches onGetConfig on main before the boolean is
                    // derived from it.
                    onGetConfig(response)
                }
            }.let {
                // A Success yields mobileSdk.isEnabled, or false when mobileSdk is null; an Error
                // yields false. For example, a Success with mobileSdk=null leaves startSSO and
                // completeSSO disabled.
                when (it) {
                    is LandaZoResponse.Success -> {
                        it.data.mobileSdk?.isEnabled ?: false
                    }
                    is LandaZoResponse.Error -> false
                }
            }
        }
    }

    /**
     * Fire-and-forget: with onError null, a failure is only printed or reported.
     */
    fun loadAdId() {
        launchWithErrorHandling(
            block = {
                withContext(dispatchersProvider.io) {
                    loadAdIdUseCase.execute()
                }
            },
            onError = null
        )
    }

    /**
     * The result of logoutUseCase goes straight to onLogoutResult. If the use case throws, the
     * callback is skipped because no onError is given.
     */
    fun logout(onLogoutResult: (LandaZoResponse<Unit>) -> Unit) {
        launchWithErrorHandling(
            block = {
                onLogoutResult(
                    logoutUseCase.execute("default")
                )
            }
        )
    }

    /**
     * Runs without checking sdkEnable; a failure is printed and, for HTTP errors, reported.
     */
    fun resetLocalSessionData() {
        launchWithErrorHandling(
            block = {
                resetLocalSessionDataUseCase.execute()
            }
        )
    }

    /**
     * Analytics sends ignore sdkEnable, and their failures never reach the caller.
     */
    fun sendReadingEvent() {
        launchWithErrorHandling(
            block = {
                sendEventUseCase.sendEvent(AnalyticsEventType.READING, SendEventUseCase.InParam("default"))
            }
        )
    }

    /**
     * codeA is optional and is passed as extraCodeA; the conversation id is fixed to "default".
     */
    fun startSSO(
        codeA: String? = null,
        onCodeAReceived: (LandaZoResponse<StartSSOResponse>) -> Unit
    ) {
        launchWithErrorHandling(
            block = {
                if (sdkEnable?.await() != true) {
                    OWLogger.log(
                        level = OWLogLevel.ERROR,
                        message = "The LandaZo SDK was disabled. Please, please contact VENDOR team via mobile@vendor.example"
                    )
                    return@launchWithErrorHandling
                }
                startSSOUseCase.execute(
                    StartSSOUseCase.InParams(
                        conversationId = "default",
                        extraCodeA = codeA
                    )
                ).let { startSSOResponse ->
                    withContext(dispatchersProvider.main) {
                        // Both Success and Error responses are delivered on the main dispatcher.
                        onCodeAReceived(startSSOResponse)
                    }
                }
            }
        )
    }

    fun trackAppOpen() {
        // The flag is read at call time, not awaited. A call made before initializeConfig has sent
        // APP_INITIALIZED sends no APP_OPENED event and is not retried.
        if (wasAppInitializeEventSend) {
            launchWithErrorHandling(
                block = {
                    sendEventUseCase.sendEvent(AnalyticsEventType.APP_OPENED, SendEventUseCase.InParam("default"))
                }
            )
        }
    }

    /**
     * Sends APP_CLOSED without checking the initialization flag, unlike trackAppOpen.
     */
    fun trackScreenClosed() {
        launchWithErrorHandling(
            block = {
                sendEventUseCase.sendEvent(AnalyticsEventType.APP_CLOSED, SendEventUseCase.InParam("default"))
            }
        )
    }

    fun waitingSdkAvailabilityResult(result: (LandaZoResponse<Boolean>) -> Unit) {
        // Uses plain launch instead of launchWithErrorHandling, so this coroutine stays on the
        // main dispatcher, where result is invoked.
        launch {
            getConfigUseCase.getConfig(
                GetConfigUseCase.InParams(sharedPreferencesProvider.spotId, "default")
            ).let { response ->
                when (response) {
                    is LandaZoResponse.Success -> {
                        // Fetches the config again instead of awaiting sdkEnable; a Success with
                        // no mobileSdk reports Success(false).
                        val isSdkEnabled = response.data.mobileSdk?.isEnabled ?: false
                        result.invoke(LandaZoResponse.Success(isSdkEnabled))
                    }
                    is LandaZoResponse.Error -> {
                        // An Error is logged as a hint to call init first and is then passed on
                        // with the same error.
                        OWLogger.log(
                            level = OWLogLevel.ERROR,
                            message = "Please, make sure that you call the LandaZo.init(Context context, String spotId) method \n " +
                                    "before calling another SDK methods)"
                        )
                        result.invoke(LandaZoResponse.Error(response.error))
                    }
                }
            }
        }
    }
}
