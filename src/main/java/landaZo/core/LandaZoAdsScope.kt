/*
 * Reports ad engine analytics and loads ad configuration on its own coroutine scope, which runs on
 * the main dispatcher. Each public method launches a coroutine that calls a use case or the
 * repository, so the method returns at once and the work finishes later. getAdsConfig reads the
 * stored config and checks the mobile SDK section, monetization and subscriber status. If those
 * checks pass, it fetches the post's ad config, fills placeholder tokens in up to four web view
 * HTML templates and hands the results to a callback. Exceptions inside launched coroutines are
 * caught by a shared handler and only logged.
 */
package landaZo.core

import com.google.android.gms.ads.AdSize

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.android.ads.AdProvider
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.utils.ErrorEventCreator
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.appenum.analytics.EngineStatus
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.domain.repository.AdsRepository
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.GetUserUseCase
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.SendEventUseCase
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.logger.OWLogLevel
import landaZo.core.utils.logger.OWLogger

/**
 * The class is its own CoroutineScope, so every launch below runs in scopeContext.
 */
internal class LandaZoAdsScope @Inject constructor(
    private val repository: AdsRepository,
    private val sendEventUseCase: SendEventUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val sendErrorEventUseCase: SendErrorEventUseCase,
    private val markAsShownUseCase: MarkAsShownInterstitialForConversation,
    private val errorEventCreator: ErrorEventCreator,
    private val adProvider: AdProvider,
    private val resourceProvider: ResourceProvider,
    private val userUseCase: GetUserUseCase
) : CoroutineScope {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings,
     * so a failed event send does not block later launches.
     */
    private val job = SupervisorJob()
    /**
     * An uncaught exception from any launched coroutine ends up here and is only logged. Callers
     * never see it.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logError(exception)
        }
    }
    /**
     * Coroutines start and resume on the main dispatcher, so the getAdsConfig callback runs on the
     * main thread.
     */
    private val scopeContext: CoroutineContext = Dispatchers.Main + job + exceptionHandler

    /**
     * Only the message is logged, so a throwable with a null message logs as "error: null".
     */
    private fun logError(error: Throwable) {
        OWLogger.log(OWLogLevel.ERROR, "error: ${error.message}")
    }

    override val coroutineContext: CoroutineContext
        get() = scopeContext


    /**
     * This is the first step of both trackEngineInitializeError overloads. It sends the
     * INITIALIZE_ERROR status event before the detailed native error event, one after the other in
     * the same coroutine.
     */
    private suspend fun sendEngineInitializeError(postId: String) {
        sendEventUseCase.sendEvent(
            AnalyticsEventType.ENGINE_STATUS,
            SendEventUseCase.InParam(
                postId = postId,
                engineStatus = EngineStatus.INITIALIZE_ERROR
            )
        )
    }

    fun markAsShownInterstitialForConversation(postId: String) {
        launch {
            markAsShownUseCase.execute(postId)
        }
    }

    /**
     * parseGoogleAdsError turns the integer code into the error text before the native error event
     * is built from it.
     */
    fun trackEngineInitializeError(postId: String, errorCode: Int) {
        launch {
            sendEngineInitializeError(postId)
            val error = errorEventCreator.parseGoogleAdsError(errorCode)
            val errorEvent = errorEventCreator.createNativeError(error)
            sendErrorEventUseCase.execute(postId, errorEvent)
        }
    }

    fun trackEngineInitializeError(postId: String, errorMessage: String?) {
        launch {
            sendEngineInitializeError(postId)
            // A null message falls back to a fixed generic text, so an error event is still sent.
            val error = errorMessage ?: "Something went wrong"
            val errorEvent = errorEventCreator.createNativeError(error)
            sendErrorEventUseCase.execute(postId, errorEvent)
        }
    }

    fun trackEngineInitialized(
        postId: String,
        googleAdSize: AdSize?,
        adType: AdType,
        adVendorName: AdVendorName
    ) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.ENGINE_STATUS,
                SendEventUseCase.InParam(
                    postId = postId,
                    targetType = adType.value,
                    inView = when (adType) {
                        // Only banners report an in-view value, built as width x height followed
                        // by the type value. For example, a 320 by 50 size gives "320x50 " plus
                        // adType.value. Every other ad type sends null.
                        AdType.BANNER -> "${googleAdSize?.width}x${googleAdSize?.height} ${adType.value}"
                        else -> null
                    },
                    engineVendorName = adVendorName.value,
                    engineStatus = EngineStatus.INITIALIZE
                )
            )
        }
    }

    fun trackEngineMonetizationLoaded(postId: String) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.ENGINE_STATUS,
                SendEventUseCase.InParam(
                    postId = postId,
                    engineStatus = EngineStatus.MONETIZATION_LOAD
                )
            )
        }
    }

    fun trackEngineWillInitialize(postId: String) {
        launch {
            sendEventUseCase.sendEvent(
                AnalyticsEventType.ENGINE_STATUS,
                SendEventUseCase.InParam(
                    postId = postId,
                    engineStatus = EngineStatus.WILL_INITIALIZE
                )
            )
        }
    }

    // Fills the page URL, advertising id, app version and banner ad unit placeholders of the ad HTML.
    private suspend fun buildAdsWebViewData(
        adsWebViewData: AdsWebViewData?,
        pageUrl: String,
        adConfig: LandaZoResponse<AdConfig>
    ): AdsWebViewData? {
        // A null adsWebViewData makes the method return null. A null html stays null in the copy.
        val updatedAdsWebView = adsWebViewData?.html

        // Tokens are replaced in a fixed order: page URL, advertising id, app version, then the
        // banner ad unit. When no advertising id is available, its token becomes an empty string.
        // The banner token is filled only for a Success ad config and is otherwise left in the
        // HTML as it is.
        return adsWebViewData?.copy(
            html = updatedAdsWebView
                ?.replace("\${PAGE_URL}", pageUrl)
                ?.replace(
                    "\${AID_IDFA}",
                    adProvider.getAdId() ?: ""
                )
                ?.replace("\${APP_VERSION}", resourceProvider.getPublisherVersion())
                ?.let { html ->
                    when (adConfig) {
                        is LandaZoResponse.Success ->
                            html.replace("\${DFP_BANNER_AD_UNIT}", adConfig.data.getBannerTag())
                        else -> html
                    }
                }
        )
    }

    /**
     * Ads count as disabled only when the user is a subscriber and the config flag is true. A
     * failed user lookup returns false, so ads go ahead.
     */
    private suspend fun isAdsDisabledForSubscriber(config: Config, postId: String): Boolean {
        val userData = userUseCase.execute(postId)
        return when (userData) {
            is LandaZoResponse.Success ->
                userData.data.ssoData?.isSubscriber == true &&
                        config.mobileSdk?.disableAdsForSubscribers == true
            is LandaZoResponse.Error -> false
        }
    }

    /**
     * The callback receives the ad config response, the monetized flag, the filled web view config
     * and the pubmatic config. On any early return it is not called, and the only trace is the log
     * line.
     */
    fun getAdsConfig(
        postId: String,
        pageUrl: String,
        onConfigReceived: (
            LandaZoResponse<AdConfig>,
            Boolean,
            AdsWebViewConfig?,
            PubmaticConfig?
        ) -> Unit
    ) {
        launch {
            val existConfig = getConfigUseCase.getExistConfig()
            // A missing or unreadable stored config stops the flow after logging.
            if (existConfig is LandaZoResponse.Error) {
                logError(existConfig.error)
                return@launch
            } else {
                // The when in isAdsDisabledForSubscriber handles only Success and Error, so a
                // response that is not Error is taken to be Success here.
                val config = (existConfig as LandaZoResponse.Success).data

                // This null check lets the later config.mobileSdk accesses skip safe calls.
                if (config.mobileSdk == null) {
                    logError(Throwable("Corrupt config data"))
                    return@launch
                }

                val initConfig = config.init
                // A missing init section or a null monetized value counts as not monetized.
                val isMonetized = initConfig?.monetized == true

                // Because of short-circuiting, the user lookup runs only when the config is
                // monetized. This means isMonetized is always true whenever the callback is
                // reached.
                if (!isMonetized || isAdsDisabledForSubscriber(config, postId)) {
                    logError(
                        Throwable("Ads are disabled: monetized=${initConfig?.monetized}," +
                            " disableAdsForSubscribers=${config.mobileSdk.disableAdsForSubscribers}")
                    )
                    return@launch
                }

                // The ad config is passed on even when it is an Error. In that case
                // buildAdsWebViewData leaves the banner ad unit token unfilled.
                val adConfig = repository.getAdConfigData(postId)
                onConfigReceived(
                    adConfig,
                    isMonetized,
                    buildAdsWebViewConfig(
                        adsWebViewConfig = config.mobileSdk.adsWebViewConfig,
                        pageUrl = pageUrl,
                        adConfig = adConfig
                    ),
                    config.mobileSdk.pubmaticConfig
                )
            }
        }
    }

    private suspend fun buildAdsWebViewConfig(
        adsWebViewConfig: AdsWebViewConfig?,
        pageUrl: String,
        adConfig: LandaZoResponse<AdConfig>
    ): AdsWebViewConfig? {
        // Without a web view config there is nothing to fill, and the callback gets null for it.
        if (adsWebViewConfig == null) return null

        // The four slots are filled one after another, and each calls getAdId again. A null slot
        // stays null.
        return adsWebViewConfig.copy(
            adsWebViewA = buildAdsWebViewData(
                adsWebViewConfig.adsWebViewA,
                pageUrl,
                adConfig
            ),
            adsWebViewB = buildAdsWebViewData(
                adsWebViewConfig.adsWebViewB,
                pageUrl,
                adConfig
            ),
            adsWebViewC = buildAdsWebViewData(
                adsWebViewConfig.adsWebViewC,
                pageUrl,
                adConfig
            ),
            adsWebViewD = buildAdsWebViewData(
                adsWebViewConfig.adsWebViewD,
                pageUrl,
                adConfig
            )
        )
    }

}
