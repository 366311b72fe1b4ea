/*
 * Builds the OfflineManager by gathering fifteen dependencies and passing them to
 * FileModule.provideNkOfflineManager. They are the Application, app config, a network receiver, a
 * persistence manager, shared preferences, a time provider, six repositories, a request-params
 * builder, an image loader and an OkHttp Cache. Construction only stores the providers. Every
 * get() call resolves all fifteen again and asks the module again, so reuse of any object depends
 * on how its provider is scoped. The static provideNkOfflineManager is the single place where the
 * module is invoked and a null result rejected.
 */
package com.sylavel.galdevia.di.app;

import android.app.Application;
import android.content.SharedPreferences;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.offline.OfflineManager;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import com.sylavel.galdevia.data.repository.repositories.EditionRepository;
import com.sylavel.galdevia.data.repository.repositories.ManifestRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideNkOfflineManagerFactory implements Factory<OfflineManager> {
  // The module whose provideNkOfflineManager method assembles the manager from the resolved
  // dependencies.
  private final FileModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  // Supplies the NetworkReceiver passed to the module as its third argument, after the Application
  // and app config.
  private final Provider<NetworkReceiver> networkReceiverProvider;

  // Typed only as PersistenceManager, so which one arrives depends on graph binding. This package
  // also has a factory producing that same type.
  private final Provider<PersistenceManager> persistenceManagerProvider;

  // Android SharedPreferences, passed through unchanged to the module method.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  // AppRepository and TheaterRepository come from the com.news.screens library. The four
  // repository providers after them use this app's own repository types.
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<EditionRepository> editionRepositoryProvider;

  private final Provider<ManifestRepository> manifestRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  // Supplies the RequestParamsBuilder passed to the module after the six repositories.
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // An okhttp3.Cache, OkHttp's HTTP response cache, handed to the module as its last argument.
  private final Provider<Cache> cacheProvider;

  // Keeps each provider as given without calling it, so no dependency is built until get() is
  // called.
  public FileModule_ProvideNkOfflineManagerFactory(FileModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProviderProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<EditionRepository> editionRepositoryProvider, Provider<ManifestRepository> manifestRepositoryProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.manifestRepositoryProvider = manifestRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OfflineManager get() {
    // All fifteen providers are called left to right on each invocation. A provider that throws
    // stops the call before the module method runs, and nothing is returned.
    return provideNkOfflineManager(module, applicationProvider.get(), appConfigProvider.get(), networkReceiverProvider.get(), persistenceManagerProvider.get(), sharedPreferencesProvider.get(), timeProviderProvider.get(), appRepositoryProvider.get(), theaterRepositoryProvider.get(), articleRepositoryProvider.get(), editionRepositoryProvider.get(), manifestRepositoryProvider.get(), collectionRepositoryProvider.get(), requestParamsBuilderProvider.get(), imageLoaderProvider.get(), cacheProvider.get());
  }

  // Static shortcut to the constructor with the same sixteen arguments, module first.
  public static FileModule_ProvideNkOfflineManagerFactory create(FileModule module, Provider<Application> applicationProvider, Provider<NKAppConfig> appConfigProvider, Provider<NetworkReceiver> networkReceiverProvider, Provider<PersistenceManager> persistenceManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProviderProvider, Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider, Provider<EditionRepository> editionRepositoryProvider, Provider<ManifestRepository> manifestRepositoryProvider, Provider<CollectionRepository> collectionRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Cache> cacheProvider) {
    return new FileModule_ProvideNkOfflineManagerFactory(module, applicationProvider, appConfigProvider, networkReceiverProvider, persistenceManagerProvider, sharedPreferencesProvider, timeProviderProvider, appRepositoryProvider, theaterRepositoryProvider, articleRepositoryProvider, editionRepositoryProvider, manifestRepositoryProvider, collectionRepositoryProvider, requestParamsBuilderProvider, imageLoaderProvider, cacheProvider);
  }

  public static OfflineManager provideNkOfflineManager(FileModule instance, Application application, NKAppConfig appConfig, NetworkReceiver networkReceiver, PersistenceManager persistenceManager, SharedPreferences sharedPreferences, TimeProvider timeProvider, AppRepository appRepository, TheaterRepository theaterRepository, ArticleRepository articleRepository, EditionRepository editionRepository, ManifestRepository manifestRepository, CollectionRepository collectionRepository, RequestParamsBuilder requestParamsBuilder, ImageLoader imageLoader, Cache cache) {
    // The module method receives the fifteen dependencies in the same order as the fields. A null
    // result throws rather than being handed to whatever injects OfflineManager.
    return Preconditions.checkNotNullFromProvides(instance.provideNkOfflineManager(application, appConfig, networkReceiver, persistenceManager, sharedPreferences, timeProvider, appRepository, theaterRepository, articleRepository, editionRepository, manifestRepository, collectionRepository, requestParamsBuilder, imageLoader, cache));
  }
}
