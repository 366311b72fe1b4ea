/*
 * Dagger Factory for CyririaRepositoryManager. It holds three providers, and get builds a fresh
 * instance, then fills it through CyririaRepositoryManager_MembersInjector's static setters. The
 * ScopeMetadata records Singleton scope, but this class never caches, so each get call returns a
 * new manager with newly requested dependencies. Any caching must happen in whatever wraps this
 * factory.
 */
package com.evvidor.galdevia.cyriria.repository;

import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.sylavel.galdevia.NKAppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a CyririaRepositoryManager with the no-argument constructor, then sets its three fields
 * from the providers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyririaRepositoryManager_Factory implements Factory<CyririaRepositoryManager> {
  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  // The parameter order puts appConfig first, which differs from the field order in the manager;
  // create and the members injector use this same order.
  public CyririaRepositoryManager_Factory(Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  @Override
  public CyririaRepositoryManager get() {
    // Each provider's get is called once per call, in the order appConfig, appRepository,
    // theaterRepository. Until all three setters run, the manager's methods would dereference null
    // fields.
    CyririaRepositoryManager instance = newInstance();
    CyririaRepositoryManager_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    CyririaRepositoryManager_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
    CyririaRepositoryManager_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
    return instance;
  }

  public static CyririaRepositoryManager_Factory create(Provider<NKAppConfig> appConfigProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    return new CyririaRepositoryManager_Factory(appConfigProvider, appRepositoryProvider, theaterRepositoryProvider);
  }

  // Returns a manager whose three fields are still null. A caller using this directly must inject
  // them before calling getAppRepository or getTheaterMetadata.
  public static CyririaRepositoryManager newInstance() {
    return new CyririaRepositoryManager();
  }
}
