/*
 * Fills nine dependency fields of a TheaterActivity through Dagger. The constructor, or the
 * equivalent static create factory, stores one Provider per dependency. injectMembers then calls
 * get() on each provider in a fixed order and hands the result to a matching static inject method,
 * which assigns the activity's field directly. The injector keeps no state besides these
 * providers, so one instance can fill any number of activities.
 */
package com.news.screens.ui.theater;

import com.news.screens.AppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TheaterActivity_MembersInjector implements MembersInjector<TheaterActivity> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The name lacks the Provider suffix the other fields carry, because the type it wraps is itself
   * called SchedulersProvider, so the two are easy to confuse.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;

  /**
   * Each parameter has a distinct type argument, so passing two providers in swapped positions
   * fails to compile instead of wiring the wrong dependency.
   */
  public TheaterActivity_MembersInjector(
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.eventBusProvider = eventBusProvider;
    this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TheaterActivity> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider) {
    return new TheaterActivity_MembersInjector(appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider, theaterScreensLoadConfigProvider);
  }

  /**
   * Must run before the activity reads any of these fields; until then they keep whatever values
   * they held before injection.
   */
  @Override
  public void injectMembers(TheaterActivity instance) {
    // Each provider is read once per call; if one get() throws, the fields before it keep their
    // new values and the ones after it are left unset.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
  }

  /**
   * Assigns the field from another class, so the field must not be private; the
   * InjectedFieldSignature string names the target as package, class and field.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.appRepository")
  public static void injectAppRepository(TheaterActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.theaterRepository")
  public static void injectTheaterRepository(TheaterActivity instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.requestParamsBuilder")
  public static void injectRequestParamsBuilder(TheaterActivity instance,
      RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.appConfig")
  public static void injectAppConfig(TheaterActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The target field holds the SchedulersProvider dependency itself, not a javax Provider wrapping
   * it.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.schedulersProvider")
  public static void injectSchedulersProvider(TheaterActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.imageLoader")
  public static void injectImageLoader(TheaterActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.textScaleCycler")
  public static void injectTextScaleCycler(TheaterActivity instance,
      TextScaleCycler textScaleCycler) {
    instance.textScaleCycler = textScaleCycler;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.eventBus")
  public static void injectEventBus(TheaterActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Like every inject method here, it stores a null argument as given, with no check.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.TheaterActivity.theaterScreensLoadConfig")
  public static void injectTheaterScreensLoadConfig(TheaterActivity instance,
      TheaterScreensLoadConfig theaterScreensLoadConfig) {
    instance.theaterScreensLoadConfig = theaterScreensLoadConfig;
  }
}
