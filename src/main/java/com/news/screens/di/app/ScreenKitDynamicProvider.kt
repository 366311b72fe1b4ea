/*
 * Holds one injected Provider per ScreenKit service and exposes an open method for each that
 * resolves its provider on demand. The container builds the class through the empty injected
 * constructor and then runs member injection, calling every setter with the binding qualified by
 * @ScreenKit. After that, each provides method reads its field and calls get() on every
 * invocation, with no caching at this level. Every field starts as null, so any provides call made
 * before member injection throws a NullPointerException from the !! operator. Because the class
 * and all its methods are open, a subclass can override any single provides method to return
 * another instance while the rest keep the defaults.
 */
package com.news.screens.di.app

import com.google.gson.GsonBuilder
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.events.EventScheduler
import com.news.screens.frames.FrameInjector
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.paywall.PaywallManager
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.network.twitter.TwitterNetwork
import com.news.screens.repository.network.twitter.TwitterParser
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.DiskCache
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.Router
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.TheaterScreensLoadConfig
import com.news.screens.ui.theater.fragment.PersistedScreenManager
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.web.SKWebChromeClient
import com.news.screens.ui.web.SKWebViewClient
import com.news.screens.user.UserManager
import com.news.screens.util.AppUpdateManager
import com.news.screens.util.DeviceInfoInterceptor
import com.news.screens.util.DeviceManager
import com.news.screens.util.TypefaceCache
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter
import com.news.screens.util.background.ScreenBackgroundHelper
import com.news.screens.util.background.animators.AnimatorFactory
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.readstate.ReadStateStore
import com.news.screens.util.remoteconfig.RemoteConfig
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.GradientStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.CertificatePinner

/**
 * With this scope annotation the container keeps one instance per scoped component, so the
 * injected providers below are shared by every consumer that receives this object from that
 * component.
 */
@Singleton

open class ScreenKitDynamicProvider @Inject constructor() {
    @setparam:ScreenKit
    @set:Inject
    var defaultAnalyticsManagerProvider: Provider<AnalyticsManager>? = null

    /**
     * The star projection means callers of providesAppParser receive AppParser<*> and cannot rely
     * on its type argument without a cast.
     */
    @setparam:ScreenKit
    @set:Inject
    var defaultAppParserProvider: Provider<AppParser<*>>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultAppRepositoryProvider: Provider<AppRepository>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultAppReviewPromptPresenterProvider: Provider<AppReviewPromptPresenter>? = null

    /**
     * Despite the missing Provider suffix this holds a Provider, and providesAppUpdateManager
     * calls get() on it each time rather than storing the result.
     */
    @setparam:ScreenKit
    @set:Inject
    var defaultAppUpdateManager: Provider<AppUpdateManager>? = null

    /**
     * Read only by providesBackgroundChangeAnimatorFactory, whose name differs from this field's,
     * so a search by method name will not find this field.
     */
    @setparam:ScreenKit
    @set:Inject
    var defaultBackgroundChangeAnimatorFactorProvider: Provider<AnimatorFactory>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultBarStyleApplier: Provider<BarStyleApplier>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultBitmapSaverProvider: Provider<BitmapSaver>? = null

    /**
     * Holds a provider of the OkHttp pinner rather than the pinner itself, and is exposed through
     * providesCertificatePinner.
     */
    @setparam:ScreenKit
    @set:Inject
    var defaultCertificatePinner: Provider<CertificatePinner>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultColorStyleHelperProvider: Provider<ColorStyleHelper>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultDeviceInfoInterceptorProvider: Provider<DeviceInfoInterceptor>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultDeviceManagerProvider: Provider<DeviceManager>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultDiskCacheProvider: Provider<DiskCache>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultDomainKeyProvider: Provider<DomainKeyProvider>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultEventSchedulerProvider: Provider<EventScheduler>? = null

    /**
     * As with the parsers, the star projection hides the type argument from callers of
     * providesFollowManager.
     */
    @setparam:ScreenKit
    @set:Inject
    var defaultFollowManagerProvider: Provider<FollowManager<*>>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultFrameInjectorProvider: Provider<FrameInjector>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultGradientStyleHelperProvider: Provider<GradientStyleHelper>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultImageLoaderProvider: Provider<ImageLoader>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultIntentHelperProvider: Provider<IntentHelper>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultOfflineManagerProvider: Provider<OfflineManager>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultPaywallManagerProvider: Provider<PaywallManager>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultPersistedScreenManager: Provider<PersistedScreenManager>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultPersistedScreenPositionerProvider: Provider<PersistedScreenPositioner>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultReadStateStoreProvider: Provider<ReadStateStore>? = null

    /**
     * The star projection leaves the strategy's type argument unknown to callers of
     * providesRecyclerViewStrategy.
     */
    @setparam:ScreenKit
    @set:Inject
    var defaultRecyclerViewStrategyProvider: Provider<RecyclerViewStrategy<*>>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultRemoteConfigProvider: Provider<RemoteConfig>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultRequestParamsBuilderProvider: Provider<RequestParamsBuilder>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultRouterProvider: Provider<Router>? = null

    /**
     * Exposed through providesFrameStateManager, a name that drops the Runtime part of this
     * field's name.
     */
    @setparam:ScreenKit
    @set:Inject
    var defaultRuntimeFrameStateManagerProvider: Provider<RuntimeFrameStateManager>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultScreenBackgroundHelperProvider: Provider<ScreenBackgroundHelper>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultStorageProvider: Provider<StorageProvider>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultTextStyleHelperProvider: Provider<TextStyleHelper>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultTheaterErrorHandlerProvider: Provider<TheaterErrorHandler>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultTheaterParserProvider: Provider<TheaterParser<*>>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultTheaterRepository: Provider<TheaterRepository>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultTheaterScreensLoadConfigProvider: Provider<TheaterScreensLoadConfig>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultTwitterNetworkProvider: Provider<TwitterNetwork>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultTwitterParserProvider: Provider<TwitterParser>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultTypefaceCacheProvider: Provider<TypefaceCache>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultUiModeHelperProvider: Provider<UiModeHelper>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultUserManagerProvider: Provider<UserManager>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultVersionCheckerProvider: Provider<VersionChecker>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultWebChromeClientProvider: Provider<SKWebChromeClient>? = null

    @setparam:ScreenKit
    @set:Inject
    var defaultWebViewClientProvider: Provider<SKWebViewClient>? = null

    /**
     * Unlike most fields this one has no default prefix, but it is injected and read the same way.
     */
    @setparam:ScreenKit
    @set:Inject
    var gsonBuilderProvider: Provider<GsonBuilder>? = null

    /**
     * The two annotations appear in the reverse order from the other fields. Annotation order does
     * not matter, so the setter is still injected with the ScreenKit-qualified binding.
     */
    @set:Inject
    @setparam:ScreenKit
    var configProvider: Provider<ConfigProvider>? = null

    /**
     * Every provides method follows this shape. The !! operator turns an uninjected field into a
     * NullPointerException at the call site, and get() goes to the container each time, so whether
     * callers share one instance depends on the binding's scope.
     */
    open fun provideAppUpdateManager(): AppUpdateManager {
        // Overriding this method in a subclass replaces the default instance for every caller that
        // goes through this provider object.
        return defaultAppUpdateManager!!.get()
    }

    open fun provideDeviceInfoInterceptor(): DeviceInfoInterceptor {
        return defaultDeviceInfoInterceptorProvider!!.get()
    }

    open fun provideDeviceManager(): DeviceManager {
        return defaultDeviceManagerProvider!!.get()
    }

    /**
     * Named with a provides prefix, while the three methods above use provide; both forms behave
     * alike.
     */
    open fun providesAnalyticsManager(): AnalyticsManager {
        return defaultAnalyticsManagerProvider!!.get()
    }

    open fun providesAppParser(): AppParser<*> {
        return defaultAppParserProvider!!.get()
    }

    open fun providesAppRepository(): AppRepository {
        return defaultAppRepositoryProvider!!.get()
    }

    open fun providesAppReviewPromptPresenter(): AppReviewPromptPresenter {
        return defaultAppReviewPromptPresenterProvider!!.get()
    }

    /**
     * Reads defaultBackgroundChangeAnimatorFactorProvider, keeping that field's spelling.
     */
    open fun providesBackgroundChangeAnimatorFactory(): AnimatorFactory {
        return defaultBackgroundChangeAnimatorFactorProvider!!.get()
    }

    open fun providesBarStyleApplier(): BarStyleApplier {
        return defaultBarStyleApplier!!.get()
    }

    open fun providesBitmapSaver(): BitmapSaver {
        return defaultBitmapSaverProvider!!.get()
    }

    /**
     * A subclass can override this to supply a pinner with other pins. The return value comes
     * straight from the injected provider, with no merging of pins.
     */
    open fun providesCertificatePinner(): CertificatePinner {
        return defaultCertificatePinner!!.get()
    }

    open fun providesColorStyleHelper(): ColorStyleHelper {
        return defaultColorStyleHelperProvider!!.get()
    }

    /**
     * Reads configProvider, the one field whose setter annotations are listed in reversed order.
     */
    open fun providesConfigProvider(): ConfigProvider {
        return configProvider!!.get()
    }

    open fun providesDiskCache(): DiskCache {
        return defaultDiskCacheProvider!!.get()
    }

    open fun providesDomainKeyProvider(): DomainKeyProvider {
        return defaultDomainKeyProvider!!.get()
    }

    open fun providesEventScheduler(): EventScheduler {
        return defaultEventSchedulerProvider!!.get()
    }

    open fun providesFollowManager(): FollowManager<*> {
        return defaultFollowManagerProvider!!.get()
    }

    open fun providesFrameInjector(): FrameInjector {
        return defaultFrameInjectorProvider!!.get()
    }

    /**
     * Returns a RuntimeFrameStateManager from defaultRuntimeFrameStateManagerProvider, even though
     * the method name omits Runtime.
     */
    open fun providesFrameStateManager(): RuntimeFrameStateManager {
        return defaultRuntimeFrameStateManagerProvider!!.get()
    }

    open fun providesGradientStyleHelper(): GradientStyleHelper {
        return defaultGradientStyleHelperProvider!!.get()
    }

    /**
     * Returns the builder itself, not a built Gson, so each caller must call create() after adding
     * its own settings.
     */
    open fun providesGsonBuilder(): GsonBuilder {
        return gsonBuilderProvider!!.get()
    }

    open fun providesImageLoader(): ImageLoader {
        return defaultImageLoaderProvider!!.get()
    }

    open fun providesIntentHelper(): IntentHelper {
        return defaultIntentHelperProvider!!.get()
    }

    open fun providesOfflineManager(): OfflineManager {
        return defaultOfflineManagerProvider!!.get()
    }

    open fun providesPaywallManager(): PaywallManager {
        return defaultPaywallManagerProvider!!.get()
    }

    /**
     * Reads defaultPersistedScreenManager, a Provider field named without the Provider suffix.
     */
    open fun providesPersistedScreenManager(): PersistedScreenManager {
        return defaultPersistedScreenManager!!.get()
    }

    open fun providesPersistedScreenPositioner(): PersistedScreenPositioner {
        return defaultPersistedScreenPositionerProvider!!.get()
    }

    open fun providesReadStateStore(): ReadStateStore {
        return defaultReadStateStoreProvider!!.get()
    }

    open fun providesRecyclerViewStrategy(): RecyclerViewStrategy<*> {
        return defaultRecyclerViewStrategyProvider!!.get()
    }

    open fun providesRemoteConfig(): RemoteConfig {
        return defaultRemoteConfigProvider!!.get()
    }

    open fun providesRequestParamsBuilder(): RequestParamsBuilder {
        return defaultRequestParamsBuilderProvider!!.get()
    }

    open fun providesRouter(): Router {
        return defaultRouterProvider!!.get()
    }

    open fun providesScreenBackgroundHelper(): ScreenBackgroundHelper {
        return defaultScreenBackgroundHelperProvider!!.get()
    }

    /**
     * Returns the StorageProvider service resolved from defaultStorageProvider. The field is a
     * javax.inject Provider wrapping that service.
     */
    open fun providesStorageProvider(): StorageProvider {
        return defaultStorageProvider!!.get()
    }

    open fun providesTextStyleHelper(): TextStyleHelper {
        return defaultTextStyleHelperProvider!!.get()
    }

    open fun providesTheaterErrorHandler(): TheaterErrorHandler {
        return defaultTheaterErrorHandlerProvider!!.get()
    }

    open fun providesTheaterParser(): TheaterParser<*> {
        return defaultTheaterParserProvider!!.get()
    }

    /**
     * Reads defaultTheaterRepository, another Provider field named without the suffix.
     */
    open fun providesTheaterRepository(): TheaterRepository {
        return defaultTheaterRepository!!.get()
    }

    open fun providesTheaterScreensLoadConfig(): TheaterScreensLoadConfig {
        return defaultTheaterScreensLoadConfigProvider!!.get()
    }

    open fun providesTwitterNetwork(): TwitterNetwork {
        return defaultTwitterNetworkProvider!!.get()
    }

    open fun providesTwitterParser(): TwitterParser {
        return defaultTwitterParserProvider!!.get()
    }

    open fun providesTypefaceCache(): TypefaceCache {
        return defaultTypefaceCacheProvider!!.get()
    }

    /**
     * The method name ends in Provider, yet it returns the UiModeHelper instance itself rather
     * than a Provider.
     */
    open fun providesUiModeHelperProvider(): UiModeHelper {
        return defaultUiModeHelperProvider!!.get()
    }

    open fun providesUserManager(): UserManager {
        return defaultUserManagerProvider!!.get()
    }

    open fun providesVersionChecker(): VersionChecker {
        return defaultVersionCheckerProvider!!.get()
    }

    open fun providesWebChromeClient(): SKWebChromeClient {
        return defaultWebChromeClientProvider!!.get()
    }

    /**
     * Like every method above, this throws a NullPointerException if defaultWebViewClientProvider
     * was never injected, and it calls get() again on each invocation.
     */
    open fun providesWebViewClient(): SKWebViewClient {
        return defaultWebViewClientProvider!!.get()
    }
}
