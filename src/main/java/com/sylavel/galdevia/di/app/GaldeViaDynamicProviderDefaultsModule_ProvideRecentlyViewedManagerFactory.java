/*
 * Supplies a RecentlyViewedManager by resolving a Gson, a UserManager and an NKAppConfig from
 * their providers and passing them to the module's provideRecentlyViewedManager. Building the
 * factory only stores references. Each get() resolves all three values again and calls the module
 * again, so this class keeps no manager between calls. A null result from the module becomes a
 * NullPointerException.
 */
package com.sylavel.galdevia.di.app;

import com.google.gson.Gson;
import com.news.screens.user.UserManager;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.RecentlyViewedManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  // Stores the three providers without calling or null-checking them.
  public GaldeViaDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RecentlyViewedManager get() {
    // The values are resolved in declared order: Gson, then UserManager, then NKAppConfig. A
    // provider that throws prevents the later ones from being asked and the module from running.
    return provideRecentlyViewedManager(module, gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(module, gsonProvider, userManagerProvider, appConfigProvider);
  }

  // Takes resolved values directly, skipping the providers. checkNotNullFromProvides rejects a
  // null manager from the module.
  public static RecentlyViewedManager provideRecentlyViewedManager(GaldeViaDynamicProviderDefaultsModule instance, Gson gson, UserManager userManager, NKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentlyViewedManager(gson, userManager, appConfig));
  }
}
