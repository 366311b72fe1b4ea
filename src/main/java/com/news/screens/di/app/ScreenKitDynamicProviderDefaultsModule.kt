/*
 * Supplies a default object for each service the screens need, with every binding tagged by the
 * ScreenKit qualifier so it can sit beside an unqualified binding of the same type. The class and
 * each instance method are open, so a subclass can replace one default and inherit the rest, and
 * the factories call whichever override the module instance they hold provides. Parameters carry
 * no qualifier, so a default that asks for an ImageLoader or a ColorStyleHelper gets the
 * unqualified binding, not the one built here. Each call constructs a new object, except
 * provideRuntimeFrameStateManager, which hands back one shared object.
 */
package com.news.screens.di.app

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.analytics.AnalyticsManager
import com.news.screens.events.EventBus
import com.news.screens.events.EventScheduler
import com.news.screens.events.EventSchedulerImpl
import com.news.screens.frames.FrameInjector
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.frames.states.RuntimeFrameStateManagerImpl
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.paywall.PaywallManager
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.repository.local.storage.FollowManager
import com.news.screens.repository.network.Network
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.network.RequestParamsBuilderImpl
import com.news.screens.repository.network.twitter.TwitterNetwork
import com.news.screens.repository.network.twitter.TwitterNetworkImpl
import com.news.screens.repository.network.twitter.TwitterParser
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.offline.StubOfflineManager
import com.news.screens.repository.parse.AppParser
import com.news.screens.repository.parse.TheaterParser
import com.news.screens.repository.persistence.DiskCache
import com.news.screens.repository.persistence.DiskCacheImpl
import com.news.screens.repository.persistence.DiskLruStorageProvider
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.AppRepositoryImpl
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.repository.repositories.TheaterRepositoryImpl
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.DefaultRouter
import com.news.screens.ui.Router
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.misc.intent.StubIntentHelper
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.TheaterScreensLoadConfig
import com.news.screens.ui.theater.fragment.PersistedScreenManager
import com.news.screens.tooltips.TooltipManager
import com.news.screens.tooltips.TooltipManagerImpl
import com.news.screens.ui.misc.intent.SKIntentHelper
import com.news.screens.ui.misc.intent.SKIntentHelperImpl
import com.news.screens.ui.theater.fragment.error.DefaultTheaterErrorHandler
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositionerImpl
import com.news.screens.ui.tools.GlideImageLoader
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.web.SKWebChromeClient
import com.news.screens.ui.web.SKWebViewClient
import com.news.screens.user.DefaultUserManager
import com.news.screens.user.UserManager
import com.news.screens.util.AppUpdateManager
import com.news.screens.util.AppUpdateManagerImpl
import com.news.screens.util.DeviceInfoInterceptor
import com.news.screens.util.DeviceManager
import com.news.screens.util.DeviceManagerImpl
import com.news.screens.util.TypefaceCache
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenterImpl
import com.news.screens.util.background.ScreenBackgroundHelper
import com.news.screens.util.background.ScreenBackgroundHelperImpl
import com.news.screens.util.background.animators.AnimatorFactory
import com.news.screens.util.background.animators.FadeOutAnimatorFactory
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.bitmaps.BitmapSaverImpl
import com.news.screens.util.color.ColorParser
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.readstate.ReadStateStore
import com.news.screens.util.readstate.ReadStateStoreImpl
import com.news.screens.util.remoteconfig.RemoteConfig
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.ColorStyleHelperImpl
import com.news.screens.util.styles.GradientStyleHelper
import com.news.screens.util.styles.GradientStyleHelperImpl
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.styles.TextStyleHelperImpl
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.styles.UiModeHelperImpl
import com.news.screens.util.time.TimeProvider
import com.news.screens.util.versions.VersionChecker
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import okhttp3.CertificatePinner

/**
 * The ScreenKit implementation of every binding the dynamic provider hands out, unless the app's
 * provider replaces it. Each is qualified with [ScreenKit].
 */
@Module
open class ScreenKitDynamicProviderDefaultsModule {
    /**
     * A new AnalyticsManager is built around the given EventBus on each call.
     */
    @Provides @ScreenKit
    open fun provideAnalyticsManager(eventBus: EventBus): AnalyticsManager = AnalyticsManager(eventBus)

    /**
     * App::class.java is a raw Class, so the unchecked cast to Class<App<*>> is needed to fit
     * AppParser's type parameter; with generics erased, the cast checks nothing at runtime.
     */
    @Provides @ScreenKit
    @Suppress("UNCHECKED_CAST")
    open fun provideAppParser(gson: Gson): AppParser<*> = AppParser(gson, App::class.java as Class<App<*>>)

    @Provides @ScreenKit
    open fun provideAppReviewPromptPresenter(): AppReviewPromptPresenter = AppReviewPromptPresenterImpl()

    @Provides @ScreenKit
    open fun provideAppUpdateManager(appConfig: SKAppConfig, persistenceManager: PersistenceManager): AppUpdateManager =
        AppUpdateManagerImpl(appConfig, persistenceManager)

    @Provides @ScreenKit
    open fun provideBackgroundChangeAnimatorFactory(): AnimatorFactory = FadeOutAnimatorFactory()

    /**
     * The four collaborators go straight into the constructor in the order it takes them, so an
     * override that wants another image loader or colour helper can replace just this method.
     */
    @Provides @ScreenKit
    open fun provideBarStyleApplier(
        imageLoader: ImageLoader,
        colorStyleHelper: ColorStyleHelper,
        versionChecker: VersionChecker,
        appConfig: SKAppConfig
    ): BarStyleApplier = BarStyleApplier(imageLoader, colorStyleHelper, versionChecker, appConfig)

    @Provides @ScreenKit
    open fun provideBitmapSaver(versionChecker: VersionChecker): BitmapSaver = BitmapSaverImpl(versionChecker)

    /** Pins the certificates that the configuration names. */
    @Provides @ScreenKit
    open fun provideCertificatePinner(appConfig: SKAppConfig): CertificatePinner = CertificatePinner.Builder().apply {
        // Adds one rule per configured entry; the spread operator turns the entry's pin list into
        // OkHttp's vararg, so an entry with pattern p and pins a and b becomes add(p, a, b). With
        // an empty certificatePins list no rule is added and the built pinner pins nothing.
        appConfig.certificatePins.forEach { pin -> add(pin.pattern, *pin.pins.toTypedArray()) }
    }.build()

    @Provides @ScreenKit
    open fun provideColorStyleHelper(uiModeHelper: UiModeHelper, colorParser: ColorParser): ColorStyleHelper =
        ColorStyleHelperImpl(uiModeHelper, colorParser)

    /** The params "app", "theater" and "screen_ids". */
    @Provides @ScreenKit
    open fun provideConfigProvider(): ConfigProvider = object : ConfigProvider {
        // Each call builds a new anonymous ConfigProvider whose keys are fixed strings, so
        // changing any key means overriding this whole method.
        override val appApiEndpointPathKey = "app"
        override val theaterApiEndpointPathKey = "theater"
        override val screenIdsApiParamKey = "screen_ids"
    }

    /**
     * The DeviceManager parameter is the unqualified binding, which need not be the object
     * provideDeviceManager below returns.
     */
    @Provides @ScreenKit
    open fun provideDeviceInfoInterceptor(application: Application, deviceManager: DeviceManager): DeviceInfoInterceptor =
        DeviceInfoInterceptor(application, deviceManager)

    @Provides @ScreenKit
    open fun provideDeviceManager(application: Application): DeviceManager = DeviceManagerImpl(application)

    /** The documents on disk, up to the configured size in megabytes. */
    @Provides @ScreenKit
    open fun provideDiskCache(@Named("repositoryCacheDir") repositoryCacheDir: File, appConfig: SKAppConfig): DiskCache =
        DiskCacheImpl(repositoryCacheDir, appConfig.diskCacheSize * 1024L * 1024L)

    @Provides @ScreenKit
    open fun provideDomainKeyProvider(): DomainKeyProvider = DomainKeyProviderImpl()

    /**
     * FollowMetadata::class.java fixes the metadata type the manager handles, while the return
     * type FollowManager<*> hides that type argument from callers.
     */
    @Provides @ScreenKit
    open fun provideFollowManager(gson: Gson, userManager: UserManager, appConfig: SKAppConfig): FollowManager<*> =
        FollowManager(FollowMetadata::class.java, gson, userManager, appConfig)

    /** Leaves the frames as they are. */
    @Provides @ScreenKit
    open fun provideFrameInjector(): FrameInjector = object : FrameInjector {
        // The very list passed in is returned, and injectionMode, screenId and vendorExtensions
        // are ignored, so with this default a caller gets back the same list object it supplied.
        override fun inject(injectionMode: Int, screenId: String, frames: List<FrameParams>, vendorExtensions: VendorExtensions?) = frames
    }

    @Provides @ScreenKit
    open fun provideGradientStyleHelper(colorStyleHelper: ColorStyleHelper): GradientStyleHelper =
        GradientStyleHelperImpl(colorStyleHelper)

    /**
     * A fresh builder with no settings applied; because each call makes a new one, configuring the
     * builder one caller gets leaves any other builder untouched.
     */
    @Provides @ScreenKit
    open fun provideGsonBuilder(): GsonBuilder = GsonBuilder()

    /**
     * The transformer is paired with Glide's AUTOMATIC disk cache strategy, which is fixed here;
     * using another strategy means overriding this method.
     */
    @Provides @ScreenKit
    open fun provideImageLoader(imageUriTransformer: ImageUriTransformer): ImageLoader =
        GlideImageLoader(imageUriTransformer, DiskCacheStrategy.AUTOMATIC)

    @Provides @ScreenKit
    open fun provideIntentHelper(): IntentHelper = StubIntentHelper()

    @Provides @ScreenKit
    open fun provideOfflineManager(): OfflineManager = StubOfflineManager()

    @Provides @ScreenKit
    open fun providePaywallManager(): PaywallManager = PaywallManager()

    @Provides @ScreenKit
    open fun providePersistedScreenManager(): PersistedScreenManager = PersistedScreenManager()

    @Provides @ScreenKit
    open fun provideReadStateStore(application: Application): ReadStateStore = ReadStateStoreImpl(application)

    /**
     * Typed as RecyclerViewStrategy<*>, so the type argument of BasicRecyclerViewStrategy stays
     * hidden from callers.
     */
    @Provides @ScreenKit
    open fun provideRecyclerViewStrategy(): RecyclerViewStrategy<*> = BasicRecyclerViewStrategy()

    /** No value is set from afar. */
    @Provides @ScreenKit
    open fun provideRemoteConfig(): RemoteConfig = object : RemoteConfig {
        // Every getter answers null whatever the key, so getBoolean, getInt, getLong and getString
        // all report "x" or any other key as unset.
        override fun getBoolean(key: String): Boolean? = null
        override fun getInt(key: String): Int? = null
        override fun getLong(key: String): Long? = null
        override fun getString(key: String): String? = null
    }

    /**
     * The builder receives the ConfigProvider as a parameter, so it gets the unqualified binding,
     * not necessarily the anonymous provider built above.
     */
    @Provides @ScreenKit
    open fun provideRequestParamsBuilderProvider(appConfig: SKAppConfig, configProvider: ConfigProvider): RequestParamsBuilder =
        RequestParamsBuilderImpl(appConfig, configProvider)

    /**
     * With no parentheses this names a single object rather than calling a constructor, so every
     * call returns that same instance and anything it holds is shared by all users.
     */
    @Provides @ScreenKit
    open fun provideRuntimeFrameStateManager(): RuntimeFrameStateManager = RuntimeFrameStateManagerImpl

    /**
     * The four collaborators reach the helper unchanged and in constructor order.
     */
    @Provides @ScreenKit
    open fun provideScreenBackgroundHelper(
        imageLoader: ImageLoader,
        colorStyleHelper: ColorStyleHelper,
        gradientStyleHelper: GradientStyleHelper,
        animatorFactory: AnimatorFactory
    ): ScreenBackgroundHelper = ScreenBackgroundHelperImpl(imageLoader, colorStyleHelper, gradientStyleHelper, animatorFactory)

    @Provides @ScreenKit
    open fun provideStorageProvider(diskCache: DiskCache, timeProvider: TimeProvider, domainKeyProvider: DomainKeyProvider): StorageProvider =
        DiskLruStorageProvider(diskCache, timeProvider, domainKeyProvider)

    /**
     * ActionModeMonitorImpl is created here instead of injected, so each TextStyleHelper gets its
     * own monitor and only an override of this whole method can supply a different one.
     */
    @Provides @ScreenKit
    open fun provideTextStyleHelper(colorStyleHelper: ColorStyleHelper, typefaceCache: TypefaceCache, intentHelper: IntentHelper): TextStyleHelper =
        TextStyleHelperImpl(colorStyleHelper, typefaceCache, intentHelper, ActionModeMonitorImpl())

    @Provides @ScreenKit
    open fun provideTheaterErrorHandler(): TheaterErrorHandler = DefaultTheaterErrorHandler()

    /**
     * The same unchecked cast as in provideAppParser, with Theater's two type arguments starred.
     */
    @Provides @ScreenKit
    @Suppress("UNCHECKED_CAST")
    open fun provideTheaterParser(gson: Gson): TheaterParser<*> = TheaterParser(gson, Theater::class.java as Class<Theater<*, *>>)

    /** The screens next to the one shown are loaded too, one on each side. */
    @Provides @ScreenKit
    open fun provideTheaterScreensLoadConfig(): TheaterScreensLoadConfig = TheaterScreensLoadConfig(OFF_SCREEN_LOAD_LIMIT)

    @Provides @ScreenKit
    open fun provideTwitterNetwork(network: Network, twitterParser: TwitterParser): TwitterNetwork =
        TwitterNetworkImpl(network, twitterParser)

    @Provides @ScreenKit
    open fun provideTwitterParser(gson: Gson): TwitterParser = TwitterParser(gson)

    @Provides @ScreenKit
    open fun provideTypefaceCache(): TypefaceCache = TypefaceCache()

    @Provides @ScreenKit
    open fun provideUiModeHelperProvider(application: Application): UiModeHelper = UiModeHelperImpl(application)

    @Provides @ScreenKit
    open fun provideUserManager(application: Application, paywallManager: PaywallManager): UserManager =
        DefaultUserManager(application, paywallManager)

    /**
     * Resolving the tooltip manager also resolves AppRepository and everything that repository
     * needs, so a change to the repository binding reaches tooltips too.
     */
    @Provides @ScreenKit
    open fun provideTooltipManager(appRepository: AppRepository, appConfig: SKAppConfig): TooltipManager =
        TooltipManagerImpl(appRepository, appConfig)

    @Provides @ScreenKit
    open fun provideVersionChecker(): VersionChecker = VersionChecker()

    @Provides @ScreenKit
    open fun provideWebChromeClient(): SKWebChromeClient = SKWebChromeClient()

    @Provides @ScreenKit
    open fun provideWebViewClient(): SKWebViewClient = SKWebViewClient()

    /**
     * The AppParser<*> is cast to AppParser<App<*>> to match the repository constructor, again
     * unchecked at runtime; the application id is read from appConfig and passed as a separate
     * argument.
     */
    @Provides @ScreenKit
    @Suppress("UNCHECKED_CAST")
    open fun providesAppRepository(
        appConfig: SKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        appParser: AppParser<*>,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): AppRepository = AppRepositoryImpl(
        appConfig, memoryCache, network, appParser as AppParser<App<*>>, persistenceManager, timeProvider, appConfig.applicationId
    )

    @Provides @ScreenKit
    open fun providesPersistedScreenPositioner(): PersistedScreenPositioner = PersistedScreenPositionerImpl()

    @Provides @ScreenKit
    open fun providesRouter(): Router = DefaultRouter()

    /**
     * Takes the same base collaborators as providesAppRepository plus the follow manager, app
     * repository and request params builder; theaterParser gets the same unchecked cast as in
     * provideTheaterParser, and the application id again comes from appConfig.
     */
    @Provides @ScreenKit
    @Suppress("UNCHECKED_CAST")
    open fun providesTheaterRepository(
        appConfig: SKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        theaterParser: TheaterParser<*>,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider,
        followManager: FollowManager<*>,
        appRepository: AppRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterRepository = TheaterRepositoryImpl(
        appConfig, memoryCache, network, theaterParser as TheaterParser<Theater<*, *>>, persistenceManager, timeProvider,
        appConfig.applicationId, followManager, appRepository, requestParamsBuilder
    )

    companion object {
        // Read directly by provideTheaterScreensLoadConfig, so changing it changes the default for
        // this module and for every subclass that keeps that method.
        const val OFF_SCREEN_LOAD_LIMIT = 1

        /** Sends scheduled events with exact alarms. */
        @JvmStatic
        @Provides
        @ScreenKit
        fun provideEventScheduler(application: Application): EventScheduler =
            EventSchedulerImpl(application, application.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        /** Builds the intents to the system screens (app settings, store, share). */
        @JvmStatic
        @Provides
        @ScreenKit
        fun provideSKIntentHelper(application: Application): SKIntentHelper = SKIntentHelperImpl(application)
    }
}
