/*
 * Supplies the eleven injected fields of an ArticleActivity from Dagger providers. The constructor
 * and create only keep the providers. injectMembers later calls get() on each provider and passes
 * the value to a static setter that assigns the matching field. Each setter carries an
 * InjectedFieldSignature naming the field it writes, and since the assignments are direct, those
 * fields must stay visible within this package.
 */
package com.sylavel.galdevia.ui.article;

import com.google.gson.Gson;
import com.news.screens.AppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * Unlike its neighbours, this name has no extra suffix: the field is the Provider, and get() on
   * it returns the SchedulersProvider that injectSchedulersProvider stores.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * InterstitialTrigger is not imported, so it resolves to a type in this package.
   */
  private final Provider<InterstitialTrigger> interstitialTriggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  /**
   * Stores the providers only; no dependency is built until injectMembers runs. All eleven
   * parameter types differ, so passing two arguments in the wrong order fails to compile.
   */
  public ArticleActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<PaywallManager> paywallManagerProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  /**
   * A static factory taking the same positional parameters. It returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<ArticleActivity> create(Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<PaywallManager> paywallManagerProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    return new ArticleActivity_MembersInjector(eventBusProvider, gsonProvider, bookmarkManagerProvider, textScaleCyclerProvider, appConfigProvider, appRepositoryProvider, schedulersProvider, interstitialTriggerProvider, imageLoaderProvider, paywallManagerProvider, imageUriTransformerProvider);
  }

  /**
   * Fields are set one provider at a time in the order below. If a get() throws, the fields before
   * it are already assigned and the rest stay unset. A null instance fails at injectEventBus,
   * after eventBusProvider.get() has already run. Calling this twice fetches every dependency
   * again and overwrites the fields.
   */
  @Override
  public void injectMembers(ArticleActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectGson(instance, gsonProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
  }

  /**
   * Each static setter, this one included, overwrites its field unconditionally and stores null as
   * given. Any of them can be called alone to set one field without fetching the other ten
   * dependencies.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.eventBus")
  public static void injectEventBus(ArticleActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.gson")
  public static void injectGson(ArticleActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.bookmarkManager")
  public static void injectBookmarkManager(ArticleActivity instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.textScaleCycler")
  public static void injectTextScaleCycler(ArticleActivity instance,
      TextScaleCycler textScaleCycler) {
    instance.textScaleCycler = textScaleCycler;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.appConfig")
  public static void injectAppConfig(ArticleActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.appRepository")
  public static void injectAppRepository(ArticleActivity instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }

  /**
   * The parameter is the SchedulersProvider value itself, not a Provider; this static method
   * cannot reach the injector's field of the same name.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.schedulersProvider")
  public static void injectSchedulersProvider(ArticleActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.interstitialTrigger")
  public static void injectInterstitialTrigger(ArticleActivity instance,
      InterstitialTrigger interstitialTrigger) {
    instance.interstitialTrigger = interstitialTrigger;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.imageLoader")
  public static void injectImageLoader(ArticleActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.paywallManager")
  public static void injectPaywallManager(ArticleActivity instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  /**
   * This setter runs last in injectMembers, so its field stays unset if any earlier provider
   * throws.
   */
  @InjectedFieldSignature("com.sylavel.galdevia.ui.article.ArticleActivity.imageUriTransformer")
  public static void injectImageUriTransformer(ArticleActivity instance,
      ImageUriTransformer imageUriTransformer) {
    instance.imageUriTransformer = imageUriTransformer;
  }
}
