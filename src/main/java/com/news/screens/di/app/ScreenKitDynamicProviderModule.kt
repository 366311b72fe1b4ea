/*
 * Supplies Dagger with app-wide services (repositories, parsers, style helpers, network pieces and
 * managers) by forwarding every binding to the ScreenKitDynamicProvider returned by
 * getDynamicProviderOrThrow, inherited from DynamicProviderModule. The module holds no instances
 * of its own. Each @Provides method looks up the provider only when Dagger invokes it, so the
 * lookup happens at injection time, not when the module is created. No method carries a scope
 * annotation, so Dagger calls them on every request, and whether consumers share one object
 * depends wholly on what the provider returns. Dagger matches bindings by return type, so each
 * type here may be bound only once within a component.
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

import dagger.Module
import dagger.Provides

import okhttp3.CertificatePinner

/**
 * A module that binds its dependencies to the [ScreenKitDynamicProvider].
 */
@Module
class ScreenKitDynamicProviderModule : DynamicProviderModule<ScreenKitDynamicProvider>() {
    /**
     * Method names here mix the provide and provides prefixes and do not always match the provider
     * method they call. Dagger ignores method names, so renaming is harmless as long as the return
     * types stay the same.
     */
    @Provides
    fun providesEventScheduler(): EventScheduler {
        return getDynamicProviderOrThrow().providesEventScheduler()
    }

    @Provides
    fun providesFrameInjector(): FrameInjector {
        return getDynamicProviderOrThrow().providesFrameInjector()
    }

    /**
     * The binding key is the star-projected RecyclerViewStrategy<*>, so injection sites must ask
     * for that same type. A request with a concrete type argument will not match this method.
     */
    @Provides
    fun providesRecyclerViewStrategy(): RecyclerViewStrategy<*> {
        return getDynamicProviderOrThrow().providesRecyclerViewStrategy()
    }

    @Provides
    fun providesRemoteConfig(): RemoteConfig {
        return getDynamicProviderOrThrow().providesRemoteConfig()
    }

    @Provides
    fun providesTheaterErrorHandler(): TheaterErrorHandler {
        return getDynamicProviderOrThrow().providesTheaterErrorHandler()
    }

    /**
     * The web clients are bound as SKWebViewClient and SKWebChromeClient, so injection sites must
     * name those exact types to receive them.
     */
    @Provides
    fun provideWebViewClient(): SKWebViewClient {
        return getDynamicProviderOrThrow().providesWebViewClient()
    }

    @Provides
    fun provideWebChromeClient(): SKWebChromeClient {
        return getDynamicProviderOrThrow().providesWebChromeClient()
    }

    @Provides
    fun provideDeviceManager(): DeviceManager {
        return getDynamicProviderOrThrow().provideDeviceManager()
    }

    @Provides
    fun providesImageLoader(): ImageLoader {
        return getDynamicProviderOrThrow().providesImageLoader()
    }

    @Provides
    fun providesRequestParamsBuilder(): RequestParamsBuilder {
        return getDynamicProviderOrThrow().providesRequestParamsBuilder()
    }

    /**
     * OkHttp's CertificatePinner comes from the provider, so the certificate pins applied to
     * connections built with it are decided there, not in this module.
     */
    @Provides
    fun providesCertificatePinner(): CertificatePinner {
        return getDynamicProviderOrThrow().providesCertificatePinner()
    }

    @Provides
    fun providesTypefaceCache(): TypefaceCache {
        return getDynamicProviderOrThrow().providesTypefaceCache()
    }

    @Provides
    fun providesTextStyleHelper(): TextStyleHelper {
        return getDynamicProviderOrThrow().providesTextStyleHelper()
    }

    /**
     * Both screen view-model entries take a BarStyleApplier in their constructor and pass it into
     * every SimpleScreenViewModel they create.
     */
    @Provides
    fun provideBarStyleApplier(): BarStyleApplier {
        return getDynamicProviderOrThrow().providesBarStyleApplier()
    }

    @Provides
    fun providesIntentHelper(): IntentHelper {
        return getDynamicProviderOrThrow().providesIntentHelper()
    }

    @Provides
    fun providesVersionChecker(): VersionChecker {
        return getDynamicProviderOrThrow().providesVersionChecker()
    }

    @Provides
    fun providesDomainKeyProvider(): DomainKeyProvider {
        return getDynamicProviderOrThrow().providesDomainKeyProvider()
    }

    @Provides
    fun providesStorageProvider(): StorageProvider {
        return getDynamicProviderOrThrow().providesStorageProvider()
    }

    @Provides
    fun providesDiskCache(): DiskCache {
        return getDynamicProviderOrThrow().providesDiskCache()
    }

    /**
     * SimpleTheaterViewModelEntry takes AppRepository, TheaterRepository and RequestParamsBuilder
     * in its constructor, so these bindings must resolve wherever that entry is built.
     */
    @Provides
    fun providesAppRepository(): AppRepository {
        return getDynamicProviderOrThrow().providesAppRepository()
    }

    @Provides
    fun providesTheaterRepository(): TheaterRepository {
        return getDynamicProviderOrThrow().providesTheaterRepository()
    }

    @Provides
    fun providesTheaterScreensLoadConfig(): TheaterScreensLoadConfig {
        return getDynamicProviderOrThrow().providesTheaterScreensLoadConfig()
    }

    /**
     * GsonBuilder is mutable and this binding is unscoped. If the provider hands back one shared
     * builder, configuration added by one consumer is seen by every other.
     */
    @Provides
    fun providesGsonBuilder(): GsonBuilder {
        return getDynamicProviderOrThrow().providesGsonBuilder()
    }

    /**
     * The type is exposed as PersistedScreenManager, although the value is read from
     * providesPersistedScreenManager. The name of the module method does not affect which binding
     * Dagger resolves.
     */
    @Provides
    fun providesPersistenceScreenManager(): PersistedScreenManager {
        return getDynamicProviderOrThrow().providesPersistedScreenManager()
    }

    /**
     * The provider method's name differs from the bound type. The provider's return type must stay
     * assignable to RuntimeFrameStateManager for this to compile.
     */
    @Provides
    fun providesRuntimeFrameStateManager(): RuntimeFrameStateManager {
        return getDynamicProviderOrThrow().providesFrameStateManager()
    }

    @Provides
    fun providesPersistedScreenPositioner(): PersistedScreenPositioner {
        return getDynamicProviderOrThrow().providesPersistedScreenPositioner()
    }

    @Provides
    fun providesRouter(): Router {
        return getDynamicProviderOrThrow().providesRouter()
    }

    @Provides
    fun providesAnalyticsManager(): AnalyticsManager {
        return getDynamicProviderOrThrow().providesAnalyticsManager()
    }

    @Provides
    fun providesUiModeHelperProvider(): UiModeHelper {
        return getDynamicProviderOrThrow().providesUiModeHelperProvider()
    }

    @Provides
    fun provideBitmapSaver(): BitmapSaver {
        return getDynamicProviderOrThrow().providesBitmapSaver()
    }

    @Provides
    fun providesColorStyleHelper(): ColorStyleHelper {
        return getDynamicProviderOrThrow().providesColorStyleHelper()
    }

    @Provides
    fun providesGradientStyleHelper(): GradientStyleHelper {
        return getDynamicProviderOrThrow().providesGradientStyleHelper()
    }

    /**
     * The binding uses the plain AnimatorFactory type, so every AnimatorFactory injection receives
     * the background-change factory from the provider.
     */
    @Provides
    fun providesBackgroundChangeAnimatorFactory(): AnimatorFactory {
        return getDynamicProviderOrThrow().providesBackgroundChangeAnimatorFactory()
    }

    @Provides
    fun providesTwitterNetwork(): TwitterNetwork {
        return getDynamicProviderOrThrow().providesTwitterNetwork()
    }

    @Provides
    fun providesTwitterParser(): TwitterParser {
        return getDynamicProviderOrThrow().providesTwitterParser()
    }

    @Provides
    fun providesOfflineManager(): OfflineManager {
        return getDynamicProviderOrThrow().providesOfflineManager()
    }

    @Provides
    fun providesScreenBackgroundHelper(): ScreenBackgroundHelper {
        return getDynamicProviderOrThrow().providesScreenBackgroundHelper()
    }

    @Provides
    fun provideConfigProvider(): ConfigProvider {
        return getDynamicProviderOrThrow().providesConfigProvider()
    }

    /**
     * AppParser, TheaterParser and FollowManager are star-projected, like the RecyclerViewStrategy
     * binding, so consumers receive them without a specific type argument.
     */
    @Provides
    fun providesAppParser(): AppParser<*> {
        return getDynamicProviderOrThrow().providesAppParser()
    }

    @Provides
    fun providesTheaterParser(): TheaterParser<*> {
        return getDynamicProviderOrThrow().providesTheaterParser()
    }

    @Provides
    fun provideFollowManager(): FollowManager<*> {
        return getDynamicProviderOrThrow().providesFollowManager()
    }

    @Provides
    fun providesPaywallManager(): PaywallManager {
        return getDynamicProviderOrThrow().providesPaywallManager()
    }

    @Provides
    fun providesUserManager(): UserManager {
        return getDynamicProviderOrThrow().providesUserManager()
    }

    @Provides
    fun provideReadStateStore(): ReadStateStore {
        return getDynamicProviderOrThrow().providesReadStateStore()
    }

    @Provides
    fun provideDeviceInfoInterceptor(): DeviceInfoInterceptor {
        return getDynamicProviderOrThrow().provideDeviceInfoInterceptor()
    }

    @Provides
    fun provideAppReviewPromptPresenter(): AppReviewPromptPresenter {
        return getDynamicProviderOrThrow().providesAppReviewPromptPresenter()
    }

    /**
     * Like every method above, this forwards without caching, so repeated injections call
     * provideAppUpdateManager on the provider each time.
     */
    @Provides
    fun provideAppUpdateManager(): AppUpdateManager {
        return getDynamicProviderOrThrow().provideAppUpdateManager()
    }
}
