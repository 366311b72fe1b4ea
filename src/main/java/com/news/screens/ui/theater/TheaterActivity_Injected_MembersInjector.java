/*
 * Sets the fourteen dependency fields of TheaterActivity.Injected through Dagger's
 * MembersInjector. The constructor, or the static create that only calls it, stores one Provider
 * per dependency. injectMembers then calls get() on each provider in turn and hands the result to
 * a matching static setter, which assigns the field of the same name. No dependency is obtained
 * before injectMembers runs, and each run obtains a fresh value from every provider.
 */
package com.news.screens.ui.theater;

import com.news.screens.SKAppConfig;
import com.news.screens.di.viewmodel.TheaterActivityViewModelFactory;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.screen.fragment.BarStyleApplier;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.styles.ColorStyleHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class TheaterActivity_Injected_MembersInjector implements MembersInjector<TheaterActivity.Injected> {
  /**
   * One Provider per field, kept for the injector's whole life and asked for a value only inside
   * injectMembers.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppReviewPromptManager> appReviewPromptManagerProvider;

  private final Provider<BarStyleApplier> barStyleApplierProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

  /**
   * The parameters follow the alphabetical order of the field names, as do create and
   * injectMembers. Every parameter has its own type, so arguments in the wrong order fail to
   * compile instead of crossing two fields.
   */
  public TheaterActivity_Injected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppReviewPromptManager> appReviewPromptManagerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider) {
    // Only the providers are stored here; nothing is asked of them yet.
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.appReviewPromptManagerProvider = appReviewPromptManagerProvider;
    this.barStyleApplierProvider = barStyleApplierProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.routerProvider = routerProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.theaterActivityViewModelFactoryProvider = theaterActivityViewModelFactoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
  }

  /**
   * Same as the constructor, as a static factory with the identical parameter order.
   */
  public static MembersInjector<TheaterActivity.Injected> create(Provider<SKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AppReviewPromptManager> appReviewPromptManagerProvider,
      Provider<BarStyleApplier> barStyleApplierProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<TheaterActivityViewModelFactory> theaterActivityViewModelFactoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider) {
    return new TheaterActivity_Injected_MembersInjector(appConfigProvider, appRepositoryProvider, appReviewPromptManagerProvider, barStyleApplierProvider, colorStyleHelperProvider, eventBusProvider, imageLoaderProvider, requestParamsBuilderProvider, routerProvider, schedulersProviderProvider, textScaleCyclerProvider, theaterActivityViewModelFactoryProvider, theaterRepositoryProvider, theaterScreensLoadConfigProvider);
  }

  /**
   * Fields are set in the listed order, with one get() each. A provider that throws leaves the
   * fields before it set and those after it unset.
   */
  @Override
  public void injectMembers(TheaterActivity.Injected instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectAppReviewPromptManager(instance, appReviewPromptManagerProvider.get());
    injectBarStyleApplier(instance, barStyleApplierProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectTheaterActivityViewModelFactory(instance, theaterActivityViewModelFactoryProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The assignment needs that
   * field to be visible from this package.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.appConfig")
  public static void injectAppConfig(TheaterActivity.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Like every setter here, this is a plain assignment: calling it alone sets just this one field,
   * and calling it again replaces the value.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.appRepository")
  public static void injectAppRepository(TheaterActivity.Injected instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.appReviewPromptManager")
  public static void injectAppReviewPromptManager(TheaterActivity.Injected instance, AppReviewPromptManager appReviewPromptManager) {
    instance.appReviewPromptManager = appReviewPromptManager;
  }

  /**
   * BarStyleApplier is the same type that ScreenMenu subclasses such as EmptyScreenMenu take in
   * their constructor.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.barStyleApplier")
  public static void injectBarStyleApplier(TheaterActivity.Injected instance, BarStyleApplier barStyleApplier) {
    instance.barStyleApplier = barStyleApplier;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.colorStyleHelper")
  public static void injectColorStyleHelper(TheaterActivity.Injected instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.eventBus")
  public static void injectEventBus(TheaterActivity.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.imageLoader")
  public static void injectImageLoader(TheaterActivity.Injected instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.requestParamsBuilder")
  public static void injectRequestParamsBuilder(TheaterActivity.Injected instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.router")
  public static void injectRouter(TheaterActivity.Injected instance, Router router) {
    instance.router = router;
  }

  /**
   * The field is schedulersProvider, a SchedulersProvider dependency; schedulersProviderProvider
   * is the Provider that yields it.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.schedulersProvider")
  public static void injectSchedulersProvider(TheaterActivity.Injected instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  /**
   * The value is a TextScaleCycler, whose call() moves the text scale preference one step through
   * its scales list and wraps back to the first after the last.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.textScaleCycler")
  public static void injectTextScaleCycler(TheaterActivity.Injected instance, TextScaleCycler textScaleCycler) {
    instance.textScaleCycler = textScaleCycler;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.theaterActivityViewModelFactory")
  public static void injectTheaterActivityViewModelFactory(TheaterActivity.Injected instance, TheaterActivityViewModelFactory theaterActivityViewModelFactory) {
    instance.theaterActivityViewModelFactory = theaterActivityViewModelFactory;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.theaterRepository")
  public static void injectTheaterRepository(TheaterActivity.Injected instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  /**
   * This is the last setter in injection order. Once injectMembers reaches it without a throw,
   * every field listed above has been assigned from its provider.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.Injected.theaterScreensLoadConfig")
  public static void injectTheaterScreensLoadConfig(TheaterActivity.Injected instance, TheaterScreensLoadConfig theaterScreensLoadConfig) {
    instance.theaterScreensLoadConfig = theaterScreensLoadConfig;
  }
}
