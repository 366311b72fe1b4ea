/*
 * Fills the dependency fields of a CollectionActivity from nine providers. The constructor, or the
 * static create factory, stores one Provider per dependency without resolving any of them.
 * injectMembers then asks each provider for one value and passes it to the matching static inject
 * method, which writes it straight into the activity's field. The static setters can also be
 * called on their own to set a single field.
 */
package com.sylavel.galdevia.ui.collection;

import com.news.screens.AppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.OfflineMode;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.galdevia.ui.rating.AppRating;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  /**
   * Providers are held unresolved, so building the injector creates no dependency; values are
   * fetched only inside injectMembers.
   */
  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppRating> appRatingProvider;

  private final Provider<OfflineMode> offlineModeProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Only stores each provider; get is never called here, so a provider that fails does so later,
   * during injectMembers.
   */
  public CollectionActivity_MembersInjector(
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppRating> appRatingProvider,
      Provider<OfflineMode> offlineModeProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appRatingProvider = appRatingProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.eventBusProvider = eventBusProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it only forwards its nine
   * arguments, in the same order, to the constructor.
   */
  public static MembersInjector<CollectionActivity> create(
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppRating> appRatingProvider,
      Provider<OfflineMode> offlineModeProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CollectionActivity_MembersInjector(
        imageUriTransformerProvider,
        appConfigProvider,
        appRatingProvider,
        offlineModeProvider,
        eventBusProvider,
        appRepositoryProvider,
        schedulersProvider,
        textScaleCyclerProvider,
        imageLoaderProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // Each provider is read exactly once per call, in this order, and each value replaces whatever
    // the field held before. Injecting the same activity twice overwrites all nine fields with
    // whatever the providers return the second time.
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppRating(instance, appRatingProvider.get());
    injectOfflineMode(instance, offlineModeProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter assigns the field directly with no null check, so a null argument is stored
   * as is. The annotation names the fully qualified field that the setter writes.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.appConfig")
  public static void injectAppConfig(CollectionActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.appRating")
  public static void injectAppRating(CollectionActivity instance, AppRating appRating) {
    instance.appRating = appRating;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.appRepository")
  public static void injectAppRepository(CollectionActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.eventBus")
  public static void injectEventBus(CollectionActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.imageLoader")
  public static void injectImageLoader(CollectionActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.imageUriTransformer")
  public static void injectImageUriTransformer(CollectionActivity instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.offlineMode")
  public static void injectOfflineMode(CollectionActivity instance, OfflineMode offlineMode) {
    instance.offlineMode = offlineMode;
  }

  /**
   * Here schedulersProvider is a plain SchedulersProvider value written to the activity field of
   * that name, not the javax.inject.Provider field of this class that shares the name.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.schedulersProvider")
  public static void injectSchedulersProvider(CollectionActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.collection.CollectionActivity.textScaleCycler")
  public static void injectTextScaleCycler(CollectionActivity instance,
      TextScaleCycler textScaleCycler) {
    instance.textScaleCycler = textScaleCycler;
  }
}
