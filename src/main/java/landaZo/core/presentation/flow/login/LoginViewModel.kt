/*
 * Drives the SDK's own login screen. loadInitialState fills the icon, the title and the network
 * buttons, a button click turns a network into a sign-in URL for the screen to open, and
 * onDeeplinkResponse handles the redirect back. Each outcome reaches the screen only through a
 * read-only LiveData field paired with a private mutable one, and the Unit-typed fields carry no
 * data, only a signal. The terms and privacy links depend on setupTermsAndConditions running
 * first; until then their clicks emit nothing. trackEvent sends the analytics events for view,
 * click, success, failure and close.
 */
package landaZo.core.presentation.flow.login

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.login.LoginStatus
import landaZo.core.R
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetConnectNetworksUseCase
import landaZo.core.domain.usecase.GetSocialNetworkUrlUseCase
import landaZo.core.domain.usecase.RefreshUserTokenUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

/**
 * The SDK's own login: a button per network of the config, each opening the network's sign-in in
 * the browser, which comes back through the login deep link.
 */
internal class LoginViewModel @Inject constructor(
    sharedPreferencesProvider: SharedPreferencesProvider,
    getConfigUseCase: GetConfigUseCase,
    private val authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    private val getSocialNetworkUrlUseCase: GetSocialNetworkUrlUseCase,
    private val eventUseCase: SendEventUseCase,
    private val getConnectNetworksUseCase: GetConnectNetworksUseCase,
    private val resourceProvider: ResourceProvider,
    private val refreshUserTokenUseCase: RefreshUserTokenUseCase
) : BaseViewModel(sharedPreferencesProvider, authorizationRepository, dispatchers, getConfigUseCase, resourceProvider) {

    /**
     * Both stay null until setupTermsAndConditions runs, and they stay null when the config has no
     * mobileSdk section.
     */
    private var termsUrl: String? = null
    private var privacyPolicyUrl: String? = null

    private val appIcon = MutableLiveData<Drawable>()
    val appIconLiveData: LiveData<Drawable> = appIcon

    private val title = MutableLiveData<String>()
    val titleLiveData: LiveData<String> = title

    private val navigateToTerms = MutableLiveData<String>()
    val navigateToTermsLivaData: LiveData<String> = navigateToTerms

    private val navigateToPrivacyPolicy = MutableLiveData<String>()
    val navigateToPrivacyPolicyLivaData: LiveData<String> = navigateToPrivacyPolicy

    private val navigateToLogin = MutableLiveData<String>()
    val navigateToLoginLivaData: LiveData<String> = navigateToLogin

    private val connectNetworks = MutableLiveData<List<LandaZoConnect>>()
    val connectNetworksLiveData: LiveData<List<LandaZoConnect>> = connectNetworks

    private val closeScreen = MutableLiveData<Unit>()
    val closeScreenLiveData: LiveData<Unit> = closeScreen

    private val postMessage = MutableLiveData<Unit>()
    val postMessageLiveData: LiveData<Unit> = postMessage

    private val showLoading = MutableLiveData<Unit>()
    val showLoadingLiveData: LiveData<Unit> = showLoading

    private val hideLoading = MutableLiveData<Unit>()
    val hideLoadingLiveData: LiveData<Unit> = hideLoading

    private val showError = MutableLiveData<String>()
    val showErrorLiveData: LiveData<String> = showError

    /**
     * Every event carries currentPostId, while targetType is set only for network clicks, where it
     * holds the network type's query.
     */
    private fun trackEvent(eventType: AnalyticsEventType, targetType: String? = null) {
        execute({
            eventUseCase.sendEvent(eventType, SendEventUseCase.InParam(postId = currentPostId, targetType = targetType))
        }, onNetworkError = null)
    }

    fun loadInitialState() {
        appIcon.value = resourceProvider.appIcon
        // When the base class has no publisher name yet, the landazo_core_the_site string is used
        // instead, so the title is never formatted with null.
        title.value = resourceProvider.getString(
            R.string.landazo_core_login_title, publisherNameLiveData.value ?: resourceProvider.getString(R.string.landazo_core_the_site)
        )
        // On failure no network list is posted, so the screen keeps whatever list it last showed
        // and receives only the error text.
        when (val networks = getConnectNetworksUseCase.execute()) {
            is LandaZoResponse.Success -> connectNetworks.value = networks.data
            is LandaZoResponse.Error -> showError.value = resourceProvider.getString(R.string.landazo_core_error_login)
        }
        // Sent even when loading the networks failed.
        trackEvent(AnalyticsEventType.REGISTRATION_SCREEN_VIEWED)
    }

    fun setupTermsAndConditions(config: Config) {
        termsUrl = config.mobileSdk?.openWebTermsUrl
        privacyPolicyUrl = config.mobileSdk?.openWebPrivacyUrl
    }

    fun onTermsClicked() {
        // A null URL makes the click do nothing rather than show an error.
        termsUrl?.let { navigateToTerms.value = it }
    }

    fun onPrivacyPolicyClicked() {
        privacyPolicyUrl?.let { navigateToPrivacyPolicy.value = it }
    }

    fun onLoginClicked(network: LandaZoConnect) {
        // Tracked before the URL lookup, so the click is counted even when the lookup fails.
        trackEvent(AnalyticsEventType.REGISTRATION_SCREEN_CLICKED, network.type.query)
        when (val url = getSocialNetworkUrlUseCase.getUrl(network.type)) {
            is LandaZoResponse.Success -> navigateToLogin.value = url.data
            is LandaZoResponse.Error -> showError.value = resourceProvider.getString(R.string.landazo_core_error_login)
        }
    }

    /**
     * The network's sign-in came back: on success the session is renewed as the signed-in user,
     * and a comment kept for after the login is sent.
     */
    fun onDeeplinkResponse(uri: Uri) {
        // Anything but a last path segment equal to success counts as failure, including a URI
        // with no path, where lastPathSegment is null.
        if (uri.lastPathSegment != SUCCESS) {
            trackEvent(AnalyticsEventType.REGISTRATION_SCREEN_FAILURE)
            showError.value = resourceProvider.getString(R.string.landazo_core_error_login)
            return
        }
        // Set with value, which needs the main thread; the matching hide inside execute uses
        // postValue, which LiveData accepts from any thread.
        showLoading.value = Unit
        execute({
            when (val user = refreshUserTokenUseCase.execute(currentPostId)) {
                is LandaZoResponse.Success -> {
                    // Only a registered user moves the status to LOGGEDIN; for an unregistered
                    // user the refresh still counts as success, and the screen still closes or
                    // posts.
                    if (user.data.registered) authorizationRepository.updateLoginStatus(LoginStatus.LOGGEDIN)
                    trackEvent(AnalyticsEventType.REGISTRATION_SCREEN_SUCCESS)
                    // A comment cached before the login decides the exit: null or empty closes the
                    // screen, while any text, for example "hi", signals postMessage instead.
                    if (sharedPreferencesProvider.cashedCommentMessage.isNullOrEmpty()) closeScreen.postValue(Unit) else postMessage.postValue(Unit)
                }
                is LandaZoResponse.Error -> showError.postValue(resourceProvider.getString(R.string.landazo_core_error_login))
            }
            // Runs after either branch, clearing the loading state that was shown before execute.
            hideLoading.postValue(Unit)
        })
    }

    /**
     * Each time the screen reports its destruction, the close event is tracked.
     */
    fun onScreenDestroyed() = trackEvent(AnalyticsEventType.REGISTRATION_SCREEN_CLOSED)

    private companion object {
        // Compared with the deep link's last path segment.
        const val SUCCESS = "success"
    }
}
