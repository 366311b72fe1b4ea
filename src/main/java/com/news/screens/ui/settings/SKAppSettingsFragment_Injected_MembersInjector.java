/*
 * Dagger members injector that fills four fields of SKAppSettingsFragment.Injected: the app
 * config, persistence manager, OkHttp response cache and read-state store. Each field has its own
 * provider, held from construction, and a static setter that writes just that field. injectMembers
 * draws one value from each provider per call and passes it to the matching setter, so every field
 * is set before the call returns.
 */
package com.news.screens.ui.settings;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.readstate.ReadStateStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
public final class SKAppSettingsFragment_Injected_MembersInjector implements MembersInjector<SKAppSettingsFragment.Injected> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<Cache> httpCacheProvider;

  private final Provider<ReadStateStore> readStateStoreProvider;

  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public SKAppSettingsFragment_Injected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<PersistenceManager> persistenceManagerProvider, Provider<Cache> httpCacheProvider,
      Provider<ReadStateStore> readStateStoreProvider) {
    this.appConfigProvider = appConfigProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.httpCacheProvider = httpCacheProvider;
    this.readStateStoreProvider = readStateStoreProvider;
  }

  /**
   * Static factory that just forwards the four providers to the constructor in the same order.
   */
  public static MembersInjector<SKAppSettingsFragment.Injected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<PersistenceManager> persistenceManagerProvider, Provider<Cache> httpCacheProvider,
      Provider<ReadStateStore> readStateStoreProvider) {
    return new SKAppSettingsFragment_Injected_MembersInjector(appConfigProvider, persistenceManagerProvider, httpCacheProvider, readStateStoreProvider);
  }

  @Override
  public void injectMembers(SKAppSettingsFragment.Injected instance) {
    // Fields are set in declaration order, appConfig first; a provider that throws leaves the
    // later fields unset, since nothing here catches the failure.
    injectAppConfig(instance, appConfigProvider.get());
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectHttpCache(instance, httpCacheProvider.get());
    injectReadStateStore(instance, readStateStoreProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.settings.SKAppSettingsFragment.Injected.appConfig")
  public static void injectAppConfig(SKAppSettingsFragment.Injected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.settings.SKAppSettingsFragment.Injected.persistenceManager")
  public static void injectPersistenceManager(SKAppSettingsFragment.Injected instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  /**
   * The okhttp3.Cache is stored as its provider hands it over; this injector neither opens nor
   * closes it.
   */
  @InjectedFieldSignature("com.news.screens.ui.settings.SKAppSettingsFragment.Injected.httpCache")
  public static void injectHttpCache(SKAppSettingsFragment.Injected instance, Cache httpCache) {
    instance.httpCache = httpCache;
  }

  @InjectedFieldSignature("com.news.screens.ui.settings.SKAppSettingsFragment.Injected.readStateStore")
  public static void injectReadStateStore(SKAppSettingsFragment.Injected instance,
      ReadStateStore readStateStore) {
    instance.readStateStore = readStateStore;
  }
}
