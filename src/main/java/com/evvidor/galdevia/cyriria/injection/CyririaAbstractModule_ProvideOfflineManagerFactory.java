/*
 * Assembles a CyririaOfflineManager from eighteen dependencies, six of them repositories and two
 * of them CyririaPreferenceManager instances. The constructor or create() records one provider per
 * dependency. get() resolves all of them in field order and forwards the values, in the same
 * order, to CyririaAbstractModule.provideOfflineManager, whose result is checked for null. The
 * module method takes its arguments by position, so every argument list in this file must keep the
 * same order as its signature.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;
import android.content.SharedPreferences;

import com.evvidor.galdevia.cyriria.data.CyririaOfflineManager;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.EditionRepository;
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Singleton is recorded here as metadata only. The class holds no built manager, so each get()
 * goes through the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaAbstractModule_ProvideOfflineManagerFactory
    implements Factory<CyririaOfflineManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> configProvider;

  /**
   * NetworkReceiver comes from the repository network package. It is a different type from the
   * Network providers used elsewhere in this package.
   */
  private final Provider<NetworkReceiver> networkReceiverProvider;

  /**
   * The field name drops the usual Provider suffix. It holds a Provider of SchedulersProvider, so
   * get() yields the SchedulersProvider object itself, not a scheduler.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * SharedPreferences is requested apart from the two CyririaPreferenceManager providers. All
   * three reach the module method as separate arguments.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Likewise a Provider<TimeProvider>: one get() returns the TimeProvider object.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * The six repository providers, from AppRepository to CollectionRepository, are stored in the
   * same order the module method takes them.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  /**
   * This is okhttp3.Cache, the OkHttp HTTP response cache. It is distinct from the MemoryCache
   * taken by the collection repository factory.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  private final Provider<CyririaImageLoader> imageLoaderProvider;

  /**
   * A second provider of the same CyririaPreferenceManager type. It sits last in every argument
   * list and is told apart from preferenceManagerProvider only by its position.
   */
  private final Provider<CyririaPreferenceManager> legacyPreferenceManagerProvider;

  public CyririaAbstractModule_ProvideOfflineManagerFactory(
      Provider<Application> applicationProvider,
      Provider<NKAppConfig> configProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeProvider> timeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<Cache> cacheProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaImageLoader> imageLoaderProvider,
      Provider<CyririaPreferenceManager> legacyPreferenceManagerProvider) {
    // The assignments only store providers. No dependency is resolved during construction, so
    // building this factory starts no work in other bindings.
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.schedulersProvider = schedulersProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeProvider = timeProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.cacheProvider = cacheProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.legacyPreferenceManagerProvider = legacyPreferenceManagerProvider;
  }

  @Override
  public CyririaOfflineManager get() {
    // Each call asks all eighteen providers, left to right in field order, before the module
    // method runs. If any provider throws, the chain stops and no manager is built.
    return provideOfflineManager(
        applicationProvider.get(),
        configProvider.get(),
        networkReceiverProvider.get(),
        schedulersProvider.get(),
        persistenceManagerProvider.get(),
        sharedPreferencesProvider.get(),
        timeProvider.get(),
        appRepositoryProvider.get(),
        theaterRepositoryProvider.get(),
        articleRepositoryProvider.get(),
        editionRepositoryProvider.get(),
        manifestRepositoryProvider.get(),
        collectionRepositoryProvider.get(),
        requestParamsBuilderProvider.get(),
        cacheProvider.get(),
        preferenceManagerProvider.get(),
        imageLoaderProvider.get(),
        legacyPreferenceManagerProvider.get());
  }

  /**
   * The argument order mirrors the constructor exactly. With two CyririaPreferenceManager
   * parameters, the compiler cannot catch a swap between them.
   */
  public static CyririaAbstractModule_ProvideOfflineManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<NKAppConfig> configProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeProvider> timeProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<Cache> cacheProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider,
      Provider<CyririaImageLoader> imageLoaderProvider,
      Provider<CyririaPreferenceManager> legacyPreferenceManagerProvider) {
    return new CyririaAbstractModule_ProvideOfflineManagerFactory(
        applicationProvider,
        configProvider,
        networkReceiverProvider,
        schedulersProvider,
        persistenceManagerProvider,
        sharedPreferencesProvider,
        timeProvider,
        appRepositoryProvider,
        theaterRepositoryProvider,
        articleRepositoryProvider,
        editionRepositoryProvider,
        manifestRepositoryProvider,
        collectionRepositoryProvider,
        requestParamsBuilderProvider,
        cacheProvider,
        preferenceManagerProvider,
        imageLoaderProvider,
        legacyPreferenceManagerProvider);
  }

  /**
   * Static entry taking concrete values instead of providers, in field order. The last three
   * parameters are preferenceManager, imageLoader and legacyPreferenceManager.
   */
  public static CyririaOfflineManager provideOfflineManager(
      Application application,
      NKAppConfig config,
      NetworkReceiver networkReceiver,
      SchedulersProvider schedulersProvider,
      PersistenceManager persistenceManager,
      SharedPreferences sharedPreferences,
      TimeProvider timeProvider,
      AppRepository appRepository,
      TheaterRepository theaterRepository,
      ArticleRepository articleRepository,
      EditionRepository editionRepository,
      ManifestRepository manifestRepository,
      CollectionRepository collectionRepository,
      RequestParamsBuilder requestParamsBuilder,
      Cache cache,
      CyririaPreferenceManager preferenceManager,
      CyririaImageLoader imageLoader,
      CyririaPreferenceManager legacyPreferenceManager) {
    // Throws NullPointerException if provideOfflineManager returns null, so a missing manager
    // shows up at injection time.
    return Preconditions.checkNotNullFromProvides(
        CyririaAbstractModule.provideOfflineManager(
            application,
            config,
            networkReceiver,
            schedulersProvider,
            persistenceManager,
            sharedPreferences,
            timeProvider,
            appRepository,
            theaterRepository,
            articleRepository,
            editionRepository,
            manifestRepository,
            collectionRepository,
            requestParamsBuilder,
            cache,
            preferenceManager,
            imageLoader,
            legacyPreferenceManager));
  }
}
