/*
 * Fills a ScreenKitDynamicProvider with Provider objects through its setters. The constructor
 * stores 47 providers, one per dependency. injectMembers then passes each stored Provider, not a
 * value obtained from it, to the matching setter, in the same order as the constructor parameters.
 * Because get is never called here, injection builds no dependency object; when those objects are
 * built depends on how the target uses the providers. Each static inject method forwards one
 * provider to one setter, so a single dependency can be set without the whole injector.
 */
package com.news.screens.di.app;

import com.google.gson.GsonBuilder;
import com.news.screens.analytics.AnalyticsManager;
import com.news.screens.events.EventScheduler;
import com.news.screens.frames.FrameInjector;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.parse.AppParser;
import com.news.screens.repository.parse.TheaterParser;
import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.theater.fragment.PersistedScreenManager;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.web.SKWebChromeClient;
import com.news.screens.ui.web.SKWebViewClient;
import com.news.screens.user.UserManager;
import com.news.screens.util.AppUpdateManager;
import com.news.screens.util.DeviceInfoInterceptor;
import com.news.screens.util.DeviceManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.appreviewprompt.AppReviewPromptPresenter;
import com.news.screens.util.background.ScreenBackgroundHelper;
import com.news.screens.util.background.animators.AnimatorFactory;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.readstate.ReadStateStore;
import com.news.screens.util.remoteconfig.RemoteConfig;
import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.GradientStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import okhttp3.CertificatePinner;

/**
 * Holds no reference to any ScreenKitDynamicProvider; the instance arrives as the argument of
 * injectMembers, so one injector can fill several instances, each receiving the same Provider
 * objects.
 */
@DaggerGenerated
public final class ScreenKitDynamicProvider_MembersInjector implements MembersInjector<ScreenKitDynamicProvider> {
  /**
   * Passed to setDefaultAnalyticsManagerProvider; stored without a null check, like every field
   * here.
   */
  private final Provider<AnalyticsManager> defaultAnalyticsManagerProviderProvider;

  /**
   * Wildcard-typed AppParser source, forwarded to setDefaultAppParserProvider with its type
   * argument unresolved.
   */
  private final Provider<AppParser<?>> defaultAppParserProviderProvider;

  /**
   * Forwarded to setDefaultAppRepositoryProvider; the injector never calls get on it.
   */
  private final Provider<AppRepository> defaultAppRepositoryProviderProvider;

  /**
   * Goes to setDefaultAppReviewPromptPresenterProvider as the same Provider object the constructor
   * received.
   */
  private final Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenterProviderProvider;

  /**
   * Handed to setDefaultAppUpdateManager; that setter receives the Provider, not an
   * AppUpdateManager.
   */
  private final Provider<AppUpdateManager> defaultAppUpdateManagerProvider;

  /**
   * Supplies AnimatorFactory objects; forwarded to
   * setDefaultBackgroundChangeAnimatorFactorProvider.
   */
  private final Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactorProviderProvider;

  /**
   * Passed as a Provider to setDefaultBarStyleApplier rather than as a BarStyleApplier value.
   */
  private final Provider<BarStyleApplier> defaultBarStyleApplierProvider;

  /**
   * Read only by injectMembers, which forwards it to setDefaultBitmapSaverProvider.
   */
  private final Provider<BitmapSaver> defaultBitmapSaverProviderProvider;

  /**
   * Source of okhttp3 CertificatePinner objects; the injector passes it on without creating a
   * pinner.
   */
  private final Provider<CertificatePinner> defaultCertificatePinnerProvider;

  /**
   * Source of ColorStyleHelper objects, forwarded unchanged to the target's setter.
   */
  private final Provider<ColorStyleHelper> defaultColorStyleHelperProviderProvider;

  /**
   * DeviceInfoInterceptor source; it is passed on as a Provider, so no interceptor is built here.
   */
  private final Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptorProviderProvider;

  /**
   * Feeds setDefaultDeviceManagerProvider; a null here would reach the setter unchecked.
   */
  private final Provider<DeviceManager> defaultDeviceManagerProviderProvider;

  /**
   * DiskCache source handed to the target; this class opens no cache.
   */
  private final Provider<DiskCache> defaultDiskCacheProviderProvider;

  /**
   * Forwarded to setDefaultDomainKeyProvider as received.
   */
  private final Provider<DomainKeyProvider> defaultDomainKeyProviderProvider;

  /**
   * EventScheduler source; the injector passes it on without scheduling or creating anything.
   */
  private final Provider<EventScheduler> defaultEventSchedulerProviderProvider;

  /**
   * Wildcard-typed FollowManager source, forwarded with its type argument left open.
   */
  private final Provider<FollowManager<?>> defaultFollowManagerProviderProvider;

  /**
   * FrameInjector source passed to setDefaultFrameInjectorProvider.
   */
  private final Provider<FrameInjector> defaultFrameInjectorProviderProvider;

  /**
   * GradientStyleHelper source, forwarded in injectMembers right after the FrameInjector provider.
   */
  private final Provider<GradientStyleHelper> defaultGradientStyleHelperProviderProvider;

  /**
   * ImageLoader source; the target decides whether and when get is called on it.
   */
  private final Provider<ImageLoader> defaultImageLoaderProviderProvider;

  /**
   * IntentHelper source forwarded unchanged to setDefaultIntentHelperProvider.
   */
  private final Provider<IntentHelper> defaultIntentHelperProviderProvider;

  /**
   * OfflineManager source; stored by the constructor and read only in injectMembers.
   */
  private final Provider<OfflineManager> defaultOfflineManagerProviderProvider;

  /**
   * PaywallManager source handed on as a Provider.
   */
  private final Provider<PaywallManager> defaultPaywallManagerProviderProvider;

  /**
   * Feeds setDefaultPersistedScreenManager, which takes the Provider rather than a manager.
   */
  private final Provider<PersistedScreenManager> defaultPersistedScreenManagerProvider;

  /**
   * PersistedScreenPositioner source; any null check on the values it yields lies with the
   * provider, not this class.
   */
  private final Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProviderProvider;

  /**
   * ReadStateStore source forwarded to setDefaultReadStateStoreProvider.
   */
  private final Provider<ReadStateStore> defaultReadStateStoreProviderProvider;

  /**
   * Wildcard-typed RecyclerViewStrategy source, passed on with its type argument open.
   */
  private final Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategyProviderProvider;

  /**
   * RemoteConfig source; this injector reads no configuration from it.
   */
  private final Provider<RemoteConfig> defaultRemoteConfigProviderProvider;

  /**
   * RequestParamsBuilder source handed to the target unchanged.
   */
  private final Provider<RequestParamsBuilder> defaultRequestParamsBuilderProviderProvider;

  /**
   * Router source passed on as a Provider, so no Router is created during injection.
   */
  private final Provider<Router> defaultRouterProviderProvider;

  /**
   * RuntimeFrameStateManager source forwarded to its setter.
   */
  private final Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProviderProvider;

  /**
   * ScreenBackgroundHelper source forwarded unchanged.
   */
  private final Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelperProviderProvider;

  /**
   * Typed Provider<StorageProvider>; the setter gets this wrapper, not a StorageProvider.
   */
  private final Provider<StorageProvider> defaultStorageProviderProvider;

  /**
   * TextStyleHelper source for setDefaultTextStyleHelperProvider.
   */
  private final Provider<TextStyleHelper> defaultTextStyleHelperProviderProvider;

  /**
   * TheaterErrorHandler source forwarded as received.
   */
  private final Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProviderProvider;

  /**
   * Wildcard-typed TheaterParser source, passed on with its type argument open.
   */
  private final Provider<TheaterParser<?>> defaultTheaterParserProviderProvider;

  /**
   * TheaterRepository source for setDefaultTheaterRepository, which receives the Provider.
   */
  private final Provider<TheaterRepository> defaultTheaterRepositoryProvider;

  /**
   * TheaterScreensLoadConfig source forwarded unchanged.
   */
  private final Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProviderProvider;

  /**
   * TwitterNetwork source; this class creates no network object.
   */
  private final Provider<TwitterNetwork> defaultTwitterNetworkProviderProvider;

  /**
   * TwitterParser source, not generic, unlike the AppParser and TheaterParser sources here.
   */
  private final Provider<TwitterParser> defaultTwitterParserProviderProvider;

  /**
   * TypefaceCache source forwarded to its setter.
   */
  private final Provider<TypefaceCache> defaultTypefaceCacheProviderProvider;

  /**
   * UiModeHelper source forwarded to setDefaultUiModeHelperProvider.
   */
  private final Provider<UiModeHelper> defaultUiModeHelperProviderProvider;

  /**
   * UserManager source handed on as a Provider.
   */
  private final Provider<UserManager> defaultUserManagerProviderProvider;

  /**
   * VersionChecker source forwarded to its setter.
   */
  private final Provider<VersionChecker> defaultVersionCheckerProviderProvider;

  /**
   * SKWebChromeClient source passed to setDefaultWebChromeClientProvider.
   */
  private final Provider<SKWebChromeClient> defaultWebChromeClientProviderProvider;

  /**
   * SKWebViewClient source passed to setDefaultWebViewClientProvider.
   */
  private final Provider<SKWebViewClient> defaultWebViewClientProviderProvider;

  /**
   * Source of Gson GsonBuilder objects; any call to get on it is left to the target.
   */
  private final Provider<GsonBuilder> gsonBuilderProviderProvider;

  /**
   * ConfigProvider source, the last provider stored and the last one set.
   */
  private final Provider<ConfigProvider> configProviderProvider;

  /**
   * Takes the 47 providers in a fixed positional order that injectMembers repeats. Every parameter
   * has a distinct Provider type, so the compiler rejects an argument in the wrong position.
   * Values are stored as given with no null check, and a null is passed on to the matching setter
   * later.
   */
  public ScreenKitDynamicProvider_MembersInjector(Provider<AnalyticsManager> defaultAnalyticsManagerProvider,
      Provider<AppParser<?>> defaultAppParserProvider,
      Provider<AppRepository> defaultAppRepositoryProvider,
      Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenterProvider,
      Provider<AppUpdateManager> defaultAppUpdateManager,
      Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactorProvider,
      Provider<BarStyleApplier> defaultBarStyleApplier,
      Provider<BitmapSaver> defaultBitmapSaverProvider,
      Provider<CertificatePinner> defaultCertificatePinner,
      Provider<ColorStyleHelper> defaultColorStyleHelperProvider,
      Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptorProvider,
      Provider<DeviceManager> defaultDeviceManagerProvider,
      Provider<DiskCache> defaultDiskCacheProvider,
      Provider<DomainKeyProvider> defaultDomainKeyProvider,
      Provider<EventScheduler> defaultEventSchedulerProvider,
      Provider<FollowManager<?>> defaultFollowManagerProvider,
      Provider<FrameInjector> defaultFrameInjectorProvider,
      Provider<GradientStyleHelper> defaultGradientStyleHelperProvider,
      Provider<ImageLoader> defaultImageLoaderProvider,
      Provider<IntentHelper> defaultIntentHelperProvider,
      Provider<OfflineManager> defaultOfflineManagerProvider,
      Provider<PaywallManager> defaultPaywallManagerProvider,
      Provider<PersistedScreenManager> defaultPersistedScreenManager,
      Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider,
      Provider<ReadStateStore> defaultReadStateStoreProvider,
      Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategyProvider,
      Provider<RemoteConfig> defaultRemoteConfigProvider,
      Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider,
      Provider<Router> defaultRouterProvider,
      Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider,
      Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelperProvider,
      Provider<StorageProvider> defaultStorageProvider,
      Provider<TextStyleHelper> defaultTextStyleHelperProvider,
      Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider,
      Provider<TheaterParser<?>> defaultTheaterParserProvider,
      Provider<TheaterRepository> defaultTheaterRepository,
      Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider,
      Provider<TwitterNetwork> defaultTwitterNetworkProvider,
      Provider<TwitterParser> defaultTwitterParserProvider,
      Provider<TypefaceCache> defaultTypefaceCacheProvider,
      Provider<UiModeHelper> defaultUiModeHelperProvider,
      Provider<UserManager> defaultUserManagerProvider,
      Provider<VersionChecker> defaultVersionCheckerProvider,
      Provider<SKWebChromeClient> defaultWebChromeClientProvider,
      Provider<SKWebViewClient> defaultWebViewClientProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<ConfigProvider> configProvider) {
    // Plain assignments only: the constructor calls no get and builds no dependency.
    this.defaultAnalyticsManagerProviderProvider = defaultAnalyticsManagerProvider;
    this.defaultAppParserProviderProvider = defaultAppParserProvider;
    this.defaultAppRepositoryProviderProvider = defaultAppRepositoryProvider;
    this.defaultAppReviewPromptPresenterProviderProvider = defaultAppReviewPromptPresenterProvider;
    this.defaultAppUpdateManagerProvider = defaultAppUpdateManager;
    this.defaultBackgroundChangeAnimatorFactorProviderProvider = defaultBackgroundChangeAnimatorFactorProvider;
    this.defaultBarStyleApplierProvider = defaultBarStyleApplier;
    this.defaultBitmapSaverProviderProvider = defaultBitmapSaverProvider;
    this.defaultCertificatePinnerProvider = defaultCertificatePinner;
    this.defaultColorStyleHelperProviderProvider = defaultColorStyleHelperProvider;
    this.defaultDeviceInfoInterceptorProviderProvider = defaultDeviceInfoInterceptorProvider;
    this.defaultDeviceManagerProviderProvider = defaultDeviceManagerProvider;
    this.defaultDiskCacheProviderProvider = defaultDiskCacheProvider;
    this.defaultDomainKeyProviderProvider = defaultDomainKeyProvider;
    this.defaultEventSchedulerProviderProvider = defaultEventSchedulerProvider;
    this.defaultFollowManagerProviderProvider = defaultFollowManagerProvider;
    this.defaultFrameInjectorProviderProvider = defaultFrameInjectorProvider;
    this.defaultGradientStyleHelperProviderProvider = defaultGradientStyleHelperProvider;
    this.defaultImageLoaderProviderProvider = defaultImageLoaderProvider;
    this.defaultIntentHelperProviderProvider = defaultIntentHelperProvider;
    this.defaultOfflineManagerProviderProvider = defaultOfflineManagerProvider;
    this.defaultPaywallManagerProviderProvider = defaultPaywallManagerProvider;
    this.defaultPersistedScreenManagerProvider = defaultPersistedScreenManager;
    this.defaultPersistedScreenPositionerProviderProvider = defaultPersistedScreenPositionerProvider;
    this.defaultReadStateStoreProviderProvider = defaultReadStateStoreProvider;
    this.defaultRecyclerViewStrategyProviderProvider = defaultRecyclerViewStrategyProvider;
    this.defaultRemoteConfigProviderProvider = defaultRemoteConfigProvider;
    this.defaultRequestParamsBuilderProviderProvider = defaultRequestParamsBuilderProvider;
    this.defaultRouterProviderProvider = defaultRouterProvider;
    this.defaultRuntimeFrameStateManagerProviderProvider = defaultRuntimeFrameStateManagerProvider;
    this.defaultScreenBackgroundHelperProviderProvider = defaultScreenBackgroundHelperProvider;
    this.defaultStorageProviderProvider = defaultStorageProvider;
    this.defaultTextStyleHelperProviderProvider = defaultTextStyleHelperProvider;
    this.defaultTheaterErrorHandlerProviderProvider = defaultTheaterErrorHandlerProvider;
    this.defaultTheaterParserProviderProvider = defaultTheaterParserProvider;
    this.defaultTheaterRepositoryProvider = defaultTheaterRepository;
    this.defaultTheaterScreensLoadConfigProviderProvider = defaultTheaterScreensLoadConfigProvider;
    this.defaultTwitterNetworkProviderProvider = defaultTwitterNetworkProvider;
    this.defaultTwitterParserProviderProvider = defaultTwitterParserProvider;
    this.defaultTypefaceCacheProviderProvider = defaultTypefaceCacheProvider;
    this.defaultUiModeHelperProviderProvider = defaultUiModeHelperProvider;
    this.defaultUserManagerProviderProvider = defaultUserManagerProvider;
    this.defaultVersionCheckerProviderProvider = defaultVersionCheckerProvider;
    this.defaultWebChromeClientProviderProvider = defaultWebChromeClientProvider;
    this.defaultWebViewClientProviderProvider = defaultWebViewClientProvider;
    this.gsonBuilderProviderProvider = gsonBuilderProvider;
    this.configProviderProvider = configProvider;
  }

  /**
   * Calls the 47 setters in constructor order, each with the stored Provider itself. Nothing is
   * read back from the instance. If a setter throws, the later setters are not reached and the
   * instance is left partly filled. A null instance throws NullPointerException at the first
   * setter call. Every injection passes the same Provider objects, so instances filled by one
   * injector share providers.
   */
  @Override
  public void injectMembers(ScreenKitDynamicProvider instance) {
    injectSetDefaultAnalyticsManagerProvider(instance, defaultAnalyticsManagerProviderProvider);
    injectSetDefaultAppParserProvider(instance, defaultAppParserProviderProvider);
    injectSetDefaultAppRepositoryProvider(instance, defaultAppRepositoryProviderProvider);
    injectSetDefaultAppReviewPromptPresenterProvider(instance, defaultAppReviewPromptPresenterProviderProvider);
    injectSetDefaultAppUpdateManager(instance, defaultAppUpdateManagerProvider);
    injectSetDefaultBackgroundChangeAnimatorFactorProvider(instance, defaultBackgroundChangeAnimatorFactorProviderProvider);
    injectSetDefaultBarStyleApplier(instance, defaultBarStyleApplierProvider);
    injectSetDefaultBitmapSaverProvider(instance, defaultBitmapSaverProviderProvider);
    injectSetDefaultCertificatePinner(instance, defaultCertificatePinnerProvider);
    injectSetDefaultColorStyleHelperProvider(instance, defaultColorStyleHelperProviderProvider);
    injectSetDefaultDeviceInfoInterceptorProvider(instance, defaultDeviceInfoInterceptorProviderProvider);
    injectSetDefaultDeviceManagerProvider(instance, defaultDeviceManagerProviderProvider);
    injectSetDefaultDiskCacheProvider(instance, defaultDiskCacheProviderProvider);
    injectSetDefaultDomainKeyProvider(instance, defaultDomainKeyProviderProvider);
    injectSetDefaultEventSchedulerProvider(instance, defaultEventSchedulerProviderProvider);
    injectSetDefaultFollowManagerProvider(instance, defaultFollowManagerProviderProvider);
    injectSetDefaultFrameInjectorProvider(instance, defaultFrameInjectorProviderProvider);
    injectSetDefaultGradientStyleHelperProvider(instance, defaultGradientStyleHelperProviderProvider);
    injectSetDefaultImageLoaderProvider(instance, defaultImageLoaderProviderProvider);
    injectSetDefaultIntentHelperProvider(instance, defaultIntentHelperProviderProvider);
    injectSetDefaultOfflineManagerProvider(instance, defaultOfflineManagerProviderProvider);
    injectSetDefaultPaywallManagerProvider(instance, defaultPaywallManagerProviderProvider);
    injectSetDefaultPersistedScreenManager(instance, defaultPersistedScreenManagerProvider);
    injectSetDefaultPersistedScreenPositionerProvider(instance, defaultPersistedScreenPositionerProviderProvider);
    injectSetDefaultReadStateStoreProvider(instance, defaultReadStateStoreProviderProvider);
    injectSetDefaultRecyclerViewStrategyProvider(instance, defaultRecyclerViewStrategyProviderProvider);
    injectSetDefaultRemoteConfigProvider(instance, defaultRemoteConfigProviderProvider);
    injectSetDefaultRequestParamsBuilderProvider(instance, defaultRequestParamsBuilderProviderProvider);
    injectSetDefaultRouterProvider(instance, defaultRouterProviderProvider);
    injectSetDefaultRuntimeFrameStateManagerProvider(instance, defaultRuntimeFrameStateManagerProviderProvider);
    injectSetDefaultScreenBackgroundHelperProvider(instance, defaultScreenBackgroundHelperProviderProvider);
    injectSetDefaultStorageProvider(instance, defaultStorageProviderProvider);
    injectSetDefaultTextStyleHelperProvider(instance, defaultTextStyleHelperProviderProvider);
    injectSetDefaultTheaterErrorHandlerProvider(instance, defaultTheaterErrorHandlerProviderProvider);
    injectSetDefaultTheaterParserProvider(instance, defaultTheaterParserProviderProvider);
    injectSetDefaultTheaterRepository(instance, defaultTheaterRepositoryProvider);
    injectSetDefaultTheaterScreensLoadConfigProvider(instance, defaultTheaterScreensLoadConfigProviderProvider);
    injectSetDefaultTwitterNetworkProvider(instance, defaultTwitterNetworkProviderProvider);
    injectSetDefaultTwitterParserProvider(instance, defaultTwitterParserProviderProvider);
    injectSetDefaultTypefaceCacheProvider(instance, defaultTypefaceCacheProviderProvider);
    injectSetDefaultUiModeHelperProvider(instance, defaultUiModeHelperProviderProvider);
    injectSetDefaultUserManagerProvider(instance, defaultUserManagerProviderProvider);
    injectSetDefaultVersionCheckerProvider(instance, defaultVersionCheckerProviderProvider);
    injectSetDefaultWebChromeClientProvider(instance, defaultWebChromeClientProviderProvider);
    injectSetDefaultWebViewClientProvider(instance, defaultWebViewClientProviderProvider);
    injectSetGsonBuilderProvider(instance, gsonBuilderProviderProvider);
    injectSetConfigProvider(instance, configProviderProvider);
  }

  /**
   * Public, so a component can set this one provider without building the injector.
   */
  public static void injectSetDefaultAnalyticsManagerProvider(ScreenKitDynamicProvider instance, Provider<AnalyticsManager> defaultAnalyticsManagerProvider) {
    instance.setDefaultAnalyticsManagerProvider(defaultAnalyticsManagerProvider);
  }

  /**
   * Passes the wildcard-typed parser provider through without binding its type argument.
   */
  public static void injectSetDefaultAppParserProvider(ScreenKitDynamicProvider instance, Provider<AppParser<?>> defaultAppParserProvider) {
    instance.setDefaultAppParserProvider(defaultAppParserProvider);
  }

  /**
   * Same forwarding as the others; a null provider reaches the setter as null.
   */
  public static void injectSetDefaultAppRepositoryProvider(ScreenKitDynamicProvider instance, Provider<AppRepository> defaultAppRepositoryProvider) {
    instance.setDefaultAppRepositoryProvider(defaultAppRepositoryProvider);
  }

  /**
   * Forwards the presenter provider; this call creates no presenter.
   */
  public static void injectSetDefaultAppReviewPromptPresenterProvider(ScreenKitDynamicProvider instance, Provider<AppReviewPromptPresenter> defaultAppReviewPromptPresenterProvider) {
    instance.setDefaultAppReviewPromptPresenterProvider(defaultAppReviewPromptPresenterProvider);
  }

  /**
   * Passes the provider to setDefaultAppUpdateManager exactly as received.
   */
  public static void injectSetDefaultAppUpdateManager(ScreenKitDynamicProvider instance, Provider<AppUpdateManager> defaultAppUpdateManager) {
    instance.setDefaultAppUpdateManager(defaultAppUpdateManager);
  }

  /**
   * Forwards the AnimatorFactory provider; a null instance fails with NullPointerException.
   */
  public static void injectSetDefaultBackgroundChangeAnimatorFactorProvider(ScreenKitDynamicProvider instance, Provider<AnimatorFactory> defaultBackgroundChangeAnimatorFactorProvider) {
    instance.setDefaultBackgroundChangeAnimatorFactorProvider(defaultBackgroundChangeAnimatorFactorProvider);
  }

  /**
   * Sets the bar style applier provider on the given instance only.
   */
  public static void injectSetDefaultBarStyleApplier(ScreenKitDynamicProvider instance, Provider<BarStyleApplier> defaultBarStyleApplier) {
    instance.setDefaultBarStyleApplier(defaultBarStyleApplier);
  }

  /**
   * One setter call and no other effect.
   */
  public static void injectSetDefaultBitmapSaverProvider(ScreenKitDynamicProvider instance, Provider<BitmapSaver> defaultBitmapSaverProvider) {
    instance.setDefaultBitmapSaverProvider(defaultBitmapSaverProvider);
  }

  /**
   * Forwards the okhttp3 CertificatePinner provider unchanged.
   */
  public static void injectSetDefaultCertificatePinner(ScreenKitDynamicProvider instance, Provider<CertificatePinner> defaultCertificatePinner) {
    instance.setDefaultCertificatePinner(defaultCertificatePinner);
  }

  /**
   * Calling this twice makes two setter calls; what the second does to the first value is up to
   * the setter.
   */
  public static void injectSetDefaultColorStyleHelperProvider(ScreenKitDynamicProvider instance, Provider<ColorStyleHelper> defaultColorStyleHelperProvider) {
    instance.setDefaultColorStyleHelperProvider(defaultColorStyleHelperProvider);
  }

  /**
   * Forwards the interceptor provider without invoking it.
   */
  public static void injectSetDefaultDeviceInfoInterceptorProvider(ScreenKitDynamicProvider instance, Provider<DeviceInfoInterceptor> defaultDeviceInfoInterceptorProvider) {
    instance.setDefaultDeviceInfoInterceptorProvider(defaultDeviceInfoInterceptorProvider);
  }

  /**
   * Forwards the device manager provider to the instance's setter.
   */
  public static void injectSetDefaultDeviceManagerProvider(ScreenKitDynamicProvider instance, Provider<DeviceManager> defaultDeviceManagerProvider) {
    instance.setDefaultDeviceManagerProvider(defaultDeviceManagerProvider);
  }

  /**
   * Forwards the disk cache provider; nothing touches storage here.
   */
  public static void injectSetDefaultDiskCacheProvider(ScreenKitDynamicProvider instance, Provider<DiskCache> defaultDiskCacheProvider) {
    instance.setDefaultDiskCacheProvider(defaultDiskCacheProvider);
  }

  /**
   * Forwards the domain key provider as received.
   */
  public static void injectSetDefaultDomainKeyProvider(ScreenKitDynamicProvider instance, Provider<DomainKeyProvider> defaultDomainKeyProvider) {
    instance.setDefaultDomainKeyProvider(defaultDomainKeyProvider);
  }

  /**
   * Forwards the event scheduler provider; no scheduling happens here.
   */
  public static void injectSetDefaultEventSchedulerProvider(ScreenKitDynamicProvider instance, Provider<EventScheduler> defaultEventSchedulerProvider) {
    instance.setDefaultEventSchedulerProvider(defaultEventSchedulerProvider);
  }

  /**
   * Passes the wildcard FollowManager provider on with its type argument open.
   */
  public static void injectSetDefaultFollowManagerProvider(ScreenKitDynamicProvider instance, Provider<FollowManager<?>> defaultFollowManagerProvider) {
    instance.setDefaultFollowManagerProvider(defaultFollowManagerProvider);
  }

  /**
   * Forwards the frame injector provider without calling get.
   */
  public static void injectSetDefaultFrameInjectorProvider(ScreenKitDynamicProvider instance, Provider<FrameInjector> defaultFrameInjectorProvider) {
    instance.setDefaultFrameInjectorProvider(defaultFrameInjectorProvider);
  }

  /**
   * Forwards the gradient helper provider to its setter.
   */
  public static void injectSetDefaultGradientStyleHelperProvider(ScreenKitDynamicProvider instance, Provider<GradientStyleHelper> defaultGradientStyleHelperProvider) {
    instance.setDefaultGradientStyleHelperProvider(defaultGradientStyleHelperProvider);
  }

  /**
   * Forwards the image loader provider; this call builds no loader.
   */
  public static void injectSetDefaultImageLoaderProvider(ScreenKitDynamicProvider instance, Provider<ImageLoader> defaultImageLoaderProvider) {
    instance.setDefaultImageLoaderProvider(defaultImageLoaderProvider);
  }

  /**
   * Forwards the intent helper provider unchanged.
   */
  public static void injectSetDefaultIntentHelperProvider(ScreenKitDynamicProvider instance, Provider<IntentHelper> defaultIntentHelperProvider) {
    instance.setDefaultIntentHelperProvider(defaultIntentHelperProvider);
  }

  /**
   * Forwards the offline manager provider to its setter.
   */
  public static void injectSetDefaultOfflineManagerProvider(ScreenKitDynamicProvider instance, Provider<OfflineManager> defaultOfflineManagerProvider) {
    instance.setDefaultOfflineManagerProvider(defaultOfflineManagerProvider);
  }

  /**
   * Forwards the paywall manager provider as received.
   */
  public static void injectSetDefaultPaywallManagerProvider(ScreenKitDynamicProvider instance, Provider<PaywallManager> defaultPaywallManagerProvider) {
    instance.setDefaultPaywallManagerProvider(defaultPaywallManagerProvider);
  }

  /**
   * Forwards the persisted screen manager provider to setDefaultPersistedScreenManager.
   */
  public static void injectSetDefaultPersistedScreenManager(ScreenKitDynamicProvider instance, Provider<PersistedScreenManager> defaultPersistedScreenManager) {
    instance.setDefaultPersistedScreenManager(defaultPersistedScreenManager);
  }

  /**
   * Forwards the positioner provider; the target receives the Provider, not a positioner.
   */
  public static void injectSetDefaultPersistedScreenPositionerProvider(ScreenKitDynamicProvider instance, Provider<PersistedScreenPositioner> defaultPersistedScreenPositionerProvider) {
    instance.setDefaultPersistedScreenPositionerProvider(defaultPersistedScreenPositionerProvider);
  }

  /**
   * Forwards the read state store provider unchanged.
   */
  public static void injectSetDefaultReadStateStoreProvider(ScreenKitDynamicProvider instance, Provider<ReadStateStore> defaultReadStateStoreProvider) {
    instance.setDefaultReadStateStoreProvider(defaultReadStateStoreProvider);
  }

  /**
   * Passes the wildcard RecyclerViewStrategy provider on without fixing its type argument.
   */
  public static void injectSetDefaultRecyclerViewStrategyProvider(ScreenKitDynamicProvider instance, Provider<RecyclerViewStrategy<?>> defaultRecyclerViewStrategyProvider) {
    instance.setDefaultRecyclerViewStrategyProvider(defaultRecyclerViewStrategyProvider);
  }

  /**
   * Forwards the remote config provider; no configuration is fetched here.
   */
  public static void injectSetDefaultRemoteConfigProvider(ScreenKitDynamicProvider instance, Provider<RemoteConfig> defaultRemoteConfigProvider) {
    instance.setDefaultRemoteConfigProvider(defaultRemoteConfigProvider);
  }

  /**
   * Forwards the RequestParamsBuilder provider to its setter.
   */
  public static void injectSetDefaultRequestParamsBuilderProvider(ScreenKitDynamicProvider instance, Provider<RequestParamsBuilder> defaultRequestParamsBuilderProvider) {
    instance.setDefaultRequestParamsBuilderProvider(defaultRequestParamsBuilderProvider);
  }

  /**
   * Forwards the router provider as received.
   */
  public static void injectSetDefaultRouterProvider(ScreenKitDynamicProvider instance, Provider<Router> defaultRouterProvider) {
    instance.setDefaultRouterProvider(defaultRouterProvider);
  }

  /**
   * Forwards the runtime frame state manager provider unchanged.
   */
  public static void injectSetDefaultRuntimeFrameStateManagerProvider(ScreenKitDynamicProvider instance, Provider<RuntimeFrameStateManager> defaultRuntimeFrameStateManagerProvider) {
    instance.setDefaultRuntimeFrameStateManagerProvider(defaultRuntimeFrameStateManagerProvider);
  }

  /**
   * Forwards the background helper provider to its setter.
   */
  public static void injectSetDefaultScreenBackgroundHelperProvider(ScreenKitDynamicProvider instance, Provider<ScreenBackgroundHelper> defaultScreenBackgroundHelperProvider) {
    instance.setDefaultScreenBackgroundHelperProvider(defaultScreenBackgroundHelperProvider);
  }

  /**
   * Forwards the Provider<StorageProvider> to setDefaultStorageProvider unchanged.
   */
  public static void injectSetDefaultStorageProvider(ScreenKitDynamicProvider instance, Provider<StorageProvider> defaultStorageProvider) {
    instance.setDefaultStorageProvider(defaultStorageProvider);
  }

  /**
   * Forwards the text style helper provider as received.
   */
  public static void injectSetDefaultTextStyleHelperProvider(ScreenKitDynamicProvider instance, Provider<TextStyleHelper> defaultTextStyleHelperProvider) {
    instance.setDefaultTextStyleHelperProvider(defaultTextStyleHelperProvider);
  }

  /**
   * Forwards the error handler provider without invoking it.
   */
  public static void injectSetDefaultTheaterErrorHandlerProvider(ScreenKitDynamicProvider instance, Provider<TheaterErrorHandler> defaultTheaterErrorHandlerProvider) {
    instance.setDefaultTheaterErrorHandlerProvider(defaultTheaterErrorHandlerProvider);
  }

  /**
   * Passes the wildcard TheaterParser provider on with its type argument open.
   */
  public static void injectSetDefaultTheaterParserProvider(ScreenKitDynamicProvider instance, Provider<TheaterParser<?>> defaultTheaterParserProvider) {
    instance.setDefaultTheaterParserProvider(defaultTheaterParserProvider);
  }

  /**
   * Forwards the theater repository provider to setDefaultTheaterRepository.
   */
  public static void injectSetDefaultTheaterRepository(ScreenKitDynamicProvider instance, Provider<TheaterRepository> defaultTheaterRepository) {
    instance.setDefaultTheaterRepository(defaultTheaterRepository);
  }

  /**
   * Forwards the load config provider unchanged.
   */
  public static void injectSetDefaultTheaterScreensLoadConfigProvider(ScreenKitDynamicProvider instance, Provider<TheaterScreensLoadConfig> defaultTheaterScreensLoadConfigProvider) {
    instance.setDefaultTheaterScreensLoadConfigProvider(defaultTheaterScreensLoadConfigProvider);
  }

  /**
   * Forwards the TwitterNetwork provider; this call creates no network object.
   */
  public static void injectSetDefaultTwitterNetworkProvider(ScreenKitDynamicProvider instance, Provider<TwitterNetwork> defaultTwitterNetworkProvider) {
    instance.setDefaultTwitterNetworkProvider(defaultTwitterNetworkProvider);
  }

  /**
   * Forwards the TwitterParser provider as received.
   */
  public static void injectSetDefaultTwitterParserProvider(ScreenKitDynamicProvider instance, Provider<TwitterParser> defaultTwitterParserProvider) {
    instance.setDefaultTwitterParserProvider(defaultTwitterParserProvider);
  }

  /**
   * Forwards the typeface cache provider to its setter.
   */
  public static void injectSetDefaultTypefaceCacheProvider(ScreenKitDynamicProvider instance, Provider<TypefaceCache> defaultTypefaceCacheProvider) {
    instance.setDefaultTypefaceCacheProvider(defaultTypefaceCacheProvider);
  }

  /**
   * Forwards the UiModeHelper provider without calling get.
   */
  public static void injectSetDefaultUiModeHelperProvider(ScreenKitDynamicProvider instance, Provider<UiModeHelper> defaultUiModeHelperProvider) {
    instance.setDefaultUiModeHelperProvider(defaultUiModeHelperProvider);
  }

  /**
   * Forwards the user manager provider as received.
   */
  public static void injectSetDefaultUserManagerProvider(ScreenKitDynamicProvider instance, Provider<UserManager> defaultUserManagerProvider) {
    instance.setDefaultUserManagerProvider(defaultUserManagerProvider);
  }

  /**
   * Forwards the version checker provider unchanged.
   */
  public static void injectSetDefaultVersionCheckerProvider(ScreenKitDynamicProvider instance, Provider<VersionChecker> defaultVersionCheckerProvider) {
    instance.setDefaultVersionCheckerProvider(defaultVersionCheckerProvider);
  }

  /**
   * Forwards the SKWebChromeClient provider to its setter.
   */
  public static void injectSetDefaultWebChromeClientProvider(ScreenKitDynamicProvider instance, Provider<SKWebChromeClient> defaultWebChromeClientProvider) {
    instance.setDefaultWebChromeClientProvider(defaultWebChromeClientProvider);
  }

  /**
   * Forwards the SKWebViewClient provider to its setter.
   */
  public static void injectSetDefaultWebViewClientProvider(ScreenKitDynamicProvider instance, Provider<SKWebViewClient> defaultWebViewClientProvider) {
    instance.setDefaultWebViewClientProvider(defaultWebViewClientProvider);
  }

  /**
   * Forwards the GsonBuilder provider; this call creates no builder.
   */
  public static void injectSetGsonBuilderProvider(ScreenKitDynamicProvider instance, Provider<GsonBuilder> gsonBuilderProvider) {
    instance.setGsonBuilderProvider(gsonBuilderProvider);
  }

  /**
   * Forwards the ConfigProvider provider; injectMembers calls this last.
   */
  public static void injectSetConfigProvider(ScreenKitDynamicProvider instance, Provider<ConfigProvider> configProvider) {
    instance.setConfigProvider(configProvider);
  }
}
