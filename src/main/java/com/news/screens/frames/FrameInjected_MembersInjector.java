/*
 * Fills the eleven @Inject fields of a FrameInjected from providers that the component passes in.
 * The providers are kept rather than their values, so each injectMembers call asks every provider
 * again, and whether that yields a shared or a new object depends on how the component scopes that
 * binding. The static inject methods set one field each, and injectMembers calls them in field
 * order, so a provider that throws leaves the later fields unset.
 */
package com.news.screens.frames;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.DeviceManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class FrameInjected_MembersInjector implements MembersInjector<FrameInjected> {
  /**
   * One provider per injected field; their order here, in the constructor and in injectMembers
   * follows the field order of FrameInjected.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  private final Provider<Router> routerProvider;

  /**
   * The doubled suffix comes from the field it serves, which is itself called schedulersProvider.
   */
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<RuntimeFrameStateManager> stateManagerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until injectMembers
   * runs; every parameter has a distinct type, so the positional order cannot be mixed up without
   * a compile error.
   */
  public FrameInjected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<RuntimeFrameStateManager> stateManagerProvider) {
    // Assignments only; the constructor neither checks for null providers nor calls them.
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.httpClientProvider = httpClientProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.routerProvider = routerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  /**
   * Static entry point for building the injector; it only forwards to the constructor, with the
   * same argument order.
   */
  public static MembersInjector<FrameInjected> create(Provider<SKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<IntentHelper> intentHelperProvider,
      Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<RuntimeFrameStateManager> stateManagerProvider) {
    return new FrameInjected_MembersInjector(appConfigProvider, appRepositoryProvider, deviceManagerProvider, eventBusProvider, httpClientProvider, imageLoaderProvider, imageUriTransformerProvider, intentHelperProvider, routerProvider, schedulersProviderProvider, stateManagerProvider);
  }

  /**
   * Calls get() on each provider in turn and assigns the result; an instance injected twice has
   * its fields overwritten with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(FrameInjected instance) {
    // Resolution happens here, at injection time, so any work a provider does on get(), such as
    // building its object, runs on the caller's thread.
    injectAppConfig(instance, appConfigProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
  }

  /**
   * Each static inject method writes one field directly, which works because a Kotlin lateinit
   * property exposes its backing field with the setter's visibility; the annotation records which
   * field the method targets.
   */
  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.appConfig")
  public static void injectAppConfig(FrameInjected instance, SKAppConfig appConfig) {
    // No null check: a null argument would be stored and make the lateinit field read as
    // uninitialized.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.appRepository")
  public static void injectAppRepository(FrameInjected instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.deviceManager")
  public static void injectDeviceManager(FrameInjected instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  /**
   * Public and static, so it can set this one field on any FrameInjected without an injector
   * instance.
   */
  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.eventBus")
  public static void injectEventBus(FrameInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.httpClient")
  public static void injectHttpClient(FrameInjected instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.imageLoader")
  public static void injectImageLoader(FrameInjected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.imageUriTransformer")
  public static void injectImageUriTransformer(FrameInjected instance, ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.intentHelper")
  public static void injectIntentHelper(FrameInjected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.router")
  public static void injectRouter(FrameInjected instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.schedulersProvider")
  public static void injectSchedulersProvider(FrameInjected instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.news.screens.frames.FrameInjected.stateManager")
  public static void injectStateManager(FrameInjected instance, RuntimeFrameStateManager stateManager) {
    instance.stateManager = stateManager;
  }
}
