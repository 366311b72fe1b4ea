/*
 * Provides the ScreenKit default AppUpdateManager from the app configuration and the
 * PersistenceManager. get() resolves both providers, then the static helper calls
 * provideAppUpdateManager on the held module, so a subclass override is what runs. A null from the
 * module becomes a NullPointerException with the message shown.
 */
package com.news.screens.di.app;

import com.news.screens.SKAppConfig;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.util.AppUpdateManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<PersistenceManager> persistenceManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Java evaluates arguments left to right, so the configuration is resolved before the
    // PersistenceManager; if resolving the configuration throws, the PersistenceManager is never
    // requested.
    return provideAppUpdateManager(module, appConfigProvider.get(), persistenceManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<SKAppConfig> appConfigProvider, Provider<PersistenceManager> persistenceManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideAppUpdateManagerFactory(module, appConfigProvider, persistenceManagerProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(ScreenKitDynamicProviderDefaultsModule instance, SKAppConfig appConfig, PersistenceManager persistenceManager) {
    // Taking already-resolved values lets a caller that holds both dependencies skip the providers
    // entirely.
    return Preconditions.checkNotNull(instance.provideAppUpdateManager(appConfig, persistenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
