/*
 * Dagger factory for CyririaOfflineManager, which is built through its own constructor rather than
 * a module method. Sixteen providers are stored at construction and resolved only in get(), in
 * their declared order, and the values go to newInstance, which calls the constructor. The empty
 * ScopeMetadata marks the binding as unscoped, so every get() returns a new manager unless the
 * caller keeps one. Unlike the module factories, no null check is applied: whatever the providers
 * yield goes straight to the constructor.
 */
package com.evvidor.galdevia.cyriria.data;

import android.app.Application;

import com.evvidor.galdevia.cyriria.ui.tools.CyririaImageLoader;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.SyncPreferences;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.EditionRepository;
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyririaOfflineManager_Factory implements Factory<CyririaOfflineManager> {
  /**
   * Each field holds a provider, not the dependency itself, so constructing this factory does not
   * create or touch any dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> configProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  /**
   * The field is named schedulersProvider though its type is Provider<SchedulersProvider>;
   * newInstance's parameter of the same name is the SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * SyncPreferences and CyririaPreferenceManager are separate types with separate providers; the
   * manager receives both.
   */
  private final Provider<SyncPreferences> syncPreferencesProvider;

  /**
   * The repositories come from two packages: App and Theater from the screens repository package,
   * and Article, Edition, Manifest and Collection from the sylavel data package.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<CyririaImageLoader> imageLoaderProvider;

  /**
   * okhttp3.Cache, the OkHttp response cache type, passed to the manager alongside the
   * repositories.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * The same CyririaPreferenceManager type that ShareTokenService receives; whether both get one
   * shared instance depends on how that type is bound.
   */
  private final Provider<CyririaPreferenceManager> preferenceManagerProvider;

  public CyririaOfflineManager_Factory(Provider<Application> applicationProvider,
      Provider<NKAppConfig> configProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<CyririaImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    // Each field is final and assigned once here, so the factory's wiring is fixed for its
    // lifetime.
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.schedulersProvider = schedulersProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CyririaOfflineManager get() {
    // Providers are queried left to right, application first and preferenceManager last; if, for
    // example, the fifth one (persistenceManagerProvider) throws, the remaining eleven are never
    // asked and no manager is built.
    return newInstance(applicationProvider.get(), configProvider.get(), networkReceiverProvider.get(), schedulersProvider.get(), persistenceManagerProvider.get(), syncPreferencesProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), articleRepositoryProvider.get(), editionRepositoryProvider.get(), manifestRepositoryProvider.get(), collectionRepositoryProvider.get(), requestParamsBuilderProvider.get(), imageLoaderProvider.get(), cacheProvider.get(), preferenceManagerProvider.get());
  }

  public static CyririaOfflineManager_Factory create(Provider<Application> applicationProvider,
      Provider<NKAppConfig> configProvider, Provider<NetworkReceiver> networkReceiverProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PersistenceManager> persistenceManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<ManifestRepository> manifestRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<CyririaImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider,
      Provider<CyririaPreferenceManager> preferenceManagerProvider) {
    // Resolves none of the providers, so it can run before any dependency has been built.
    return new CyririaOfflineManager_Factory(applicationProvider, configProvider, networkReceiverProvider, schedulersProvider, persistenceManagerProvider, syncPreferencesProvider, appRepositoryProvider, theaterRepositoryProvider, articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilderProvider, imageLoaderProvider, cacheProvider, preferenceManagerProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold them. Parameter
   * order mirrors the CyririaOfflineManager constructor. All sixteen types differ, so a swapped
   * argument fails to compile rather than wiring the wrong object.
   */
  public static CyririaOfflineManager newInstance(Application application, NKAppConfig config,
      NetworkReceiver networkReceiver, SchedulersProvider schedulersProvider,
      PersistenceManager persistenceManager, SyncPreferences syncPreferences,
      AppRepository appRepository, TheaterRepository theaterRepository,
      ArticleRepository articleRepository, EditionRepository editionRepository,
      ManifestRepository manifestRepository, CollectionRepository collectionRepository,
      RequestParamsBuilder requestParamsBuilder, CyririaImageLoader imageLoader, Cache cache,
      CyririaPreferenceManager preferenceManager) {
    // There is no Preconditions check, so a provider that yields null passes null into the
    // constructor, and the outcome then depends on CyririaOfflineManager.
    return new CyririaOfflineManager(application, config, networkReceiver, schedulersProvider, persistenceManager, syncPreferences, appRepository, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache, preferenceManager);
  }
}
